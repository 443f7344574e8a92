/*
 * Stores a WebViewScanner in the cache holder's entries under a key computed from the JSON. It
 * creates the scanner if it is absent, or otherwise updates its config and adapter in place. In
 * both cases it then sets the scanner's next callback.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class SaveAdTask extends Task2 {
    public final CacheHolder store;
    public final JSONObject json;
    public final BoundCallback listener;
    public final ForwardingAdListener callback;

    public SaveAdTask(CacheHolder cacheHolder, JSONObject jSONObject, BoundCallback contextHolder, ForwardingAdListener callback) {
        this.store = cacheHolder;
        this.json = jSONObject;
        this.listener = contextHolder;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        JSONObject json = this.json;
        CacheHolder cacheHolder = this.store;
        String computeKey = CacheHolder.computeKey(cacheHolder, json);
        HashMap entries = cacheHolder.entries;
        WebViewScanner scanner = (WebViewScanner) entries.get(computeKey);
        BoundCallback contextHolder = this.listener;
        if (scanner == null) {
            scanner = new WebViewScanner(json, contextHolder);
            entries.put(computeKey, scanner);
        } else {
            scanner.config = new AdConfig4(json);
            scanner.adapter = contextHolder;
        }
        // Set on both paths, so the latest task's callback replaces any earlier one.
        scanner.next = callback;
    }
}
