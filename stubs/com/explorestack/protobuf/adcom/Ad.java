// Stand-in of the BidMachine protobuf (com.explorestack.protobuf.adcom) ad SDK: only what ads/bridge uses.
package com.explorestack.protobuf.adcom;

import java.util.List;

/**
 * getBundle and getAdomain give null; protobuf returns that index's string.
 */
public class Ad {
    public String getBundle(int index) { return null; }
    public String getAdomain(int index) { return null; }
    public static class Display {
        public String adm;
        public Banner banner;
        public String getAdm() { return adm; }
        public Banner getBanner() { return banner; }
        public static class Banner { public List<Object> extProtoList; public List<Object> getExtProtoList() { return extProtoList; } }
    }
    public static class Video { public String adm; public String getAdm() { return adm; } }
}
