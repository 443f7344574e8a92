package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class NullableWrapper extends Node {
    public final Expression inner;

    @Override
    public EvalResult resolve(ScriptScope scope, AdManager adManager) {
        EvalResult result;
        Expression e = this.inner;
        if (e != null) {
            result = e.evaluate(scope, adManager);
        } else {
            // An absent inner expression gives a result with a null value instead of a null
            // result, so callers need no null check.
            result = new EvalResult(null);
        }
        return result;
    }

    @Override
    public String toString() {
        String text;
        Expression node = this.inner;
        if (node != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(node);
            text = AdEventListener.finishString("", "", sb);
        } else {
            // A fixed text is used when there is no inner expression; otherwise the inner text is
            // wrapped.
            text = StringFog.decrypt("", "");
        }
        return text;
    }

    public NullableWrapper(Expression inner) {
        this.inner = inner;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            // super.equals must pass before the cast. The inner expressions are then compared
            // null-safely, so two wrappers without an inner expression are equal.
            if (super.equals(obj)) {
                NullableWrapper other = (NullableWrapper) obj;
                Expression expression = this.inner;
                if (expression != null) {
                    return expression.equals(other.inner);
                }
                if (other.inner != null) {
                    result = false;
                }
                return result;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.inner;
        // Returns 0 for a null inner expression, which keeps it in line with equals for empty
        // wrappers.
        return expression != null ? expression.hashCode() : 0;
    }
}
