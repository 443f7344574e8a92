/*
 * Logs a script-reported error for an AdManager from a loosely typed argument list. Position 0
 * holds the message and position 1 a Throwable; an optional JSONObject and an optional Boolean
 * flag may follow. The call is passed to StringUtils.logDetailed, and any failure inside logging
 * is swallowed.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorReporter2 extends StringUtils {
    static {
        StringFog.decrypt("", "");
    }

    public static void reportError(AdManager registry, ArrayList list) {
        boolean fallback = false;
        String message = (String) StringUtils.getArg(list, 0, String.class);
        // The tag is the manager name, a StringFog separator and the hex hash of the message, so
        // the same message from the same manager always gets the same tag. message.hashCode()
        // requires a non-null message.
        String tag = registry.getName() + StringFog.decrypt("", "") + Integer.toHexString(message.hashCode());
        Throwable cause = (Throwable) StringUtils.getArg(list, 1, Throwable.class);
        int size = list.size();
        if (size > 2) {
            boolean flag;
            JSONObject extra;
            // Position 2 may hold either the JSON extra or the flag. When it holds JSON, the flag
            // is read from position 3. The flag defaults to false when absent or of the wrong
            // type.
            if (StringUtils.isArgType(list, 2, JSONObject.class)) {
                extra = (JSONObject) StringUtils.getArg(list, 2, JSONObject.class);
                flag = list.size() > 3 && StringUtils.isArgType(list, 3, Boolean.class)
                        ? ((Boolean) StringUtils.getArg(list, 3, Boolean.class)).booleanValue() : fallback;
            } else {
                flag = StringUtils.isArgType(list, 2, Boolean.class)
                        ? ((Boolean) StringUtils.getArg(list, 2, Boolean.class)).booleanValue() : fallback;
                extra = null;
            }
            String source = registry.getName();
            try {
                StringUtils.logDetailed(source, message, tag, cause, null, extra, true, false, flag);
            } catch (Throwable ignored) {
            }
        } else {
            String source = registry.getName();
            try {
                StringUtils.logDetailed(source, message, tag, cause, null, null, true, false, false);
            } catch (Throwable ignored) {
            }
        }
    }

    public ErrorReporter2(int value) {
        super(value);
    }
}
