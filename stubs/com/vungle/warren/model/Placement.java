// Stand-in of the Vungle (com.vungle.warren) ad SDK: only what ads/bridge uses.
package com.vungle.warren.model;

public class Placement {
    public boolean incentivized;
    public boolean isIncentivized() { return incentivized; }
}
