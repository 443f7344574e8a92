/*
 * Post-increment expression over a named step. It evaluates the operand, stores the value plus one
 * under the operand's name, and returns the value it had before the increment. Equality and the
 * hash depend only on the operand, and the string form shows the operand's name.
 */
package ads.bridge;

public final class KeyedOperation extends Expression {
    public final StepFunction operand;

    public KeyedOperation(StepFunction operand) {
        this.operand = operand;
    }

    @Override
    public final EvalResult apply(ScriptScope executionContext, AdManager adManager) {
        StepFunction creator = this.operand;
        // The operand is evaluated once. Its result is both the return value and the base for the
        // increment.
        EvalResult originalResult = creator.evaluate(executionContext, adManager);
        // A non-Number value fails with a ClassCastException, and a null value fails with a
        // NullPointerException at intValue, before anything is assigned.
        Number number = (Number) originalResult.value();
        // The value is truncated to int before adding one. For example, 4 stores 5 and 2.7 stores
        // 3, while the original result of 4 or 2.7 is returned. Integer.MAX_VALUE wraps around to
        // Integer.MIN_VALUE.
        executionContext.assign(number.intValue() + 1, creator.name);
        return originalResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        KeyedOperation that = (KeyedOperation) o;

        StepFunction ownOperand = this.operand;
        StepFunction otherOperand = that.operand;
        boolean result;
        if (ownOperand != null) {
            result = ownOperand.equals(otherOperand);
        } else {
            result = (otherOperand == null ? true : false);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hash is the class hash times 31 plus the operand's hash, or plus 0 when the operand is
        // null.
        int result = KeyedOperation.class.hashCode();
        result = result * 31;
        StepFunction ownOperand = this.operand;
        result = result + (ownOperand != null ? ownOperand.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        return AdEventListener.finishString("", "", (new StringBuilder()).append(this.operand.name));
    }
}
