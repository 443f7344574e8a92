// Stand-in of the maio (jp.maio.sdk.android) ad SDK: only what ads/bridge uses.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {}
