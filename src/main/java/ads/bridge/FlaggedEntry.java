/*
 * Expression wrapper that resolves exactly as NullableWrapper does but sets isReturn on every
 * result it returns.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FlaggedEntry extends NullableWrapper {
    public FlaggedEntry(Expression evaluable) {
        super(evaluable);
    }

    @Override // ads.bridge.NullableWrapper
    public final EvalResult resolve(ScriptScope listener, AdManager adType) {
        EvalResult result = super.resolve(listener, adType);
        result.isReturn = true;
        return result;
    }

    @Override // ads.bridge.NullableWrapper
    public final String toString() {
        // Prefixes the wrapper's own text when an inner expression exists; otherwise it returns a
        // fixed string.
        if (this.inner != null) {
            return StringFog.decrypt("", "") + super.toString();
        }
        return StringFog.decrypt("", "");
    }
}
