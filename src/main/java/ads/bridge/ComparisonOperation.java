/*
 * A binary expression node whose evaluate() either computes or compares, chosen by mode. Mode 0
 * evaluates both operands as numbers and wraps computeNumbers' result. Any other mode first tries
 * a numeric comparison through BigDecimal and passes the sign to matchesCompareResult. When that
 * fails, it uses compareStrings if both values are strings and compareObjects otherwise.
 * Subclasses override only the hooks their mode reaches, since the defaults throw
 * UnsupportedOperationException.
 */
package ads.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends BinaryOperation {
    /**
     * Fixed at construction, so a given node always takes the same branch of evaluate.
     */
    public final int mode;

    // mode 0 (arithmetic) uses computeNumbers, the other modes (comparison) the three compare methods
    public Number computeNumbers(Number number, Number number2) {
        throw new UnsupportedOperationException();
    }

    /**
     * Receives BigDecimal.compareTo's result, which is -1, 0 or 1.
     */
    public boolean matchesCompareResult(int i) {
        throw new UnsupportedOperationException();
    }

    public boolean compareObjects(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    public boolean compareStrings(String str, String str2) {
        throw new UnsupportedOperationException();
    }

    public ComparisonOperation(Expression operand1, Expression operand2, int mode) {
        super(operand1, operand2);
        this.mode = mode;
    }

    @Override // ads.bridge.Expression
    public final EvalResult evaluate(ScriptScope expr, AdManager vars) {
        switch (this.mode) {
            case 0:
                // The left operand is always evaluated before the right, so any side effects of
                // the operands happen in that order.
                EvalResult evalResultLeft = this.left.evaluate(expr, vars);
                Number obj = evalResultLeft.getValue();
                Expression second = this.right;
                EvalResult evalResultRight = second.evaluate(expr, vars);
                Number obj2 = evalResultRight.getValue();
                EvalResult evalResult = new EvalResult(computeNumbers(obj, obj2));
                return evalResult;
            default:
                Expression expression = this.left;
                EvalResult evalResultLeft2 = expression.evaluate(expr, vars);
                Object valueLeft = evalResultLeft2.value;
                Expression expression2 = this.right;
                EvalResult evalResultRight2 = expression2.evaluate(expr, vars);
                Object valueRight = evalResultRight2.value;
                try {
                    // Values compare by their toString form as decimals: 2 and "2.0" give
                    // compareTo 0. A null operand throws a NullPointerException here, which the
                    // catch also takes, so nulls end up in compareObjects.
                    BigDecimal bd1 = new BigDecimal(valueLeft.toString());
                    BigDecimal bd2 = new BigDecimal(valueRight.toString());
                    int source = bd1.compareTo(bd2);
                    EvalResult evalResult2 = new EvalResult(matchesCompareResult(source));
                    return evalResult2;
                } catch (Exception e) {
                    // Only a pair of strings reaches compareStrings, as with "abc" and "abd". A
                    // string paired with a non-string, or any other non-numeric pair, goes to
                    // compareObjects.
                    if (valueLeft instanceof String) {
                        String s1 = (String) valueLeft;
                        Object obj3 = valueRight;
                        if (obj3 instanceof String) {
                            String s2 = (String) obj3;
                            boolean zCompareStrings = compareStrings(s1, s2);
                            EvalResult evalResult3 = new EvalResult(Boolean.valueOf(zCompareStrings));
                            return evalResult3;
                        }
                        EvalResult evalResult4 = new EvalResult(Boolean.valueOf(compareObjects(valueLeft, valueRight)));
                        return evalResult4;
                    }
                    boolean zCompareObjects = compareObjects(valueLeft, valueRight);
                    EvalResult evalResult5 = new EvalResult(Boolean.valueOf(zCompareObjects));
                    return evalResult5;
                }
        }
    }
}
