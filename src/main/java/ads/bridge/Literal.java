/*
 * Wraps one script constant, which evaluates to its stored value and ignores scope and manager;
 * equality, hashing and printing all depend on both the value and its kind code.
 */
package ads.bridge;

import java.util.Objects;

/** A constant; kind 0 boolean, 1 int, 2 long, 3 double, 4 string. */
public final class Literal extends Expression {
    public final Object value;
    public final int kind;

    public Literal(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        return new EvalResult(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The casts run only after super.equals has returned true, because && stops at the first
        // false operand; comparing kind keeps equal values of different kinds apart.
        return super.equals(obj) && kind == ((Literal) obj).kind && Objects.equals(value, ((Literal) obj).value);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so a null value of kind 4 hashes to 0 * 31 + 4 = 4.
        return Objects.hashCode(value) * 31 + kind;
    }

    @Override
    public String toString() {
        // Only kind 4 is quoted, so the string abc prints as "abc" and the int 5 prints as 5; no
        // escaping is done.
        return kind == 4 ? "\"" + value + "\"" : String.valueOf(value);
    }
}
