/*
 * Base for per-network hook tables that scripts call into by method name. invoke() looks the name
 * up in the handlers map and runs the matching Function, or reports a ScriptError when no hook has
 * that name. Subclasses declare the name computation, the handler table and class lookup.
 * resolveClass puts primitive type names and marked full class names in front of findClass.
 * dispatchCall sends an event to the AdManager on the calling thread and then through two deferred
 * tasks. handlers stays null until assigned, and isInitialized reports exactly that.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class BaseAdapterRegistry extends AdEventListener implements CommandHandler {
    public static final String KEY_P = StringFog.decrypt("", "");
    public static final String KEY_Q = StringFog.decrypt("", "");
    public static final String KEY_R = StringFog.decrypt("", "");
    public static final String TYPE_INT = StringFog.decrypt("", "");
    public static final String TYPE_LONG = StringFog.decrypt("", "");
    public static final String TYPE_DOUBLE = StringFog.decrypt("", "");
    public static final String TYPE_FLOAT = StringFog.decrypt("", "");
    public static final String TYPE_BOOLEAN = StringFog.decrypt("", "");
    public static final String TYPE_CHAR = StringFog.decrypt("", "");
    public static final String TYPE_BYTE = StringFog.decrypt("", "");
    public static final String TYPE_VOID = StringFog.decrypt("", "");
    public static final String TYPE_SHORT = StringFog.decrypt("", "");
    /**
     * Maps method names to Function hooks. invoke reads it outside its try block, so the table
     * must be set before any script call, or the lookup throws to the caller.
     */
    public HashMap handlers;
    /**
     * When non-null, getDisplayName returns this instead of the computed name.
     */
    public String customName;
    /**
     * Filled lazily by getCachedName and computed again whenever it is empty or equals a sentinel
     * string.
     */
    public String cachedName;
    /**
     * Tag under which invoke, resolveClass and dispatchCall report their failures.
     */
    public final String ownerName;

    public BaseAdapterRegistry(String ownerName) {
        super(13);
        this.ownerName = ownerName;
    }

    @Override // ads.bridge.CommandHandler
    public final Object invoke(AdManager manager, String methodName, ArrayList args, CallContext context, ScriptScope scope) {
        Function adapterType = (Function) this.handlers.get(methodName);
        String ownerName = this.ownerName;
        try {
            // A found hook runs with the script's args and context. Anything it throws is caught
            // below and reported, and invoke then returns null.
            if (adapterType != null) {
                return adapterType.invoke(args, context);
            }
            // An unknown method name is reported as a ScriptError, and control falls through to
            // the null return.
            new ScriptError(manager, scope, ownerName, methodName, 0).report(ownerName);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringFog.decrypt("", ""));
            builder.append(ownerName);
            AdEventListener.appendDecrypted("", "", methodName, builder);
            AdEventListener.report(ownerName, AdEventListener.finishString("", "", builder), e, null);
        }
        // Null comes back for unknown names, for failing hooks and for hooks that themselves
        // return null, so a caller can't tell these cases apart.
        return null;
    }

    public boolean isNullAdSession() {
        return this instanceof NullAdSession;
    }

    public boolean isStubNetworkAdapter() {
        return this instanceof StubNetworkAdapter;
    }

    /**
     * Synchronized, so two threads never run computeName at the same time. If computeName yields
     * an empty or sentinel value, the next call tries again.
     */
    public final synchronized String getCachedName() {
        if (TextUtils.isEmpty(this.cachedName) || this.cachedName.equals(StringFog.decrypt("", ""))) {
            this.cachedName = computeName();
        }
        return this.cachedName;
    }

    /**
     * Names containing a marker string go straight to Class.forName. Otherwise the name is checked
     * against the nine TYPE_ primitive names, and anything else goes to the subclass's findClass.
     * Any throwable along the way gives null, and it is reported under ownerName only when report
     * is true.
     */
    public final Class resolveClass(String name, boolean report) {
        try {
            Class clsForName = null;
            if (name.contains(StringFog.decrypt("", ""))) {
                try {
                    clsForName = Class.forName(name);
                } catch (Throwable th) {
                    if (report) {
                        String msg = StringFog.decrypt("", "") + name + StringFog.decrypt("", "");
                        AdEventListener.report(ReflectionUtils.tag, msg, th, null);
                    }
                }
                // When forName fails, this returns null without trying findClass. That failure is
                // reported under ReflectionUtils.tag rather than ownerName.
                return clsForName;
            }
            int b;
            // The hash switch narrows the candidate and equals() confirms it, so a name that only
            // shares a hash code still gets -1. The second switch turns the index into a Class.
            // For example, a name equal to TYPE_LONG gives 1 and then Long.TYPE.
            switch (name.hashCode()) {
                case -1325958191:
                    b = name.equals(TYPE_DOUBLE) ? 2 : -1;
                    break;
                case 104431:
                    b = name.equals(TYPE_INT) ? 0 : -1;
                    break;
                case 3029738:
                    b = name.equals(TYPE_BOOLEAN) ? 4 : -1;
                    break;
                case 3039496:
                    b = name.equals(TYPE_BYTE) ? 6 : -1;
                    break;
                case 3052374:
                    b = name.equals(TYPE_CHAR) ? 5 : -1;
                    break;
                case 3327612:
                    b = name.equals(TYPE_LONG) ? 1 : -1;
                    break;
                case 3625364:
                    b = name.equals(TYPE_VOID) ? 7 : -1;
                    break;
                case 97526364:
                    b = name.equals(TYPE_FLOAT) ? 3 : -1;
                    break;
                case 109413500:
                    b = name.equals(TYPE_SHORT) ? 8 : -1;
                    break;
                default:
                    b = -1;
                    break;
            }
            switch (b) {
                case 0:
                    return Integer.TYPE;
                case 1:
                    return Long.TYPE;
                case 2:
                    return Double.TYPE;
                case 3:
                    return Float.TYPE;
                case 4:
                    return Boolean.TYPE;
                case 5:
                    return Character.TYPE;
                case 6:
                    return Byte.TYPE;
                case 7:
                    return Void.TYPE;
                case 8:
                    return Short.TYPE;
                default:
                    // Unmatched names go to the subclass's lookup. Anything it throws is caught
                    // below and turned into null.
                    return findClass(name);
            }
        } catch (Throwable th) {
            if (report) {
                StringBuilder builder = new StringBuilder();
                AdEventListener.appendDecrypted("", "", name, builder);
                String msg = AdEventListener.appendDecryptedAndBuild("", "", builder);
                AdEventListener.report(this.ownerName, msg, th, null);
            }
            return null;
        }
    }

    public String getDisplayName() {
        String customName = this.customName;
        if (customName != null) {
            return customName;
        }
        return getCachedName();
    }

    /**
     * Prepends the supplier, so dispatchCall(s, ctx, "x", a, b) passes [s, a, b] everywhere. The
     * event is dispatched synchronously first. A DeferredTask with flag false is posted to the
     * background, then one with flag true is posted to the main thread inside a DelayedTask. An
     * error while building these calls is reported and stops the whole dispatch; a failed post
     * does not stop the next one.
     */
    public final void dispatchCall(ValueSupplier supplier, CallContext context, String eventName, Object... args) {
        DeferredTask finalTask;
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
            // add(0, ...) on it would throw.
            ArrayList fullArgs = new ArrayList<>(Arrays.asList(args));
            fullArgs.add(0, supplier);
            // A context whose manager isn't an AdManager throws ClassCastException here, which the
            // catch below reports.
            AdManager manager = (AdManager) context.manager;
            AdManager.dispatch(manager, eventName, true, false, fullArgs);
            DeferredTask deferredTask = new DeferredTask(context, eventName, false, fullArgs);
            // Throws on a null manager before any task is posted to the background.
            manager.getClass();
            try {
                ThreadPoster.postToBackground(deferredTask);
            } catch (Throwable ignored) {
                // a failed post is ignored
            }
            finalTask = new DeferredTask(context, eventName, true, fullArgs);
        } catch (Throwable th) {
            String msg = StringFog.decrypt("", "") + this;
            AdEventListener.report(this.ownerName, msg, th, null);
            return;
        }
        try {
            // Kept outside the first try, so a failure here is silently dropped rather than
            // reported.
            ThreadPoster.postToMain(new DelayedTask(finalTask));
        } catch (Throwable ignored) {
            // a failed post is ignored
        }
    }

    /** A hook table keyed by each function's class name (the scripts' own names for them are hidden strings). */
    public static HashMap handlersOf(Function... functions) {
        HashMap table = new HashMap();
        for (Function function : functions) {
            // Functions that share a simple name collide, and the later one replaces the earlier.
            table.put(function.getClass().getSimpleName(), function);
        }
        return table;
    }

    /** The class among these whose name or simple name this is. */
    public static Class classNamed(String name, Class... classes) {
        // The first class in argument order wins, with both its full and simple name tried. Null
        // means no class matched.
        for (Class cls : classes) {
            if (cls.getName().equals(name) || cls.getSimpleName().equals(name)) {
                return cls;
            }
        }
        return null;
    }

    public boolean isW2Type() {
        return false;
    }

    /** The network SDK's version, as this table reads it. */
    public String getVersion() {
        return getCachedName();
    }

    /** Whether the table has been set up, so scripts can call into the network. */
    public synchronized boolean isInitialized() {
        return this.handlers != null;
    }

    public boolean isS2Type() {
        return false;
    }

    /**
     * Runs under getCachedName's lock; its result is cached until it turns empty or equals the
     * sentinel.
     */
    public abstract String computeName();

    public abstract HashMap createHandlers();

    /**
     * Last step of resolveClass, for names that are neither marked class names nor primitive
     * names. A throw here ends as null there.
     */
    public abstract Class findClass(String str);
}
