/*
 * Wraps a script value and converts it for the interpreter. asNumber coerces booleans, characters
 * and numeric text to numbers, and isTruthy decides conditions. The flags let loops and blocks see
 * return, break and continue. getValue, isTrue, booleanValue and asBoolean only delegate to those
 * two.
 */
package ads.bridge;

/** The value of an evaluated expression or statement, with the flags that end a block early. */
public final class EvalResult {
    public final Object value;
    /**
     * Loops such as ForLoopNode hand the result straight back when this is set.
     */
    public boolean isReturn;
    public boolean breakFlag;
    public boolean continueFlag;

    public EvalResult(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public Number getValue() {
        return asNumber();
    }

    public Number asNumber() {
        Object v = value;
        if (v instanceof Number) {
            return (Number) v;
        }
        // true gives 1 and false gives 0.
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        if (v instanceof Character) {
            return (int) (Character) v;
        }
        // Text is trimmed and tried as int, then long, then double: " 42 " gives 42, "3000000000"
        // a long, "1.5" a double. Non-numeric text throws NumberFormatException from parseDouble.
        if (v instanceof String) {
            String s = ((String) v).trim();
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException e2) {
                    return Double.parseDouble(s);
                }
            }
        }
        // Any other value is cast, so a non-number throws ClassCastException and null returns
        // null.
        return (Number) v;
    }

    public boolean isTruthy() {
        Object v = value;
        if (v == null) {
            return false;
        }
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            // NaN counts as true, since NaN != 0.
            return ((Number) v).doubleValue() != 0;
        }
        if (v instanceof CharSequence) {
            return ((CharSequence) v).length() > 0;
        }
        return true;
    }

    public boolean isTrue() {
        return isTruthy();
    }

    public boolean booleanValue() {
        return isTruthy();
    }

    public boolean asBoolean() {
        return isTruthy();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
