package ads.util;

import ads.bridge.AdEventListener;

/** AdEventListener's string helpers under the name AdRequestTask calls them by. */
public abstract class StringParts extends AdEventListener {
    private StringParts() {
        super(0);
    }
}
