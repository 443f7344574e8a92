/*
 * Holds the NetworkReceiver that LoadAdTask checks and queues deferred requests on, plus a ready
 * flag.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ServiceHolder {
    public static final String label = StringFog.decrypt("", "");
    public final NetworkReceiver helper;
    public boolean ready = false;

    public ServiceHolder(Context context) {
        // The receiver gets the application context, not the context that was passed in.
        helper = new NetworkReceiver(context.getApplicationContext());
    }
}
