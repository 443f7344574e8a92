// Stand-in of the BidMachine (io.bidmachine) ad SDK: only what ads/bridge uses.
package io.bidmachine;

public class BidMachine {
    public static String VERSION = "1.0.0";
}
