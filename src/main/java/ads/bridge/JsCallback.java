package ads.bridge;

/** Work a script hands to the layer to be run once per frame while it is registered. */
public interface JsCallback {
    void handle();
}
