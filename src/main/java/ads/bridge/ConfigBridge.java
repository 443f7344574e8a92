/*
 * Holds ad request settings for scripts, and invoke maps a method name to a setter, a getter or
 * one of two builders over the shared fields. Setters store the first argument as converted by
 * StringUtils.getArgAs and return null; getters return the current field. buildRequestJson packs
 * the set fields under a payload key, and buildDescription joins the test choice and the message
 * into text. Unknown names and any thrown exception are reported and yield null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigBridge extends StringUtils implements CommandHandler {
    /**
     * Name reported as the class when a script calls an unknown method.
     */
    public static final String KEY_CLASS = StringFog.decrypt("", "");
    /**
     * Method names accepted by invoke, each mapped to a case index by the first switch.
     */
    public static final String KEY_SET_ID = StringFog.decrypt("", "");
    public static final String KEY_GET_ID = StringFog.decrypt("", "");
    public static final String KEY_SET_MESSAGE = StringFog.decrypt("", "");
    public static final String KEY_GET_MESSAGE = StringFog.decrypt("", "");
    public static final String KEY_SET_PRICE = StringFog.decrypt("", "");
    public static final String KEY_GET_PRICE = StringFog.decrypt("", "");
    public static final String KEY_SET_TEST = StringFog.decrypt("", "");
    public static final String KEY_GET_TEST = StringFog.decrypt("", "");
    public static final String KEY_SET_LABEL = StringFog.decrypt("", "");
    public static final String KEY_GET_LABEL = StringFog.decrypt("", "");
    public static final String KEY_SET_FLAG = StringFog.decrypt("", "");
    public static final String KEY_GET_FLAG = StringFog.decrypt("", "");
    public static final String KEY_SET_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_GET_EXTRAS = StringFog.decrypt("", "");
    /**
     * These last two names select the text description and the request JSON builders.
     */
    public static final String KEY_DESCRIBE = StringFog.decrypt("", "");
    public static final String KEY_PAYLOAD = StringFog.decrypt("", "");
    public String adUnitId;
    /**
     * Used only by buildDescription, never by the request JSON.
     */
    public boolean isTest;
    public String label;
    public JSONObject extras;
    /**
     * Starts empty rather than null, so buildDescription has text to append before any set call.
     */
    public String message = "";
    /**
     * -1.0 means unset: buildRequestJson adds the price only when it is above -1.0.
     */
    public double price = -1.0d;
    /**
     * Only takes effect inside a non-empty payload.
     */
    public boolean flag = false;

    public ConfigBridge() {
        super(13);
    }

    @Override // ads.bridge.CommandHandler
    public final Object invoke(AdManager manager, String method, ArrayList args, CallContext ctx, ScriptScope scope) {
        try {
            // 65535 matches none of the indices, so a name the first switch does not recognise
            // falls to the default branch of the second.
            char c = 65535;
            // The hash only narrows the candidates and the equals test decides, so another string
            // with the same hash still ends at the default. A null method throws here and is
            // reported by the catch block.
            switch (method.hashCode()) {
                case -2010356102:
                    if (method.equals(KEY_DESCRIBE)) {
                        c = 14;
                        break;
                    }
                    break;
                case -1879931215:
                    if (method.equals(KEY_GET_EXTRAS)) {
                        c = '\r';
                        break;
                    }
                    break;
                case -1679773410:
                    if (method.equals(KEY_SET_LABEL)) {
                        c = '\b';
                        break;
                    }
                    break;
                case -1457409854:
                    if (method.equals(KEY_GET_ID)) {
                        c = 1;
                        break;
                    }
                    break;
                case -1105800003:
                    if (method.equals(KEY_SET_EXTRAS)) {
                        c = '\f';
                        break;
                    }
                    break;
                case -1033133001:
                    if (method.equals(KEY_SET_PRICE)) {
                        c = 4;
                        break;
                    }
                    break;
                case -869156349:
                    if (method.equals(KEY_PAYLOAD)) {
                        c = 15;
                        break;
                    }
                    break;
                case -303276684:
                    if (method.equals(KEY_GET_MESSAGE)) {
                        c = 3;
                        break;
                    }
                    break;
                case 91962794:
                    if (method.equals(KEY_GET_LABEL)) {
                        c = '\t';
                        break;
                    }
                    break;
                case 701278346:
                    if (method.equals(KEY_SET_TEST)) {
                        c = 6;
                        break;
                    }
                    break;
                case 1006114614:
                    if (method.equals(KEY_SET_ID)) {
                        c = 0;
                        break;
                    }
                    break;
                case 1009851624:
                    if (method.equals(KEY_SET_MESSAGE)) {
                        c = 2;
                        break;
                    }
                    break;
                case 1314266045:
                    if (method.equals(KEY_SET_FLAG)) {
                        c = '\n';
                        break;
                    }
                    break;
                case 1402845873:
                    if (method.equals(KEY_GET_FLAG)) {
                        c = 11;
                        break;
                    }
                    break;
                case 1641431166:
                    if (method.equals(KEY_GET_TEST)) {
                        c = 7;
                        break;
                    }
                    break;
                case 1712841667:
                    if (method.equals(KEY_GET_PRICE)) {
                        c = 5;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    // Setters store the converted first argument and return null through the
                    // shared return after the switch.
                    this.adUnitId = (String) StringUtils.getArgAs(args, 0, String.class);
                    break;
                case 1:
                    return this.adUnitId;
                case 2:
                    this.message = (String) StringUtils.getArgAs(args, 0, String.class);
                    break;
                case 3:
                    return this.message;
                case 4:
                    // If the converted value is null, unboxing throws and the catch reports it,
                    // leaving price unchanged.
                    this.price = ((Double) StringUtils.getArgAs(args, 0, Double.class)).doubleValue();
                    break;
                case 5:
                    return Double.valueOf(this.price);
                case 6:
                    this.isTest = ((Boolean) StringUtils.getArgAs(args, 0, Boolean.class)).booleanValue();
                    break;
                case 7:
                    return Boolean.valueOf(this.isTest);
                case '\b':
                    this.label = (String) StringUtils.getArgAs(args, 0, String.class);
                    break;
                case '\t':
                    return this.label;
                case '\n':
                    this.flag = ((Boolean) StringUtils.getArgAs(args, 0, Boolean.class)).booleanValue();
                    break;
                case 11:
                    return Boolean.valueOf(this.flag);
                case '\f':
                    this.extras = (JSONObject) StringUtils.getArgAs(args, 0, JSONObject.class);
                    break;
                case '\r':
                    return this.extras;
                case 14:
                    return buildDescription();
                case 15:
                    return buildRequestJson();
                default:
                    // Unknown names are reported as a script error tagged with the manager's name,
                    // and null is returned.
                    new ScriptError(manager, scope, KEY_CLASS, method, 0).report(manager.getName());
                    break;
            }
            return null;
        } catch (Exception e) {
            String tag = manager.getName();
            StringBuilder sb = new StringBuilder();
            StringUtils.appendTrace("", "", method, sb);
            AdEventListener.report(tag, StringUtils.finishString("", "", sb), e, null);
            return null;
        }
    }

    /**
     * Builds {payload: {...}} from the stored fields, or an empty object when none of them is set.
     */
    public final JSONObject buildRequestJson() {
        JSONObject requestJson = new JSONObject();
        JSONObject body = new JSONObject();
        try {
            // org.json's put drops the key for a null value, so an unset id or label adds nothing.
            body.put(Keys.AD_UNIT_ID, this.adUnitId);
            double d = this.price;
            // Example: a price of 2.5 is written, while the default -1.0 is left out, and so is
            // any lower value.
            if (d > -1.0d) {
                body.put(Keys.PRICE, d);
            }
            body.put(Keys.LABEL, this.label);
            JSONObject jSONObject = this.extras;
            if (jSONObject != null) {
                body.put(Keys.EXTRAS, jSONObject);
            }
        } catch (JSONException e) {
        }
        // If a put above throws, the fields added before it stay in body and are still sent.
        try {
            // An empty body means nothing was set, so no payload is added, and flag alone does not
            // create one. Example: with only flag set to true, the result is {}.
            if (body.length() > 0) {
                if (this.flag) {
                    body.put(Keys.FLAG, true);
                }
                requestJson.put(Keys.PAYLOAD, body);
            }
        } catch (JSONException e2) {
        }
        // Never null; errors only shorten the content.
        return requestJson;
    }

    /**
     * Picks one of two fixed strings by isTest and appends it after a fixed prefix and the
     * message.
     */
    public final String buildDescription() {
        String flag = this.isTest ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        return StringUtils.appendAndBuild("", "", flag, new StringBuilder().append(StringFog.decrypt("", "")).append(this.message));
    }
}
