/*
 * A binary expression node whose behaviour is picked by an integer op code. Code 0 is a logical
 * and, code 1 is addition or string concatenation, and any other code returns the left operand if
 * it is truthy, otherwise the right. Both operands are evaluated through eval with the same scope
 * and event.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BinaryOperation2 extends BinaryOperation {
    /**
     * Selects the operation; every value other than 0 and 1 goes to the fallback branch.
     */
    public final int opType;

    public BinaryOperation2(Expression expression, Expression expression2, int i) {
        super(expression, expression2);
        this.opType = i;
    }

    @Override // ads.bridge.BinaryOperation
    public final EvalResult evaluate(ScriptScope scriptScope, AdManager creativeEvent) {
        int i = this.opType;
        boolean z = false;
        if (i == 0) {
            // The && short-circuits, so the right side is never evaluated when the left is falsy;
            // the result is always a Boolean, not an operand's value.
            if (this.left.eval(scriptScope, creativeEvent).isTruthy() && this.right.eval(scriptScope, creativeEvent).isTruthy()) {
                z = true;
            }
            return new EvalResult(Boolean.valueOf(z));
        } else if (i == 1) {
            EvalResult leftResult = this.left.eval(scriptScope, creativeEvent);
            EvalResult rightResult = this.right.eval(scriptScope, creativeEvent);
            String str = "";
            // If either side is a String the operands are concatenated, so 1 and "a" give "1a";
            // the empty prefix makes the left value convert to a string.
            if ((leftResult.value instanceof String) || (rightResult.value instanceof String)) {
                return new EvalResult(str + leftResult.value + rightResult.value);
            }
            Number leftNumber = leftResult.asNumber();
            Number rightNumber = rightResult.asNumber();
            // Numeric results widen: Double beats Long and Long beats Integer, so 2 + 3L gives
            // Long 5 and 2 + 1.5 gives Double 3.5.
            return ((leftNumber instanceof Double) || (rightNumber instanceof Double)) ? new EvalResult(Double.valueOf(leftNumber.doubleValue() + rightNumber.doubleValue())) : ((leftNumber instanceof Long) || (rightNumber instanceof Long)) ? new EvalResult(Long.valueOf(leftNumber.longValue() + rightNumber.longValue())) : new EvalResult(Integer.valueOf(leftNumber.intValue() + rightNumber.intValue()));
        } else {
            EvalResult result = this.left.eval(scriptScope, creativeEvent);
            // A truthy left result is returned as is, so its value is kept rather than turned into
            // a Boolean, and the right side is not evaluated.
            return !result.isTruthy() ? this.right.eval(scriptScope, creativeEvent) : result;
        }
    }

    @Override // ads.bridge.BinaryOperation
    public final String getOperator() {
        int i = this.opType;
        return i == 0 ? StringFog.decrypt("", "") : i == 1 ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
    }

    // the operation is part of the node's identity: the parser shares equal nodes
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && this.opType == ((BinaryOperation2) obj).opType;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + this.opType;
    }
}
