package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

public final class NetworkReceiver extends BroadcastReceiver {
    public static final String LOG_TAG;
    /**
     * Read through the synchronized isRegistered so that other threads see the latest value.
     */
    public boolean registered = false;
    public final HashSet listeners = new HashSet<>();
    public final Context appContext;

    static {
        String tag = StringFog.decrypt("", "");
        LOG_TAG = tag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Posting the work keeps the broadcast callback short, since onReceive runs on the main
        // thread.
        ThreadPoster.postToBackground(new IntentActionHandler(this, intent, context));
    }

    public final void notifyListeners() {
        HashSet snapshot;
        synchronized (this) {
            // The set is copied under the lock and dispose runs outside it. A listener can then
            // add or remove itself during the loop without changing the set being iterated or
            // holding the lock.
            snapshot = new HashSet<>(this.listeners);
        }
        for (Disposable listener : (HashSet<Disposable>) snapshot) {
            listener.dispose();
        }
    }

    public final synchronized boolean isRegistered() {
        return this.registered;
    }

    public static boolean checkConnectivity(NetworkReceiver receiver, Context context) {
        NetworkInfo networkInfo;
        // A null context counts as disconnected and returns false without touching system
        // services.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        boolean isConnected;
        // An active network that is not connected also yields false. Only a connected network is
        // logged, with its type name.
        if (networkInfo != null && networkInfo.isConnected()) {
            String networkConnectedMsg = StringFog.decrypt("", "") + networkInfo.getTypeName()
                    + StringFog.decrypt("", "");
            AdQualityLog.logDebugForced(LOG_TAG, networkConnectedMsg);
            isConnected = true;
        } else {
            isConnected = false;
        }
        return isConnected;
    }

    public NetworkReceiver(Context context) {
        // The application context is kept so the receiver does not hold an activity for as long as
        // it stays registered.
        this.appContext = context.getApplicationContext();
        String message = StringFog.decrypt("", "");
        AdQualityLog.logDebug(LOG_TAG, message);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringFog.decrypt("", ""));
        this.appContext.registerReceiver(this, filter);
    }
}
