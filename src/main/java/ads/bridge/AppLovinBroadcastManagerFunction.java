package ads.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

/** Returns the {@link AppLovinBroadcastManager} for the context passed as the first argument. */
public final class AppLovinBroadcastManagerFunction implements Function {
    public final ZoneAdapter owner;

    public AppLovinBroadcastManagerFunction(ZoneAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        Context context = (Context) args.get(0);
        return AppLovinBroadcastManager.getInstance(context);
    }
}
