/*
 * Function that removes a receiver from an AppLovinBroadcastManager. The manager comes first in
 * the argument list and the receiver second, and the call returns null.
 */
package ads.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class ReceiverUnregisterer implements Function {
    public final ZoneAdapter holder;

    public ReceiverUnregisterer(ZoneAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        AppLovinBroadcastManager manager = (AppLovinBroadcastManager) arguments.get(0);
        AppLovinBroadcastManager.Receiver receiver =
                (AppLovinBroadcastManager.Receiver) arguments.get(1);
        manager.unregisterReceiver(receiver);
        return null;
    }
}
