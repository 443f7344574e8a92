/*
 * A script assignment expression. It evaluates the right-hand side, stores the value under the
 * binding's name in the scope, and yields that value, so an assignment can be nested inside a
 * larger expression.
 */
package ads.bridge;

import java.util.Objects;

/** An assignment to a variable: evaluates the value, stores it and yields it. */
public final class ContextBoundFunction extends Expression {
    public final StepFunction binding;
    public final Expression value;

    public ContextBoundFunction(StepFunction binding, Expression value) {
        this.binding = binding;
        this.value = value;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        // The value is evaluated before it is stored, so x = x + 1 reads the old x. With x at 2,
        // it stores 3.
        EvalResult result = value.evaluate(scope, manager);
        // Note the argument order: the value comes first and the variable name second.
        scope.assign(result.value, binding.name);
        // The result is a fresh one that carries only the value, so (x = 3) yields 3.
        return new EvalResult(result.value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContextBoundFunction other = (ContextBoundFunction) obj;
        return binding.equals(other.binding) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Combines the binding's hash and the value's hash, with the value hash allowed to be
        // null, to match equals.
        return binding.hashCode() * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return binding + " = " + value;
    }
}
