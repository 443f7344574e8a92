/*
 * Static logging helpers over android.util.Log that share one gate. Each call reads the
 * debugEnabled flag of the shared AdStateHolder; when it is set, the message is logged under a tag
 * built from the first argument. Otherwise the debug, error, info and verbose paths still log if
 * the caller passes the force flag and the holder's ISAdQualityLogLevel admits that level, this
 * time under a tag built from the second argument. Warnings have no forced path. The later group
 * of methods only forwards to the earlier ones under the names the command sets use.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdQualityLog {

    static {
        StringFog.decrypt("", "");
    }

    /**
     * Every log line's tag comes from here, so changing it changes the tag of all output from this
     * class.
     */
    public static String buildTag(final String str) {
        return AdEventListener.concatDecrypted("", "", str);
    }

    /**
     * Read while holding the AdStateHolder monitor, so the level is taken consistently with
     * writers that lock the same holder.
     */
    public static ISAdQualityLogLevel getLogLevel() {
        final AdStateHolder stateHolder = AdStateHolder.getInstance();
        synchronized (stateHolder) {
            return stateHolder.logLevel;
        }
    }

    /**
     * When this returns true, a message is printed whatever the log level or force flag, because
     * each method checks it first.
     */
    public static boolean isLoggingEnabled() {
        final AdStateHolder stateHolder = AdStateHolder.getInstance();
        synchronized (stateHolder) {
            return stateHolder.debugEnabled;
        }
    }

    public static void logDebug(final String str, final String str2) {
        // The same string is passed as both tag sources, so the tag is the same whichever branch
        // logs.
        logDebugWithValue(str, str, str2, null, false);
    }

    public static void logDebugForced(final String str, final String str2) {
        logDebugWithValue(str, str, str2, null, true);
    }

    /**
     * With a non-null obj the message becomes str3, a newline, then obj.toString(). For example,
     * logDebugForced("A", "m") with debugging off and a level that admits DEBUG prints "m" under
     * buildTag("A").
     */
    public static void logDebugWithValue(final String str, final String str2, String str3, final Object obj, final boolean b) {
        if (obj != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(str3);
            sb.append("\n");
            sb.append(obj.toString());
            str3 = sb.toString();
        }
        if (isLoggingEnabled()) {
            Log.d(buildTag(str), str3);
        } else if (b && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(buildTag(str2), str3);
        }
    }

    public static void logError(final String str, final String str2) {
        logErrorInternal(str, str, str2, null, null, false);
    }

    public static void logErrorForced(final String str, final String str2) {
        logErrorInternal(str, str, str2, null, null, true);
    }

    public static void logErrorIf(final String str, final String str2, final boolean b) {
        logErrorInternal(str, str, str2, null, null, b);
    }

    /**
     * A non-null suffix is joined to the message after a newline. The throwable t is passed to
     * Log.e in both branches, and Log.e accepts null there.
     */
    public static void logErrorInternal(final String str, final String str2, final String str3, final Throwable t, final LogMessageSuffix logMessageSuffix, final boolean b) {
        if (isLoggingEnabled()) {
            Log.e(buildTag(str), logMessageSuffix != null ? str3 + "\n" + logMessageSuffix : str3, t);
        } else if (b && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(buildTag(str2), logMessageSuffix != null ? str3 + "\n" + logMessageSuffix : str3, t);
        }
    }

    public static void logInfo(final String str, final String str2, final String s, final boolean b) {
        if (isLoggingEnabled()) {
            Log.i(buildTag(str), s);
        } else if (b && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(buildTag(str2), s);
        }
    }

    /**
     * Unlike the other levels, a warning is dropped entirely unless debugging is enabled.
     */
    public static void logWarning(final String str, final String str2) {
        if (isLoggingEnabled()) {
            Log.w(buildTag(str), str2);
        }
    }

    public static void logVerbose(final String str, final String str2, final String s, final boolean b) {
        if (isLoggingEnabled()) {
            Log.v(buildTag(str), s);
        } else if (b && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(buildTag(str2), s);
        }
    }

    // Names the command sets call the helpers above by.
    public static String formatTag(final String str) {
        return buildTag(str);
    }

    public static boolean isForcedLogging() {
        return isLoggingEnabled();
    }

    public static void log(final String str, final String str2, final String s, final boolean b) {
        logInfo(str, str2, s, b);
    }

    public static void logError(final String str, final String str2, final String str3, final Throwable t, final LogMessageSuffix logMessageSuffix, final boolean b) {
        logErrorInternal(str, str2, str3, t, logMessageSuffix, b);
    }

    public static void logException(final String str, final String str2, final String str3, final Throwable t, final LogMessageSuffix logMessageSuffix, final boolean b) {
        logErrorInternal(str, str2, str3, t, logMessageSuffix, b);
    }

    public static void logMessage(final String str, final String str2, final String s, final boolean b) {
        logInfo(str, str2, s, b);
    }

    public static void logMessageInternal(final String str, final String str2, final String s, final boolean b) {
        logInfo(str, str2, s, b);
    }
}
