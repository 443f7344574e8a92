/*
 * Parses one targeting rule from JSON and tests a string against it. The constructor maps a type
 * name to a RuleType, splits a delimited value list and keeps an optional pattern. matches then
 * dispatches on the type's ordinal, either comparing the input with the first value through
 * AdEventListener.compare or testing whether the list contains it.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdTargetingRule {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String typeGreaterOrEqual;
    public static final String typeLessThan;
    public static final String typeAny;
    public final RuleType type;
    public final List values;
    public final String pattern;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        typeGreaterOrEqual = StringFog.decrypt("", "");
        typeLessThan = StringFog.decrypt("", "");
        typeAny = StringFog.decrypt("", "");
    }

    public AdTargetingRule(JSONObject jSONObject) {
        RuleType iTtype;
        String strOptString = jSONObject.optString(StringFog.decrypt("", ""));
        // c records which known type name matched, with 65535 meaning none. Each hash code check
        // is only a quick pre-test before the equals comparison.
        char c = 65535;
        int iHashCode = strOptString.hashCode();
        String str = typeGreaterOrEqual;
        String str2 = typeAny;
        if (iHashCode != 92611485) {
            if (iHashCode != 93621297) {
                if (iHashCode == 96946943 && strOptString.equals(str2)) {
                    c = 0;
                }
            } else if (strOptString.equals(typeLessThan)) {
                c = 2;
            }
        } else if (strOptString.equals(str)) {
            c = 1;
        }
        // A missing or unrecognized type name falls back to CONTAINS, so it becomes a membership
        // test.
        if (c != 0) {
            iTtype = c != 1 ? c != 2 ? RuleType.CONTAINS : RuleType.LESS_THAN : RuleType.GREATER_OR_EQUAL;
        } else {
            iTtype = RuleType.ANY;
        }
        this.type = iTtype;
        String strOptString2 = jSONObject.optString(StringFog.decrypt("", ""));
        List list = new ArrayList<>();
        // An empty or absent value string yields an empty list. Otherwise values is a fixed-size
        // view over the split array, so it cannot be grown or shrunk.
        this.values = !TextUtils.isEmpty(strOptString2) ? Arrays.asList(strOptString2.split(StringFog.decrypt("", ""))) : list;
        String strOptString3 = jSONObject.optString(StringFog.decrypt("", ""));
        // pattern is null when the field is empty or equals the sentinel string.
        this.pattern = (TextUtils.isEmpty(strOptString3) || strOptString3.equals(StringFog.decrypt("", ""))) ? null : strOptString3;
    }

    public final boolean matches(String str) {
        try {
            int iOrdinal = this.type.ordinal();
            // Ordinal 0 accepts every input without looking at values.
            if (iOrdinal == 0) {
                return true;
            }
            List list = this.values;
            boolean z = false;
            // Ordinals 1 and 2 compare against the first value only, using >= 0 and < 0
            // respectively. With an empty list both return false.
            if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    if (list.size() > 0 && AdEventListener.compare(str, (String) list.get(0)) < 0) {
                        z = true;
                    }
                    return z;
                } else if (iOrdinal != 3) {
                    return false;
                } else {
                    return list.contains(str);
                }
            } else if (list.size() > 0 && AdEventListener.compare(str, (String) list.get(0)) >= 0) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            AdEventListener.logException(logTag, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }
}
