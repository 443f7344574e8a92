package ads.bridge;

import android.text.TextUtils;

/** A script expression: evaluates to a value in a scope, for the script run by an AdManager. */
public abstract class Expression {
    // The expressions are written under several names; evaluate reaches the one a expression declares.
    public EvalResult evaluate(ScriptScope scope, AdManager manager) {
        return resolve(scope, manager);
    }

    public EvalResult resolve(ScriptScope scope, AdManager manager) {
        return execute(scope, manager);
    }

    public EvalResult execute(ScriptScope scope, AdManager manager) {
        return apply(scope, manager);
    }

    public EvalResult apply(ScriptScope scope, AdManager manager) {
        return operate(scope, manager);
    }

    public EvalResult operate(ScriptScope scope, AdManager manager) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    public final EvalResult eval(ScriptScope scope, AdManager manager) {
        return evaluate(scope, manager);
    }

    public static String formatArgs(Object[] args) {
        return args == null ? "" : TextUtils.join(", ", args);
    }

    public static String formatArguments(Object[] args) {
        return formatArgs(args);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
