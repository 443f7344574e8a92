package ads.bridge;

import ads.script.SignedResponse;

/** Runs one script: its root scope, its function table, and the command set its native calls go to. */
public final class AdManager {
    public final String name;
    public final ScriptScope rootScope;
    public final ScriptScope scope;
    public final SignedResponse cache;
    public final CommandHandler commands;
    public final CallContext callContext;

    public AdManager(String name, ScriptScope rootScope, SignedResponse cache, CommandHandler commands, CallContext callContext) {
        this.name = name;
        this.rootScope = rootScope;
        this.scope = rootScope;
        this.cache = cache;
        this.commands = commands;
        this.callContext = callContext;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
