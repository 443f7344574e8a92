/*
 * Task that dispatches a message built from the stored text, together with the stored arguments,
 * to the host's AdManager.
 */
package ads.bridge;

import java.util.List;

public final class TextDispatchTask extends Task2 {
    public final ProxyConfig host;
    public final String text;
    public final List arguments;

    public TextDispatchTask(ProxyConfig vastTaskHost, String str, List list) {
        this.host = vastTaskHost;
        this.text = str;
        this.arguments = list;
    }

    @Override
    public final void execute() {
        AdManager adManager = this.host.adManager;
        // A fresh StringBuilder is used on each run.
        String message = AdEventListener.buildString("", "", this.text, new StringBuilder());
        List list = this.arguments;
        AdManager.dispatch(adManager, message, false, false, list);
    }
}
