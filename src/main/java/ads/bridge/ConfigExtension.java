package ads.bridge;

/** A further section of the remote config (RemoteConfig2.extension). */
public final class ConfigExtension extends ConfigBase2 {
    public ConfigExtension() {
        super(0);
    }
}
