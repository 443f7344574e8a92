package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdFlagUpdater implements Action {
    public final AdMobManager manager;
    public final String key;

    public AdFlagUpdater(AdMobManager adMobManager, String str) {
        this.manager = adMobManager;
        this.key = str;
    }

    @Override
    public final void execute() {
        SdkState state = SdkManager.getInstance();
        String name = StringFog.decrypt("", "");
        AdInfo info;
        if (name != null) {
            info = (AdInfo) state.getAdInfoMap().get(name);
        } else {
            state.getClass();
            info = null;
        }
        if (info != null && info.matches(this.key)) {
            StatusFlag flag = this.manager.statusFlag;
            String tag = StatusFlag.TAG;
            flag.setActive(true);
        }
    }
}
