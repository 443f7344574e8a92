// Stand-in of the Unity Ads SDK (an ad service, not rebuilt here).
package com.unity3d.services.core.properties;

public final class ClientProperties {
    private static String gameId;

    public static String getGameId() { return gameId; }

    public static void setGameId(String id) { gameId = id; }
}
