package ads.bridge;

/** A script statement. */
public abstract class Node {
    public abstract EvalResult evaluate(ScriptScope scope, AdManager manager);

    public int getCount() {
        return 1;
    }

    public int getPriority(ScriptScope scope) {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
