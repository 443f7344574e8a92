package ads.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ConfigInitTask extends Task2 {
    public final ListenerState loader;
    public final Context context;
    public final LinkedHashMap params;

    public ConfigInitTask(ListenerState loader, Context context, LinkedHashMap params) {
        this.loader = loader;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void execute() {
        HashMap configCopy = SettingsHolder2.getInstance().getSettingsCopy();
        this.loader.settings = configCopy;
        this.loader.load(this.context, this.params, new AdStateCheckTask(this));
        RemoteConfig2 store = SettingsHolder2.getInstance();
        Listener listener = new Listener(this, 1);
        Handler handler = store.handler;
        if (handler != null) {
            handler.post(new StoreCallbackTask(store, listener));
        }
    }
}
