// Stand-in of the Vungle (com.vungle.warren) ad SDK: only what ads/bridge uses.
package com.vungle.warren;

public class Vungle {
}
