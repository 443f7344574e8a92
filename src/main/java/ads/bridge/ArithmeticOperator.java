/*
 * A binary arithmetic node that reuses ComparisonOperation's two-operand structure. For one of
 * four operations chosen by opType, it supplies the operator text and the numeric result. The
 * result type follows the operand types.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ArithmeticOperator extends ComparisonOperation {
    /**
     * 0 multiplies, 1 takes the remainder, 2 subtracts, and any other value divides.
     */
    public final int opType;

    public ArithmeticOperator(Expression expr, Expression expr2, int i) {
        super(expr, expr2, 0);
        this.opType = i;
    }

    @Override
    public final String getOperator() {
        switch (this.opType) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    // Computes in double if either operand is a Double, else in long if either is a Long, else in int.
    @Override
    public final Number computeNumbers(Number number, Number number2) {
        Number valueOf;
        boolean z = number instanceof Double;
        int i = this.opType;
        // Example: Integer 7 and Double 2.0 with opType 1 take this branch and give Double 1.0. A
        // Float or Short operand paired with neither a Double nor a Long falls to the int branch
        // and is truncated by intValue.
        if (z || (number2 instanceof Double)) {
            double doubleValue = number.doubleValue();
            switch (i) {
                case 0:
                    return Double.valueOf(number2.doubleValue() * doubleValue);
                case 1:
                    return Double.valueOf(doubleValue % number2.doubleValue());
                case 2:
                    return Double.valueOf(doubleValue - number2.doubleValue());
            }
            // Floating-point division by zero gives Infinity or NaN instead of throwing.
            return Double.valueOf(doubleValue / number2.doubleValue());
        } else if ((number instanceof Long) || (number2 instanceof Long)) {
            long longValue = number.longValue();
            switch (i) {
                case 0:
                    return Long.valueOf(number2.longValue() * longValue);
                case 1:
                    return Long.valueOf(longValue % number2.longValue());
                case 2:
                    return Long.valueOf(longValue - number2.longValue());
            }
            // In the long and int branches, division or remainder by zero throws
            // ArithmeticException. Overflow wraps without error: Integer.MAX_VALUE * 2 gives -2 in
            // the int branch.
            return Long.valueOf(longValue / number2.longValue());
        } else {
            int intValue = number.intValue();
            switch (i) {
                case 0:
                    valueOf = Integer.valueOf(number2.intValue() * intValue);
                    break;
                case 1:
                    valueOf = Integer.valueOf(intValue % number2.intValue());
                    break;
                case 2:
                    valueOf = Integer.valueOf(intValue - number2.intValue());
                    break;
                default:
                    // Integer division truncates toward zero: Integer 7 divided by Integer 2 gives
                    // Integer 3, and -7 divided by 2 gives -3.
                    valueOf = Integer.valueOf(intValue / number2.intValue());
                    break;
            }
            return (Number) valueOf;
        }
    }

    // the operation is part of the node's identity: the parser shares equal nodes
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && this.opType == ((ArithmeticOperator) obj).opType;
    }

    @Override
    public int hashCode() {
        // Mixes opType into the parent hash so that it stays consistent with equals, which also
        // compares opType.
        return super.hashCode() * 31 + this.opType;
    }
}
