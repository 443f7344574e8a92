package ads.bridge;

import android.app.Activity;

import ads.script.SignedResponse;

import java.util.Collections;
import java.util.List;

/** Runs one script: its root scope, its function table, and the command set its native calls go to. */
public final class AdManager {
    public final String name;
    public final ScriptScope rootScope;
    public final ScriptScope scope;
    /** The scope an error in a native call is reported at (ReflectiveInstantiator): the root scope. */
    public final ScriptScope location;
    public final SignedResponse cache;
    public final CommandHandler commands;
    public final CallContext callContext;

    public AdManager(String name, ScriptScope rootScope, SignedResponse cache, CommandHandler commands, CallContext callContext) {
        this.name = name;
        this.rootScope = rootScope;
        this.scope = rootScope;
        this.location = rootScope;
        this.cache = cache;
        this.commands = commands;
        this.callContext = callContext;
    }

    /**
     * Calls the script's handler for an event, if the script has one: at once when sync, else on the main
     * thread (main) or off it.
     */
    public static void dispatch(AdManager manager, String name, boolean sync, boolean main, List args) {
        CallbackTarget target = manager.cache.findTarget(name);
        if (target == null) {
            return;
        }
        Task2 call = new Task2() {
            @Override
            public void execute() {
                target.invoke(manager.rootScope, manager.rootScope.root, manager, args);
            }
        };
        if (sync) {
            call.run();
        } else if (main) {
            ThreadPoster.runOnMainThread(call);
        } else {
            ThreadPoster.runInBackground(call);
        }
    }

    /** The arguments an activity's lifecycle event hands the script: the activity. */
    public static List buildPayload(AdManager manager, Activity activity) {
        return Collections.singletonList(activity);
    }

    /** Hands an event to the script's handler off the main thread. */
    public void send(String event, List args) {
        dispatch(this, event, false, false, args);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
