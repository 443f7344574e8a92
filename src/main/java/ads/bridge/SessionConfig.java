package ads.bridge;

/**
 * What the started layer's reports go by: its state, its app key (token, sent when tokenEnabled) and whether the
 * event session starts once the report is sent (autoStart).
 */
public abstract class SessionConfig {
    public final AdStateHolder stateHolder;
    public volatile boolean tokenEnabled;
    public volatile String token;
    public volatile boolean autoStart;

    protected SessionConfig(AdStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
