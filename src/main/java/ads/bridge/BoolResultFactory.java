/*
 * A script node that evaluates to a valueless EvalResult with one control flag set. Kind 0 sets
 * breakFlag and any other kind sets continueFlag, so both 1 and 7 mean continue. toString chooses
 * between its two fixed strings by the same rule.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BoolResultFactory extends Node {
    public final int kind;

    public BoolResultFactory(final int i) {
        this.kind = i;
    }

    @Override
    public final EvalResult createResult(final ScriptScope scriptScope, final AdManager adManager) {
        switch (kind) {
            case 0:
                final EvalResult evalResult = new EvalResult(null);
                evalResult.breakFlag = true;
                return evalResult;
            default:
                final EvalResult evalResult2 = new EvalResult(null);
                evalResult2.continueFlag = true;
                return evalResult2;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
