/*
 * A script if statement. It evaluates its condition, then runs one branch. With no else branch, an
 * empty result is returned. Equality and hashing cover the condition, both branches and the tag,
 * so identical statements compare equal.
 */
package ads.bridge;

import java.util.Objects;

/** An if statement with an optional else branch. */
public final class ConditionalNode extends ByteTagged {
    public final Expression condition;
    public final Node onTrue;
    public final Node onFalse;

    public ConditionalNode(Expression condition, Node onTrue, Node onFalse, byte depth) {
        super(depth);
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        // Only the condition's truthiness matters, so a non-boolean value can still choose the
        // branch.
        if (condition.evaluate(scope, manager).isTruthy()) {
            return onTrue.evaluate(scope, manager);
        }
        // A false condition with no else yields a result holding null rather than null itself, so
        // callers can always read the value.
        return onFalse != null ? onFalse.evaluate(scope, manager) : new EvalResult(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ConditionalNode other = (ConditionalNode) obj;
        // Objects.equals is needed for the else branch because it may be null on either side.
        return tag == other.tag && condition.equals(other.condition) && onTrue.equals(other.onTrue)
                && Objects.equals(onFalse, other.onFalse);
    }

    @Override
    public int hashCode() {
        return Objects.hash(condition, onTrue, onFalse, tag);
    }

    @Override
    public String toString() {
        // Renders in a conditional-expression style, for example "(c) a : b", and drops the ": b"
        // part when there is no else.
        return "(" + condition + ") " + onTrue + (onFalse != null ? " : " + onFalse : "");
    }
}
