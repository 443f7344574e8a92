/*
 * Declares one handler that takes a string and a JSON object and returns JSON.
 */
package ads.bridge;

import org.json.JSONObject;

public interface JsonBridge {
    JSONObject handle(String arg1, JSONObject arg2);
}
