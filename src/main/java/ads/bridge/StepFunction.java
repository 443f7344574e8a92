/*
 * Expression node naming a variable. Evaluation resolves the name through the ScriptScope chain,
 * from the current scope out to the root.
 */
package ads.bridge;

/** A variable reference: evaluates to the variable's value in the scope. */
public final class StepFunction extends Expression {
    public final String name;

    public StepFunction(String name) {
        // Interned so that nodes naming the same variable share one String instance.
        this.name = StringInterner.intern(name);
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        // An undeclared name makes ScriptScope.lookup throw IllegalStateException.
        return new EvalResult(scope.lookup(name));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (super.equals(obj) && name.equals(((StepFunction) obj).name));
    }

    @Override
    public int hashCode() {
        // Hashes the name alone, which is consistent with equals also requiring equal names.
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
