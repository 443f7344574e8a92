package ads.bridge;

/** Something StartTask starts on the layer's thread. */
public interface StartableTask {
    void start(boolean active);
}
