/*
 * Loop statement for the script tree that evaluates the condition, then the body, until the
 * condition is false, the body signals a break, or the body returns. getCount comes from the body
 * and getPriority is fixed at 0. Equality, hashing and text use the condition and the body.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class RepeatWhileNode extends Node {
    public final Expression condition;
    public final Node body;

    public RepeatWhileNode(Expression condition, Node body) {
        this.condition = condition;
        this.body = body;
    }

    @Override // ads.bridge.Node
    public final int getCount() {
        return this.body.getCount();
    }

    @Override
    public final int getPriority(ScriptScope scope) {
        return 0;
    }

    @Override // ads.bridge.Node
    public final EvalResult execute(ScriptScope scope, AdManager manager) {
        // The condition is evaluated before every pass, so a false first test runs the body zero
        // times.
        while (true) {
            EvalResult checkResult = this.condition.evaluate(scope, manager);
            if (!checkResult.isTrue()) {
                break;
            }
            EvalResult execResult = this.body.evaluate(scope, manager);
            // Break is checked before return, so a result with both flags ends the loop with an
            // empty result instead of passing the return up.
            if (execResult.breakFlag) {
                break;
            }
            if (execResult.isReturn) {
                return execResult;
            }
        }
        // A normal exit and a break both yield a fresh result holding null.
        return new EvalResult(null);
    }

    @Override // ads.bridge.Node
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (super.equals(other)) {
            // The cast relies on super.equals having accepted other; a null condition or body
            // equals only another null.
            RepeatWhileNode that = (RepeatWhileNode) other;
            if (this.condition != null) {
                if (!this.condition.equals(that.condition)) {
                    return false;
                }
            } else if (that.condition != null) {
                return false;
            }
            if (this.body != null) {
                return this.body.equals(that.body);
            }
            return that.body == null;
        }
        return false;
    }

    @Override // ads.bridge.Node
    public final int hashCode() {
        // Example: a condition hash of 2 and a body hash of 5 give 2*31+5 = 67; a null part counts
        // as 0.
        int hash = this.condition != null ? this.condition.hashCode() : 0;
        return (hash * 31) + (this.body != null ? this.body.hashCode() : 0);
    }

    @Override // ads.bridge.Node
    public final String toString() {
        return StringFog.decrypt("", "") + this.condition + StringFog.decrypt("", "") + this.body;
    }
}
