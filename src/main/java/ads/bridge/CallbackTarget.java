package ads.bridge;

import java.util.LinkedHashMap;
import java.util.List;

/** A script function: its parameters are bound to the call's arguments in a scope under the script's root. */
public final class CallbackTarget {
    public final String tag;
    public final List params;
    public final Node body;

    public CallbackTarget(String tag, List params, Node body) {
        this.tag = tag;
        this.params = params;
        this.body = body;
    }

    public EvalResult invoke(ScriptScope caller, Object root, AdManager manager, List args) {
        LinkedHashMap vars = new LinkedHashMap();
        for (int i = 0; i < params.size(); i++) {
            vars.put(params.get(i), args != null && i < args.size() ? args.get(i) : null);
        }
        ScriptScope parent = root instanceof ScriptScope ? (ScriptScope) root : caller.root;
        ScriptScope scope = new ScriptScope(vars, parent, false);
        return body instanceof LeafNode ? ((LeafNode) body).run(scope, manager) : body.evaluate(scope, manager);
    }

    /** invoke under the name PostTask calls it by. */
    public EvalResult process(ScriptScope caller, Object root, AdManager manager, List args) {
        return invoke(caller, root, manager, args);
    }

    @Override
    public String toString() {
        return tag + params;
    }
}
