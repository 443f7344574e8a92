// Stand-in of the BidMachine (io.bidmachine) ad SDK: only what ads/bridge uses.
package io.bidmachine;

public class BidMachine {}
