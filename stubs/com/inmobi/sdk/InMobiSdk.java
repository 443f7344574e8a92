// Stand-in of the InMobi (com.inmobi) ad SDK: only what ads/bridge uses.
package com.inmobi.sdk;

public class InMobiSdk {}
