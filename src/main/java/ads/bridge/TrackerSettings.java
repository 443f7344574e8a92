package ads.bridge;

import java.util.List;

/** How a viewability tracker follows its ads; the tracker configs (AdConfig3) fill it from their JSON. */
public class TrackerSettings {
    /** Keep one state per tracked object instead of one for all. */
    public boolean perObjectState;
    /** Inject the script into the ad's WebViews. */
    public boolean injectScript;
    public String script;
    public List targets;
    public boolean startPaused;
    /** Inject once the page has loaded. */
    public boolean injectOnLoad;
    /** Look for the ad's WebViews; without it the ad is reported on its own. */
    public boolean trackWebViews = true;
    /** Watch the layout of the ad's root view for WebViews added later. */
    public boolean observeLayout;
    /** Register the WebViews and report on the main thread. */
    public boolean postToMainThread;
    /** Use the id of the first WebView as the id of the ad. */
    public boolean useViewHashAsId;
    /** Keep watching the layout after the WebViews were found. */
    public boolean keepListening;
}
