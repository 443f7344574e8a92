// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    void onMessageReceived(AppLovinCommunicatorMessage message);
}
