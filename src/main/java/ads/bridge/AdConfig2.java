/*
 * Parses a JSON configuration string into fields and lazily builds two views of it: a ScriptScope
 * of conditional expressions keyed by network name, and a map of AdInstance objects keyed by
 * instance id. The constructor fills json, copies the top-level strings and pushes each extra
 * entry into the listener scope. Each getter builds its result on the first call, caches it and
 * returns the same object afterwards, so later changes to json are not picked up. Parse failures
 * are passed to AdEventListener.report rather than thrown.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig2 {
    /**
     * These key names are set once in the static block below; the other decrypt calls there
     * discard their results.
     */
    public static final String extraNameKey;
    public static final String extraValueKey;
    public static final String networksKey;
    public static final String listKey;
    public static final String instancesKey;

    public String tag;
    public String apiKey;
    public String region;
    public String bundleId;
    public String version;
    /**
     * Starts as an empty object, so both getters still work and find nothing if the constructor's
     * parse fails.
     */
    public JSONObject json = new JSONObject();
    public PlacementInfo placement;
    public ScriptScope listener;
    public LinkedHashMap cachedInstances;
    public ScriptScope cachedResult;
    public String state;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        extraNameKey = StringFog.decrypt("", "");
        extraValueKey = StringFog.decrypt("", "");
        networksKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        listKey = StringFog.decrypt("", "");
        instancesKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfig2(String source, ScriptScope listener) {
        try {
            JSONObject json = new JSONObject(source);
            this.json = json;
            this.listener = listener;
            // optString returns an empty string for an absent key, so a successful parse never
            // leaves these fields null.
            this.tag = json.optString(StringFog.decrypt("", ""));
            this.apiKey = this.json.optString(StringFog.decrypt("", ""));
            this.region = this.json.optString(StringFog.decrypt("", ""));
            this.bundleId = this.json.optString(StringFog.decrypt("", ""));
            this.version = this.json.optString(StringFog.decrypt("", ""));
            if (this.json.has(StringFog.decrypt("", ""))) {
                // If the key holds something other than an object, optJSONObject returns null,
                // keys() then throws, and the catch below reports it.
                JSONObject extras = this.json.optJSONObject(StringFog.decrypt("", ""));
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    listener.assign(extras.opt(key), key);
                }
            }
        } catch (Throwable err) {
            // When the source is not valid JSON, json stays the empty object and listener stays
            // null, because both are assigned only after the parse succeeds.
            AdEventListener.report(this.tag, StringFog.decrypt("", ""), err, null);
        }
    }

    /**
     * Builds the mediation scope only while cachedResult is null, which is on the first call. A
     * parse failure for one network is reported without stopping the loop over the remaining
     * networks.
     */
    public final ScriptScope getMediation() {
        String configTag = tag;
        if (this.cachedResult == null) {
            JSONObject json = this.json;
            JSONObject networks = json.optJSONObject(networksKey);
            String defaultValue = SdkStrings.DEFAULT;
            LinkedHashMap expressions = null;
            if (networks != null) {
                expressions = new LinkedHashMap();
                Iterator<String> keys = networks.keys();
                while (keys.hasNext()) {
                    String networkName = keys.next();
                    Expression evaluable = null;
                    try {
                        String text = networks.optString(networkName);
                        // Only plain string values are wrapped with the prefix and suffix before
                        // tokenizing; any other value is tokenized from its optString text as it
                        // is.
                        if (networks.opt(networkName) instanceof String) {
                            String prefix = StringFog.decrypt("", "");
                            text = prefix + text + StringFog.decrypt("", "");
                        }
                        Expression expr = new ExpressionParser().parseConditional(
                                PatternTokenizer.tokenize(configTag, text, text));
                        evaluable = expr;
                    } catch (Throwable err) {
                        StringBuilder message = new StringBuilder();
                        AdEventListener.appendMessage("", "", networkName, message);
                        AdEventListener.report(configTag,
                                message.append(StringFog.decrypt("", ""))
                                        .append(networks.optString(networkName)).toString(),
                                err,
                                null);
                    }
                    // A network whose expression failed to parse is still stored, with a null
                    // value, so its name stays in the map.
                    expressions.put(networkName, evaluable);
                }
            }
            // expressions is null when the config has no networks object, and the scope is built
            // with that null.
            ScriptScope scriptScope = new ScriptScope(expressions, this.listener, true);
            this.cachedResult = scriptScope;
            JSONArray jsonArray = this.json.optJSONArray(listKey);
            ArrayList<String> list = null;
            if (jsonArray != null) {
                list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String elem = jsonArray.optString(i);
                    String value = StringInterner.intern(elem);
                    // Entries for which StringInterner.intern returns null are dropped from the
                    // list.
                    if (value != null) {
                        list.add(value);
                    }
                }
            }
            ArrayList<String> iterable = list;
            if (iterable != null) {
                Iterator<String> it = iterable.iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    // Each listed name is put into the scope's vars with a null value, after the
                    // network expressions are in place.
                    this.cachedResult.vars.put(key, null);
                }
            }
        }
        return this.cachedResult;
    }

    public final LinkedHashMap getInstances() {
        // When the config has no instances object, nothing is cached and every call returns null
        // and checks again.
        if (this.cachedInstances == null) {
            JSONObject json1 = this.json;
            JSONObject instancesJson = json1.optJSONObject(instancesKey);
            if (instancesJson != null) {
                LinkedHashMap instanceMap = new LinkedHashMap();
                Iterator<String> iter = instancesJson.keys();
                while (iter.hasNext()) {
                    String instanceId = iter.next();
                    JSONObject instanceJson = instancesJson.optJSONObject(instanceId);
                    // optJSONObject yields null for a non-object entry, and that null is passed to
                    // AdInstance as it is.
                    instanceMap.put(instanceId, new AdInstance(this.tag, instanceId, instanceJson));
                }
                this.cachedInstances = instanceMap;
            }
        }
        return this.cachedInstances;
    }
}
