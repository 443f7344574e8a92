/*
 * Lazily creates one shared RemoteConfig2 on the first getInstance() call. The method synchronizes
 * on the class, so concurrent first calls still produce a single instance.
 */
package ads.bridge;

public abstract class SettingsHolder2 extends ConfigBase2 {
    public static RemoteConfig2 instance;

    public static synchronized RemoteConfig2 getInstance() {
        if (instance == null) {
            RemoteConfig2 host = new RemoteConfig2();
            instance = host;
        }
        return instance;
    }

    public SettingsHolder2() {
        super(0);
    }
}
