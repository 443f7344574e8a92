// Stand-in of the Tapjoy (com.tapjoy) ad SDK: only what ads/bridge uses.
package com.tapjoy;

public class TJPlacement {
    public Object listener;
    public String name;
    public Object videoListener;
    public Object getListener() { return listener; }
    public String getName() { return name; }
    public Object getVideoListener() { return videoListener; }
}
