/*
 * Runs a script for-loop. The initializer is evaluated once, then the body and the update repeat
 * while the condition is truthy. A body result carrying the break flag stops the loop, and one
 * carrying the return flag is passed up at once.
 */
package ads.bridge;

import java.util.Objects;

/** A counted loop: initializer, condition, update and body, the first and third optional. */
public final class ForLoopNode extends Node {
    public final Expression initializer;
    public final Expression condition;
    public final Expression update;
    public final Node body;

    public ForLoopNode(Expression initializer, Expression condition, Expression update, Node body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        if (initializer != null) {
            initializer.evaluate(scope, manager);
        }
        // The condition is required: a null one throws NullPointerException here, unlike the
        // initializer and the update.
        while (condition.evaluate(scope, manager).isTruthy()) {
            EvalResult result = body.evaluate(scope, manager);
            // Break is tested before return, so a result carrying both only ends the loop.
            // continueFlag is never read, so a continuing body still runs the update.
            if (result.breakFlag) {
                break;
            }
            if (result.isReturn) {
                return result;
            }
            if (update != null) {
                update.evaluate(scope, manager);
            }
        }
        // A loop that runs out or breaks yields a null value, so its break does not reach an outer
        // loop.
        return new EvalResult(null);
    }

    @Override
    public int getCount() {
        // The count is the body's; the header expressions add nothing.
        return body.getCount();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ForLoopNode other = (ForLoopNode) obj;
        return Objects.equals(initializer, other.initializer) && condition.equals(other.condition)
                && Objects.equals(update, other.update) && body.equals(other.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initializer, condition, update, body);
    }

    @Override
    public String toString() {
        return "(" + initializer + "; " + condition + "; " + update + ") " + body;
    }
}
