package ads.bridge;

/** The video ad being processed, dropped with the crypto session (SdkSessionManager.resetSession). */
public final class VideoAdState {
    public static final VideoAdState INSTANCE = new VideoAdState();
    public Object current;
    public boolean processing;
}
