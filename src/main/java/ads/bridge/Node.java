/*
 * Base type for script statements. By default eval passes through evaluate, resolve, execute,
 * apply and createResult in that order, each calling the next. A subclass therefore works if it
 * overrides any one of these steps.
 */
package ads.bridge;

/** A script statement. */
public abstract class Node {
    // The statements are written under several names; evaluate reaches the one a statement declares.
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        return resolve(scope, manager);
    }

    public EvalResult resolve(ScriptScope scope, AdManager manager) {
        return execute(scope, manager);
    }

    public EvalResult execute(ScriptScope scope, AdManager manager) {
        return apply(scope, manager);
    }

    public EvalResult apply(ScriptScope scope, AdManager manager) {
        return createResult(scope, manager);
    }

    public EvalResult createResult(ScriptScope scope, AdManager manager) {
        // Reached only when no step was overridden. The message is the concrete class name.
        throw new UnsupportedOperationException(getClass().getName());
    }

    /**
     * Because eval is final, every caller enters the chain at evaluate.
     */
    public final EvalResult eval(ScriptScope scope, AdManager manager) {
        return evaluate(scope, manager);
    }

    /**
     * Defaults to 1.
     */
    public int getCount() {
        return 1;
    }

    /**
     * Defaults to 0 and ignores the scope.
     */
    public int getPriority(ScriptScope scope) {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality here depends only on the exact runtime class, so a subclass instance never
        // equals a base instance. Subclasses that have fields add their own checks.
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Hashing on the class matches equals: objects of the same class are equal and get the
        // same hash.
        return getClass().hashCode();
    }
}
