/*
 * Expression node that wraps one inner expression. execute hands back what the inner expression's
 * evaluate returns, and equality, hashing and text all derive from the inner node.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NotNode extends Expression {
    public final Expression inner;

    public NotNode(Expression inner) {
        this.inner = inner;
    }

    @Override // ads.bridge.Expression
    public final EvalResult execute(ScriptScope scope, AdManager manager) {
        return this.inner.evaluate(scope, manager);
    }

    @Override // ads.bridge.Expression
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The cast below relies on super.equals having accepted other. Two nodes match when their
        // inner expressions are equal or both null.
        if (super.equals(other)) {
            NotNode that = (NotNode) other;
            return this.inner != null ? this.inner.equals(that.inner) : that.inner == null;
        }
        return false;
    }

    @Override // ads.bridge.Expression
    public final int hashCode() {
        // A null inner hashes to 0, consistent with equals treating two null inners as equal.
        if (this.inner != null) {
            return this.inner.hashCode();
        }
        return 0;
    }

    @Override // ads.bridge.Expression
    public final String toString() {
        return StringUtils.buildString("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.inner));
    }
}
