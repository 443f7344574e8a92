/*
 * Immutable settings read from a JSON object: two booleans and an interned endpoint string.
 * optBoolean and optString return defaults for missing keys, so building one never throws because
 * a field is absent.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RemoteConfig {
    public final boolean hasConsent;
    public final boolean isTest;
    public final String endpoint;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RemoteConfig(JSONObject jSONObject) {
        this.hasConsent = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.isTest = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.endpoint = StringInterner.intern(jSONObject.optString(StringFog.decrypt("", "")));
    }
}
