/*
 * Examines a received Intent for NetworkReceiver. When its action equals one StringFog.decrypt
 * string, the handler decides whether connectivity exists and posts either a NoConnectivityTask or
 * a ConnectivityTask to the main thread. Other actions do nothing. Every exception is caught and
 * logged, so execute never throws.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntentActionHandler extends Task2 {
    public final NetworkReceiver manager;
    public final Intent intent;
    public final Context context;

    public IntentActionHandler(final NetworkReceiver manager, final Intent intent, final Context context) {
        this.manager = manager;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        final Intent intent = this.intent;
        try {
            // A null action makes equals throw NullPointerException, which the catch below logs.
            if (intent.getAction().equals(StringFog.decrypt("", ""))) {
                AdQualityLog.logDebugForced(NetworkReceiver.LOG_TAG, StringFog.decrypt("", ""));
                // A true extra goes straight to the no-connectivity path without calling
                // checkConnectivity; an absent extra counts as false.
                if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                    AdQualityLog.logDebugForced(NetworkReceiver.LOG_TAG, StringFog.decrypt("", ""));
                    ThreadPoster.runOnMainThread(new NoConnectivityTask(this));
                } else if (NetworkReceiver.checkConnectivity(manager, context)) {
                    ThreadPoster.runOnMainThread(new ConnectivityTask(this));
                } else {
                    ThreadPoster.runOnMainThread(new NoConnectivityTask(this));
                }
            }
        } catch (Exception e) {
            StringUtils.logException(NetworkReceiver.LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
