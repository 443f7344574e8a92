package ads.bridge;

import java.util.LinkedHashMap;

/** Variables of a script block, chained to the enclosing scope; root is the scope script functions run in. */
public final class ScriptScope {
    public final LinkedHashMap vars;
    public final ScriptScope parent;
    public final ScriptScope root;

    public ScriptScope(LinkedHashMap vars, ScriptScope parent, boolean isRoot) {
        this.vars = vars != null ? vars : new LinkedHashMap();
        this.parent = parent;
        this.root = isRoot || parent == null ? this : parent.root;
    }

    public ScriptScope(ScriptScope parent) {
        this(new LinkedHashMap(), parent, false);
    }

    private ScriptScope find(String name) {
        for (ScriptScope s = this; s != null; s = s.parent) {
            if (s.vars.containsKey(name)) {
                return s;
            }
        }
        return null;
    }

    /** The value of a variable; an unknown name is an error. */
    public Object lookup(String name) {
        ScriptScope s = find(name);
        if (s == null) {
            throw new IllegalStateException(name);
        }
        return s.vars.get(name);
    }

    /** Sets a variable where it is declared, else declares it here. */
    public void assign(Object value, String name) {
        ScriptScope s = find(name);
        (s != null ? s : this).vars.put(name, value);
    }
}
