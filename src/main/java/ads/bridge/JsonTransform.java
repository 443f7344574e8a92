/*
 * JsonBridge that forwards a name and a JSON object to a callback target, running it against the
 * script scope's root with the ad manager, and returns the result's value cast to JSONObject.
 */
package ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsonTransform implements JsonBridge {

    public final CallbackTarget target;

    public final ScriptScope scope;

    public final AdManager manager;

    public JsonTransform(CallbackTarget callbackTarget, ScriptScope scriptScope, AdManager adManager) {
        this.target = callbackTarget;
        this.scope = scriptScope;
        this.manager = adManager;
    }

    @Override
    public final JSONObject handle(String str, JSONObject jSONObject) {
        // The inputs become a positional argument list, name first and then the object.
        List list = Arrays.asList(new Object[]{str, jSONObject});
        CallbackTarget callbackTarget = this.target;
        ScriptScope scriptScope = this.scope;
        // A result value that is not a JSONObject throws ClassCastException here.
        return (JSONObject) callbackTarget.invoke(scriptScope, scriptScope.root, this.manager, list).value;
    }
}
