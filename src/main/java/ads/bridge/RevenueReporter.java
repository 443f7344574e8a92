/*
 * Turns custom mediation revenue reports into request JSON. The constructor keeps the listener
 * state and registers an ActivityLifecycleHandler, bound to this reporter, with the shared
 * ActivityTracker. getNetworkName maps each mediation network constant to a label, and
 * buildRevenueJson fills a ConfigBridge and asks it for the JSON.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class RevenueReporter {
    public static final String SOURCE_NAME = StringFog.decrypt("", "");
    public boolean reported;
    public final ListenerState client;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RevenueReporter(ListenerState listenerState) {
        this.client = listenerState;
        ActivityLifecycleHandler activityLifecycleHandler = new ActivityLifecycleHandler(this, 0);
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        // Registration synchronizes on the tracker itself, because the tracker's listener list is
        // shared across threads.
        synchronized (activityTracker) {
            activityTracker.listeners.add(activityLifecycleHandler);
        }
    }

    public static String getNetworkName(ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        // Any network not matched below, including null, yields the empty string.
        String str = "";
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("", "");
        }
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return StringFog.decrypt("", "");
        }
        return str;
    }

    /**
     * The revenue object supplies every field: its revenue becomes price, its network label from
     * getNetworkName becomes adUnitId, and its placement and custom data become label and extras,
     * with flag set to true.
     */
    public static JSONObject buildRevenueJson(RevenueReporter revenueReporter, ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        ConfigBridge bridge = new ConfigBridge();
        bridge.flag = true;
        bridge.price = iSAdQualityCustomMediationRevenue.getRevenue();
        bridge.adUnitId = getNetworkName(iSAdQualityCustomMediationRevenue.getMediationNetwork());
        bridge.label = iSAdQualityCustomMediationRevenue.getPlacement();
        bridge.extras = iSAdQualityCustomMediationRevenue.getCustomData();
        return bridge.buildRequestJson();
    }
}
