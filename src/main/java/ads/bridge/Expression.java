package ads.bridge;

import android.text.TextUtils;

/** A script expression: evaluates to a value in a scope, for the script run by an AdManager. */
public abstract class Expression {
    public abstract EvalResult evaluate(ScriptScope scope, AdManager manager);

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
