/*
 * Task that turns on the session host's state flag when a targeting rule, looked up by name in the
 * shared network map, matches the stored key.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdFlagUpdater implements Task {
    public final AdSessionHost manager;
    public final String key;

    public AdFlagUpdater(AdSessionHost adMobManager, String str) {
        this.manager = adMobManager;
        this.key = str;
    }

    @Override
    public final void execute() {
        RemoteConfig2 state = SettingsHolder2.getInstance();
        String name = StringFog.decrypt("", "");
        AdTargetingRule info;
        // With no name the lookup is skipped and no rule applies, so the flag stays as it was.
        if (name != null) {
            info = (AdTargetingRule) state.getNetworkMap().get(name);
        } else {
            state.getClass();
            info = null;
        }
        if (info != null && info.matches(this.key)) {
            AdStateHolder flag = this.manager.stateHolder;
            String tag = AdStateHolder.TAG;
            flag.setActive(true);
        }
    }
}
