/*
 * An expression that evaluates each member expression with the current scope and manager, and
 * stores only the resulting values under the same keys in a fresh HashMap, which it returns
 * wrapped in an EvalResult.
 */
package ads.bridge;

import java.util.HashMap;
import java.util.Map;

/** An object literal: evaluates each member into a new map. */
public final class ObjectLiteral extends Expression {
    public final HashMap members;

    public ObjectLiteral(HashMap members) {
        this.members = members;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        HashMap result = new HashMap();
        // Members are evaluated in HashMap iteration order, which is not the source order. An
        // exception in any one member ends the whole literal.
        for (Map.Entry entry : (Iterable<Map.Entry>) members.entrySet()) {
            // Only .value is kept from each member's EvalResult.
            result.put(entry.getKey(), ((Expression) entry.getValue()).evaluate(scope, manager).value);
        }
        return new EvalResult(result);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the class matches and the member maps are equal by key and expression.
        return this == obj || (super.equals(obj) && members.equals(((ObjectLiteral) obj).members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
