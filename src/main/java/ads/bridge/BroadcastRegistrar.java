/*
 * A script hook that registers a receiver with an AppLovinBroadcastManager. Arguments 0, 1 and 2
 * must be the manager, the receiver and the IntentFilter, in that order, and the hook returns
 * null.
 */
package ads.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class BroadcastRegistrar implements Function {
    public final ZoneAdapter registrar;

    public BroadcastRegistrar(ZoneAdapter registrar) {
        this.registrar = registrar;
    }

    @Override
    public final Object call(ArrayList args, CallContext callContext) {
        AppLovinBroadcastManager arg = (AppLovinBroadcastManager) args.get(0);
        AppLovinBroadcastManager.Receiver arg2 = (AppLovinBroadcastManager.Receiver) args.get(1);
        IntentFilter arg3 = (IntentFilter) args.get(2);
        // Throws on a null registrar before anything is registered.
        this.registrar.getClass();
        arg.registerReceiver(arg2, arg3);
        return null;
    }
}
