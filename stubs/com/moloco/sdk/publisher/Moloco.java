// Stand-in of the Moloco (com.moloco.sdk) ad SDK: only what ads/bridge uses.
package com.moloco.sdk.publisher;

public class Moloco {
    public static final Moloco INSTANCE = new Moloco();
}
