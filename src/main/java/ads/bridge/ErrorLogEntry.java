/*
 * Holds one ad session's identifiers, timings and current state, and turns state changes into a
 * multi-line log report. updateState is the entry point. For some states it only stamps a time.
 * For others it builds lines for the ad unit, placement, adapter and state, and then, unless the
 * state is LOADED or SHOWN, adds the error text that getMessage picks for the stored error type.
 * The report goes to a warning log when the state is not LOADED or SHOWN, and to an info log when
 * it is.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorLogEntry {
    public static final String TAG = StringFog.decrypt("", "");
    public long loadedTime;
    public boolean enabled;
    public ErrorType errorType;
    public String adUnitId;
    public String messageTag;
    public String placementId;
    public String prefix;
    public long stateTime;
    public String suffix;
    public SessionState state;
    public long stateStartTime;
    public String adapterName;
    public String networkName;
    public long timestamp;

    /**
     * Chooses text by the enum ordinal: ordinals 1 and 2 format in the ad unit and placement ids
     * (1 also adds the network name), ordinals 3 to 7 return fixed text, and null or any other
     * ordinal yields null, so no error line is added.
     */
    public final String getMessage(ErrorType errorType) {
        if (errorType != null) {
            switch (errorType.ordinal()) {
                case 1:
                    return String.format(StringFog.decrypt("", ""), this.adUnitId, this.placementId, this.networkName);
                case 2:
                    return String.format(StringFog.decrypt("", ""), this.adUnitId, this.placementId);
                case 3:
                    return StringFog.decrypt("", "");
                case 4:
                    return StringFog.decrypt("", "");
                case 5:
                    return StringFog.decrypt("", "");
                case 6:
                    return StringFog.decrypt("", "");
                case 7:
                    return StringFog.decrypt("", "");
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Records the new state, stamps a time for some states and logs a report for others; the
     * stored fields must already be set before this is called.
     */
    public final void updateState(SessionState state) {
        this.state = state;
        SessionState failed = SessionState.FAILED;
        // Every state except FAILED resets the error type to GENERIC, so only a FAILED entry keeps
        // the error type set earlier.
        if (state != failed) {
            this.errorType = ErrorType.GENERIC;
        }
        // Ordinals 1 and 2 stamp a time and return with no log. Ordinal 3 stamps stateTime and
        // then logs. Ordinals 4 and 5 log without a stamp. Any other ordinal returns at once.
        switch (state.ordinal()) {
            case 1:
                this.stateStartTime = System.currentTimeMillis();
                return;
            case 2:
                this.loadedTime = System.currentTimeMillis();
                return;
            case 3:
                this.stateTime = System.currentTimeMillis();
                break;
            case 4:
            case 5:
                break;
            default:
                return;
        }
        // No report is built when the ad unit id equals this fixed value.
        if (!this.adUnitId.equals(StringFog.decrypt("", ""))) {
            StringBuilder message = new StringBuilder();
            StringBuilder sb = new StringBuilder();
            String str = StringUtils.appendPair("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(this.adUnitId));
            if (this.prefix != null) {
                StringBuilder sb3 = new StringBuilder().append(str);
                str = AdEventListener.appendToString(this.prefix, " ", sb3);
            }
            message.append(sb.append(str + StringFog.decrypt("", "")).append("\n").toString());
            String adUnit = this.adUnitId;
            String str3 = null;
            String placement;
            String str2;
            // The placement line appears only when both ids are non-null; a placement equal to TAG
            // is replaced by fixed text unless the state is SHOWN.
            if (adUnit != null && (placement = this.placementId) != null) {
                str2 = StringUtils.appendWrapped("", "",
                        placement.equals(TAG) && this.state != SessionState.SHOWN
                                ? StringFog.decrypt("", "") : placement,
                        new StringBuilder().append(this.adUnitId));
            } else {
                str2 = null;
            }
            if (str2 != null) {
                message.append(str2.concat("\n"));
            }
            // The adapter line needs both the adapter name and the suffix, otherwise it is left
            // out.
            if (this.adapterName != null && this.suffix != null) {
                StringBuilder sb5 = new StringBuilder();
                sb5.append(StringFog.decrypt("", ""));
                AdEventListener.appendAll(this.adapterName, "", "", sb5);
                str3 = sb5.append(this.suffix).toString();
            }
            if (str3 != null) {
                message.append(str3.concat("\n"));
            }
            StringBuilder sb6 = new StringBuilder().append(StringFog.decrypt("", ""));
            SessionState sessionState = this.state;
            // FAILED is printed as fixed text, and every other state as its enum name.
            message.append(sb6.append(sessionState == failed ? StringFog.decrypt("", "") : sessionState.name())
                    .append("\n").toString());
            SessionState current = this.state;
            // Any state other than LOADED and SHOWN is treated as an error report. It gains the
            // error message and is logged as a warning when forced logging is on or the log level
            // allows WARNING.
            if (current != SessionState.LOADED && current != SessionState.SHOWN) {
                String message2 = getMessage(this.errorType);
                if (message2 != null) {
                    message.append(StringFog.decrypt("", "") + message2);
                }
                String text = message.toString();
                String tag = StringFog.decrypt("", "");
                if (AdQualityLog.isForcedLogging()) {
                    Log.w(AdQualityLog.formatTag(tag), text);
                } else if (AdQualityLog.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                    Log.w(AdQualityLog.formatTag(tag), text);
                }
            } else {
                String tag = StringFog.decrypt("", "");
                AdQualityLog.logInfo(tag, tag, message.toString(), true);
            }
        }
    }
}
