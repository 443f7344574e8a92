/*
 * Static accessors that return the first or second element of an android.util.Pair at argument 0.
 * The argument is fetched through StringUtils.argAt with Pair as the expected type.
 */
package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PairAccessors extends StringUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public PairAccessors(int i) {
        super(i);
    }

    public static Object getSecond(ArrayList args) {
        Pair p = (Pair) argAt(args, 0, Pair.class);
        // A null component is returned as null, the same as any other value.
        return p.second;
    }

    public static Object getFirst(ArrayList args) {
        Pair p = (Pair) argAt(args, 0, Pair.class);
        return p.first;
    }
}
