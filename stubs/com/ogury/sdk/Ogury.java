// Stand-in of the Ogury (com.ogury) ad SDK: only what ads/bridge uses.
package com.ogury.sdk;

public class Ogury {
    public static String getSdkVersion() { return ""; }
}
