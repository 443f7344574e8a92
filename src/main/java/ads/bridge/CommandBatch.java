/*
 * A script node that runs a list of expressions in order within one scope. Before each expression
 * is evaluated, a step function, or the binding of a context-bound function, has its name declared
 * in the scope with a null value. Running the batch always yields an EvalResult wrapping null, so
 * the expressions' own results are discarded. Equality, hashing and the string form all derive
 * from the command list.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommandBatch extends Node {
    public final ArrayList commands;

    public CommandBatch(ArrayList commands) {
        this.commands = commands;
    }

    @Override
    public final EvalResult execute(ScriptScope executionContext, AdManager adManager) {
        // Each element is cast to Expression as it is iterated, so a non-Expression element fails
        // with a ClassCastException part-way through the batch.
        for (Expression expression : (ArrayList<Expression>) this.commands) {
            StepFunction step;
            if (expression instanceof StepFunction) {
                step = (StepFunction) expression;
            } else if (expression instanceof ContextBoundFunction) {
                step = ((ContextBoundFunction) expression).binding;
            } else {
                step = null;
            }

            // Declare the step's name in the scope before running it
            if (step != null) {
                // The list always has exactly one element, the step's name. That name is bound to
                // null before the step runs, so the step can find the entry already present in the
                // scope's vars.
                List names = Arrays.asList(new String[]{step.name});
                if (names != null) {
                    for (String localName : (List<String>) names) {
                        executionContext.vars.put(localName, null);
                    }
                }
            }

            // Runs after the name is declared. Any exception stops the remaining commands, and
            // entries already written to the scope stay there.
            expression.evaluate(executionContext, adManager);
        }

        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CommandBatch that = (CommandBatch) o;
            return this.commands.equals(that.commands);
        }
    }

    @Override
    public final int hashCode() {
        // The class hash is multiplied by 31 and the list hash is added, so two batches with equal
        // command lists hash the same.
        int classHash = CommandBatch.class.hashCode() * 31;
        return this.commands.hashCode() + classHash;
    }

    @Override
    public final String toString() {
        return AdEventListener.describe("", "", (new StringBuilder()).append(StringFog.decrypt("", "")).append(TextUtils.join(StringFog.decrypt("", ""), this.commands)));
    }
}
