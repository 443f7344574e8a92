/*
 * Conditional expression node for the script evaluator. resolve evaluates the condition, turns its
 * result into a boolean and then evaluates just the chosen branch against the same scope and
 * manager. equals and hashCode compare the three sub-expressions, treating nulls as equal to each
 * other.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConditionalResolver extends Expression {
    public final Expression condition;
    public final Expression onTrue;
    public final Expression onFalse;

    public ConditionalResolver(Expression expression, Expression expression2, Expression expression3) {
        this.condition = expression;
        this.onTrue = expression2;
        this.onFalse = expression3;
    }

    @Override
    public final EvalResult resolve(ScriptScope context, AdManager resolver) {
        // Only the chosen branch is evaluated, so any side effects of the other branch never
        // happen.
        return this.condition.evaluate(context, resolver).asBoolean() ? this.onTrue.evaluate(context, resolver) : this.onFalse.evaluate(context, resolver);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent's equality check must pass before the cast to this type.
        if (!super.equals(obj)) {
            return false;
        }
        ConditionalResolver ternaryExpression = (ConditionalResolver) obj;
        Expression expression = this.condition;
        if (expression == null ? ternaryExpression.condition != null : !expression.equals(ternaryExpression.condition)) {
            return false;
        }
        Expression expression2 = this.onTrue;
        if (expression2 == null ? ternaryExpression.onTrue != null : !expression2.equals(ternaryExpression.onTrue)) {
            return false;
        }
        Expression expression3 = this.onFalse;
        return expression3 == null ? ternaryExpression.onFalse == null : expression3.equals(ternaryExpression.onFalse);
    }

    @Override
    public final int hashCode() {
        Expression expression = this.condition;
        // Hash example: sub-expression hashes 1, 2 and 3 give 31*1 = 31, then 31*(31+2) = 1023,
        // then 1023+3 = 1026.
        int hashCode = 31 * (expression != null ? expression.hashCode() : 0);
        Expression expression2 = this.onTrue;
        int hashCode2 = 31 * (hashCode + (expression2 != null ? expression2.hashCode() : 0));
        Expression expression3 = this.onFalse;
        return hashCode2 + (expression3 != null ? expression3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders the condition and both branches in order, joined by two separators.
        return this.condition + StringFog.decrypt("", "") + this.onTrue + StringFog.decrypt("", "") + this.onFalse;
    }
}
