package ads.bridge;

/** The store an SdkConfig is made with. */
public final class ConfigStore {
}
