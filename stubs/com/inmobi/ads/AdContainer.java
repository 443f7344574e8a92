// Stand-in of the InMobi (com.inmobi) ad SDK: only what ads/bridge uses.
package com.inmobi.ads;

public class AdContainer {
    public Object dataModel;
    public Object getDataModel() { return dataModel; }
    public static class RenderingProperties { public enum PlacementType { PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN } }
}
