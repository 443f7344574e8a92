/*
 * Builds and sends one analytics event for the current session. A JSON payload collects the flags,
 * the token and the time since the settings start timestamp. The listener state's JSON and a
 * nested object of its properties are merged in, and the event is tracked on the session's
 * analytics session. Each step reaches its objects through the ReportContext in the key provider's
 * value. If autoStart is set, a SessionStartTask is then posted.
 */
package ads.bridge;

import android.content.Context;
import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import keys.KeyProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask extends Task2 {

    public final KeyProvider provider;

    public final boolean flag;

    public ReportTask(KeyProvider keyProvider, boolean z) {
        this.provider = keyProvider;
        this.flag = z;
    }

    @Override
    public final void execute() {
        AnalyticsSession analyticsSession = ( ( ReportContext ) this.provider.value ).session.config.stateHolder.analyticsSession;
        String eventName = StringFog.decrypt("", "");
        SessionConfig sessionConfig = ( ( ReportContext ) this.provider.value ).session.config;
        String str;
        // With the token enabled, a null token falls back to a decrypted default. With it
        // disabled, str is null, and JSONObject.put with a null value removes that key instead of
        // adding one.
        if ( sessionConfig.tokenEnabled ) {
            str = sessionConfig.token;
            if ( str == null ) {
                str = StringFog.decrypt("", "");
            }
        } else {
            str = null;
        }

        ListenerState listenerState = ( ( ReportContext ) this.provider.value ).session.config.stateHolder.listenerState;
        // Constructed with the state holder's context; the instance is not stored.
        new AppContextInitializer( ( ( ReportContext ) this.provider.value ).session.config.stateHolder.context );
        AdStateHolder stateHolder = ( ( ReportContext ) this.provider.value ).session.config.stateHolder;
        Context context = stateHolder.context;
        boolean flag = this.flag;

        SdkSettings sdkSettings;
        // Settings are read under the state holder's lock, and the payload steps below dereference
        // them, so they must be non-null.
        synchronized (stateHolder) {
            sdkSettings = stateHolder.settings;
        }

        String tag = ReportTags.TAG;

        JSONObject payload = new JSONObject();
        try {
            if ( flag ) {
                payload.put(StringFog.decrypt("", ""), true);
            }

            if ( sdkSettings.testMode ) {
                payload.put(StringFog.decrypt("", ""), true);
            }

            payload.put(StringFog.decrypt("", ""), str);
            long l = SettingsHolder2.getInstance().startTimestamp;
            // Elapsed time is added only when a start timestamp was recorded. For example, start
            // 10000 and an elapsedRealtime of 12500 gives 2500.
            if ( l > 0L ) {
                String key = StringFog.decrypt("", "");
                String sessionTag = SessionTags.TAG;
                payload.put(key, SystemClock.elapsedRealtime() - l);
            }
        } catch ( JSONException e ) {
            String errorTag = ReportTags.TAG;
            ErrorLogger.logError( errorTag, errorTag,
                    StringFog.decrypt("", ""), e, null, false );
        }

        JsonUtils.mergeInto( payload, listenerState.toJson(), false );

        JSONObject wrapper = new JSONObject();
        JSONObject properties = new JSONObject();
        try {
            HashMap propertyMap;
            synchronized (listenerState) {
                propertyMap = listenerState.properties;
            }

            Set set = propertyMap.keySet();
            // Keys are copied into a HashSet so the loop does not walk the live key set. The map
            // is re-read under the lock for each key, so a replaced map is seen mid-loop.
            for ( String name : new HashSet<String>(set) ) {
                HashMap currentMap;
                synchronized (listenerState) {
                    currentMap = listenerState.properties;
                }
                // Values are cast to String. A non-String value throws ClassCastException, which
                // the JSONException handler does not catch.
                properties.put( name, (String) currentMap.get( name ) );
            }
            wrapper.put( StringFog.decrypt("", ""), properties );
        } catch ( JSONException e ) {
            String stateTag = ListenerState.TAG;
            ErrorLogger.logError( stateTag, stateTag, StringFog.decrypt("", ""), e, null,
                    false );
        }

        JsonUtils.mergeInto( payload, wrapper, false );
        analyticsSession.trackEvent( eventName, payload, null, null );
        // Config is fetched again through the provider instead of reusing sessionConfig, so
        // autoStart is read as it stands after the event is tracked.
        SessionConfig currentConfig = ( ( ReportContext ) this.provider.value ).session.config;
        if ( currentConfig.autoStart ) {
            AnalyticsSession startSession = currentConfig.stateHolder.analyticsSession;

            startSession.getClass();

            ThreadPoster.runInBackground( new SessionStartTask( startSession ));
        }
    }
}
