package com.ironsource.adqualitysdk.sdk;

/** The layer's hidden-string hook. Nothing is decoded here: the text handed in is handed back. */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
