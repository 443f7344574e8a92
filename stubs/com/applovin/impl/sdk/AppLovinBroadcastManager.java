// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.IntentFilter;

public class AppLovinBroadcastManager {
    public interface Receiver {}
    public static AppLovinBroadcastManager getInstance(Context context) { return null; }
    public void registerReceiver(Receiver receiver, IntentFilter filter) {}
    public void unregisterReceiver(Receiver receiver) {}
}
