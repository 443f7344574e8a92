package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static final String TAG = StringFog.decrypt("", "");

    /**
     * @param maxLength Maximum permitted String length
     * @param object String or JSON holding Strings
     * @return the string, truncated if longer than maxLength; null for JSON values, which are truncated in place
     */
    public static String truncateStrings(int maxLength, Object object) throws JSONException {
        if (object instanceof JSONObject) {
            JsonUtils.truncateValues((JSONObject) object, maxLength, null);
        } else if (object instanceof JSONArray) {
            JSONArray array = (JSONArray) object;
            for (int i = 0; i < array.length(); i++) {
                String result = truncateStrings(maxLength, array.opt(i));
                if (result != null) {
                    array.put(i, result);
                }
            }
        } else if (object instanceof String) {
            String string = (String) object;
            if (string.length() > maxLength) {
                return AdEventListener.withSuffix("", "", new StringBuilder(string.substring(0, maxLength)));
            }
            return string;
        }
        return null;
    }

    /**
     * @param jsonArray array to copy
     * @return list of the array's non-null values
     */
    public static ArrayList toList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        ArrayList array = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object object = jsonArray.opt(i);
            if (object != null) {
                array.add(object);
            }
        }
        return array;
    }

    /** All values are -1 when curRss is negative */
    public static JSONObject buildMetrics(int rssSpace, int pss, long curRss, long curPss) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (curRss > -1) {
                jsonObject.put(StringFog.decrypt("", ""), rssSpace);
                jsonObject.put(StringFog.decrypt("", ""), pss);
                jsonObject.put(StringFog.decrypt("", ""), curRss);
                jsonObject.put(StringFog.decrypt("", ""), curPss);
            } else {
                jsonObject.put(StringFog.decrypt("", ""), -1);
                jsonObject.put(StringFog.decrypt("", ""), -1);
                jsonObject.put(StringFog.decrypt("", ""), -1);
                jsonObject.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException e) {
            AdQualityLog.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        return jsonObject;
    }

    /**
     * Copies the object, without the payload key if asked; an empty object for null or on error
     */
    public static JSONObject copyObject(JSONObject from, boolean payload) {
        try {
            if (from != null) {
                JSONObject to = new JSONObject(from.toString());
                if (payload) {
                    to.remove(Keys.PAYLOAD);
                }
                return to;
            }
        } catch (JSONException ignore) {
        }
        return new JSONObject();
    }

    /** Truncates string values in place; limits in maxLengthMap override maxLength per key */
    public static void truncateValues(JSONObject jsonObject, int maxLength, HashMap maxLengthMap) {
        try {
            JSONArray keys = jsonObject.names();
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.optString(i);
                    Integer max = null;
                    if (maxLengthMap != null) {
                        max = (Integer) maxLengthMap.get(key);
                    }
                    int maxBytes = max != null ? max : maxLength;
                    String result = truncateStrings(maxBytes, jsonObject.opt(key));
                    if (result != null) {
                        jsonObject.put(key, !result.equals("") ? result : null);
                    }
                }
            }
        } catch (JSONException e) {
            AdQualityLog.logError(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * @param from source; remains unchanged
     * @param to target; merged in place
     * @param removePayload if true then payload will be removed
     */
    public static void mergeInto(JSONObject to, JSONObject from, boolean removePayload) {
        if (to != null && from != null) {
            Iterator keys = from.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignore) {
                }
            }
            if (removePayload) {
                to.remove(Keys.PAYLOAD);
            }
        }
    }
}
