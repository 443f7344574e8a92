/*
 * Script node for try/catch. evaluate returns the body's result, or, when the body throws an
 * Exception, runs the handler in a child scope whose one own variable holds the caught exception
 * under the catch variable's name. Throwables that are not Exceptions, such as StackOverflowError,
 * pass through uncaught.
 */
package ads.bridge;

import java.util.LinkedHashMap;
import java.util.Objects;

/** Runs a block; when it throws, runs the handler block with the exception bound to the named variable. */
public final class TryCatchNode extends Node {
    public final LeafNode body;
    public final LeafNode handler;
    public final StepFunction variable;

    public TryCatchNode(LeafNode body, LeafNode handler, StepFunction variable) {
        this.body = body;
        this.handler = handler;
        this.variable = variable;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        try {
            return body.evaluate(scope, manager);
        } catch (Exception e) {
            LinkedHashMap vars = new LinkedHashMap();
            // The child scope's parent is the enclosing scope, so the handler can read outer
            // variables. The exception's name shadows any outer variable of the same name, and
            // assigning to that name stays in the child scope.
            vars.put(variable.name, e);
            return handler.run(new ScriptScope(vars, scope, false), manager);
        }
    }

    @Override
    public int getCount() {
        // Sums both blocks; the catch variable adds nothing.
        return body.getCount() + handler.getCount();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cast below assumes super.equals has returned false for any object that is not a
        // TryCatchNode.
        if (!super.equals(obj)) {
            return false;
        }
        TryCatchNode other = (TryCatchNode) obj;
        return body.equals(other.body) && handler.equals(other.handler) && variable.equals(other.variable);
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal nodes hash alike.
        return Objects.hash(body, handler, variable);
    }

    @Override
    public String toString() {
        // Renders as body, then the variable in parentheses, then the handler, with no try or
        // catch keywords.
        return body + " (" + variable + ") " + handler;
    }
}
