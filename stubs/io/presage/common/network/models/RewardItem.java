// Stand-in of the Ogury Presage (io.presage) ad SDK: only what ads/bridge uses.
package io.presage.common.network.models;

public class RewardItem {}
