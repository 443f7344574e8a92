package ads.bridge;

/** Work the layer runs again and again (each frame, or each time the app's windows may have changed). */
public interface JsCallback {
    void handle();
}
