/*
 * Applies named commands to one AdRequestState owned by this handler, matching the name against
 * decrypted keys in a chain of string comparisons. Setter commands write or accumulate one field
 * from the first argument and return the handler itself, so calls can be chained. A reset command
 * restores defaults, and one command returns the state object itself. An unknown name reports a
 * ScriptError and yields null. Any exception thrown while handling, such as a wrong argument type
 * or a missing argument, is reported with the command name and also yields null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCommandHandler extends AdEventListener implements CommandHandler {
    /**
     * These keys are decrypted once at class load; the other command names in invoke are decrypted
     * again on every call.
     */
    public static final String classListAddKey;
    public static final String booleanKey;
    public static final String intKey;
    public static final String classKey;
    public static final String listKey;
    public static final String integerKey;

    public final AdRequestState state;

    static {
        classListAddKey = StringFog.decrypt("", "");
        booleanKey = StringFog.decrypt("", "");
        intKey = StringFog.decrypt("", "");
        classKey = StringFog.decrypt("", "");
        listKey = StringFog.decrypt("", "");
        integerKey = StringFog.decrypt("", "");
    }

    public ConfigCommandHandler() {
        super(13);
        // One state per handler, shared by every invoke call, so settings persist across commands
        // until a reset.
        this.state = new AdRequestState();
    }

    @Override
    public Object invoke(AdManager manager, String method, ArrayList<Object> args,
                         CallContext handler, ScriptScope scope) {
        try {
            AdRequestState state = this.state;
            if (method.equals(intKey)) {
                state.count = (Integer) AdEventListener.getArgument(args, 0, Integer.class);
                return this;
            } else if (method.equals(integerKey)) {
                state.selectedIndex = (Integer) AdEventListener.getArgument(args, 0, Integer.class);
                return this;
            } else if (method.equals(booleanKey)) {
                state.active = (Boolean) AdEventListener.getArgument(args, 0, Boolean.class);
                return this;
            } else if (method.equals(classKey)) {
                state.targetClass = (Class) AdEventListener.getArgument(args, 0, Class.class);
                return this;
            } else if (method.equals(listKey)) {
                state.results = (List) AdEventListener.getArgument(args, 0, List.class);
                return this;
            } else if (method.equals(classListAddKey)) {
                // Appends rather than replaces, so repeated adds of the same class pile up as
                // duplicates until reset.
                state.items.add((Class) AdEventListener.getArgument(args, 0, Class.class));
                return this;
            } else if (method.equals(StringFog.decrypt("", ""))) {
                // Mask commands OR bits in and can only set them: sending 1 and then 4 leaves mask
                // 5, and only reset clears it.
                state.mask |= (Integer) AdEventListener.getArgument(args, 0, Integer.class);
                return this;
            } else if (method.equals(StringFog.decrypt("", ""))) {
                state.extraMask |= (Integer) AdEventListener.getArgument(args, 0, Integer.class);
                return this;
            } else if (method.equals(StringFog.decrypt("", ""))) {
                // Optional second argument; defaults to -1 when absent
                boolean pinned = (Boolean) AdEventListener.getArgument(args, 0, Boolean.class);
                // Both values are read before either field is written, so a bad second argument
                // aborts the command with pinned and priority unchanged.
                int priority = args.size() > 1 ? (Integer) AdEventListener.getArgument(args, 1, Integer.class) : -1;
                state.pinned = pinned;
                state.priority = priority;
                return this;
            } else if (method.equals(StringFog.decrypt("", ""))) {
                // Reset every setting to its default
                state.mask = 0;
                state.extraMask = 0;
                state.pinned = false;
                state.priority = 0;
                state.targetClass = null;
                state.count = 0;
                // Not every default is zero: active goes back to true and selectedIndex to -1.
                state.active = true;
                state.items.clear();
                state.results = null;
                state.selectedIndex = -1;
                return this;
            } else if (method.equals(StringFog.decrypt("", ""))) {
                // Hands out the live state object, so later commands keep changing what the caller
                // holds.
                return state;
            } else {
                // Unknown command names are reported against the manager's name instead of being
                // thrown.
                new ScriptError(manager, scope, StringFog.decrypt("", ""), method, 0).report(manager.getName());
                return null;
            }
        } catch (Exception e) {
            String name = manager.getName();
            StringBuilder builder = new StringBuilder();
            // The error text is built from decrypted parts plus the command name that failed.
            AdEventListener.appendPart("", "", method, builder);
            AdEventListener.report(name, AdEventListener.finishString("", "", builder), e, null);
            return null;
        }
    }
}
