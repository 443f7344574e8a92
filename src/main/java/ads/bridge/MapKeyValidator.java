package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class MapKeyValidator {

    public static final Set reservedKeys;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        reservedKeys = Collections.unmodifiableSet(
                new HashSet<>(Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""))));
    }

    public static boolean isSufficient(AbstractMap map, String extraKey) {
        // A map that already holds the key is not accepted
        if (map.containsKey(extraKey)) {
            return false;
        }

        // Needs at least five entries besides the reserved ones it holds
        int size = map.size();
        int reservedCount = 0;
        for (Object key : reservedKeys) {
            if (map.containsKey(key)) {
                reservedCount++;
            }
        }

        return size >= reservedCount + 5;
    }
}
