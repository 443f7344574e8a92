package ads.bridge;

/** A request the layer posts through HttpRequester: body, URL, settings, context and whether to encrypt it. */
public final class ConnectionState {
    public final Object body;
    public final Object url;
    public final Object settings;
    public final Object context;
    public final boolean flag;

    public ConnectionState(org.json.JSONObject body, String url, SdkSettings settings, android.content.Context context, boolean flag) {
        this.body = body;
        this.url = url;
        this.settings = settings;
        this.context = context;
        this.flag = flag;
    }
}
