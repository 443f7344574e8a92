package ads.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The hook of a proxy a script made (WebBridgeRegistry.createProxy): before each call reaches the proxied object,
 * the script's handler of the hook's name gets the proxy, the method's name and the call's arguments; at once
 * when sync, else off the main thread.
 */
public final class ProxyConfig {
    public final WebBridgeRegistry registry;
    public final String hookName;
    public final boolean sync;
    public final AdManager adManager;

    public ProxyConfig(WebBridgeRegistry registry, String hookName, boolean sync, AdManager adManager) {
        this.registry = registry;
        this.hookName = hookName;
        this.sync = sync;
        this.adManager = adManager;
    }

    public final void beforeInvoke(Object proxy, Method method, Object[] args) {
        ArrayList list = WebBridgeRegistry.concatArgs(this.registry, args != null ? Arrays.asList(args) : null,
                new Object[]{proxy, method.getName()});
        if (this.sync) {
            String event = AdEventListener.buildString("", "", this.hookName, new StringBuilder());
            AdManager.dispatch(this.adManager, event, true, false, list);
        } else {
            ThreadPoster.runInBackground(new TextDispatchTask(this, this.hookName, list));
        }
    }
}
