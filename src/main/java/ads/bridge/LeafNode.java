/*
 * Runs a block of statements in the script interpreter. evaluate opens a child ScriptScope over
 * the caller's scope and hands it to run. run evaluates the statements in order and stops at the
 * first result flagged as return, break or continue, passing that result up unchanged. Callers
 * that already hold a suitable scope can call run directly, so no extra scope is made.
 */
package ads.bridge;

import java.util.ArrayList;

/** A block of statements run in its own scope; a break, continue or return ends it early. */
public final class LeafNode extends ByteTagged {
    public final ArrayList statements;

    public LeafNode(ArrayList statements, byte depth) {
        super(depth);
        this.statements = statements;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        return run(new ScriptScope(scope), manager);
    }

    /** Runs the statements directly in the given scope. */
    public EvalResult run(ScriptScope scope, AdManager manager) {
        for (Object statement : statements) {
            EvalResult result = ((Node) statement).evaluate(scope, manager);
            // Handing back the flagged result itself keeps its value and flags for whichever node
            // above acts on them.
            if (result.isReturn || result.breakFlag || result.continueFlag) {
                return result;
            }
        }
        // A block that finishes normally, or is empty, yields a null value with no flags, so the
        // value of the last statement is dropped.
        return new EvalResult(null);
    }

    @Override
    public int getCount() {
        // The block adds nothing of its own to the count; the total is just the sum of what its
        // statements report.
        int count = 0;
        for (Object statement : statements) {
            count += ((Node) statement).getCount();
        }
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return super.equals(obj) && tag == ((LeafNode) obj).tag && statements.equals(((LeafNode) obj).statements);
    }

    @Override
    public int hashCode() {
        return statements.hashCode() * 31 + tag;
    }

    @Override
    public String toString() {
        return "{" + statements + "}";
    }
}
