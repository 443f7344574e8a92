/*
 * Static helpers that read a script call's argument list into a delay and into a Task2 to run.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CommandArguments extends AdEventListener {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    // Reads an Integer argument at index 1, falling back to index 2, or 0 if neither applies.
    public static long getDelay(ArrayList arrayList) {
        // Example: [t, 500] gives 500; [t, "x", 300] falls back to index 2 and gives 300; [t]
        // gives 0.
        return (arrayList.size() <= 1 || !AdEventListener.hasArgument(arrayList, 1, Integer.class)) ? arrayList.size() > 2 ? ((Integer) AdEventListener.getArgument(arrayList, 2, Integer.class)).longValue() : 0L : ((Integer) AdEventListener.getArgument(arrayList, 1, Integer.class)).longValue();
    }

    public static Task2 toTask(AdManager adManager, ScriptScope scope, ArrayList arrayList) {
        if (AdEventListener.hasArgument(arrayList, 0, Task2.class)) {
            return (Task2) AdEventListener.getArgument(arrayList, 0, Task2.class);
        }
        CallbackTarget callbackTarget = (CallbackTarget) AdEventListener.getArgument(arrayList, 0, CallbackTarget.class);
        // An argument 0 that is not a Task2 must be a CallbackTarget; with three or more arguments
        // the wrapped task's arguments start at index 2, otherwise at index 1.
        return new ListedTask(arrayList.size() > 2 ? AdEventListener.argumentsFrom(2, arrayList) : AdEventListener.argumentsFrom(1, arrayList), callbackTarget, scope, adManager);
    }

    public CommandArguments(int value) {
        super(value);
    }
}
