/*
 * Loads an SDK class by a computed name and calls a static method on it with the given context,
 * returning that method's result. A missing class, or an access or invocation failure, gives null
 * instead of an exception.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public abstract class ReflectiveInvoker {
    public static final int defaultFlag = 0;

    static {
        StringFog.decrypt("", "");
    }

    public static Object loadSdkInstance(Context context) {
        try {
            String className = StringFog.decrypt("",
                    "");
            String tag = ReflectionUtils.TAG;
            Class sdkClass = null;
            try {
                // Any Throwable here, including linkage errors, ends the call with null before the
                // method lookup runs.
                sdkClass = Class.forName(className);
            } catch (Throwable ignored) {
                return null;
            }
            return ReflectionUtils.findMethod(sdkClass, StringFog.decrypt("", ""),
                    Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException err) {
            return null;
        }
    }
}
