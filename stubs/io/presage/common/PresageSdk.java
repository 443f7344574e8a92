// Stand-in of the Ogury Presage (io.presage) ad SDK: only what ads/bridge uses.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() { return ""; }
}
