package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Built-in defaults the config sections fall back on: lists, depths and the default app key (hidden strings). */
public final class ArrayConfigSource {
    public static final JSONObject defaults = new JSONObject();
    public static final String defaultKey = StringFog.decrypt("", "");
    public static final String defaultValue = StringFog.decrypt("", "");
    public JSONObject json = new JSONObject();
    public JSONObject settings = json;
    /** The payload last delivered to this source (DelegatingAdapter). */
    public JSONObject config;
    public final String listKey = StringFog.decrypt("", "");
    public final String depthKey = StringFog.decrypt("", "");
    public final String nestedListKey = StringFog.decrypt("", "");
    public final String nestedDepthKey = StringFog.decrypt("", "");
    public final List defaultList = new ArrayList();
    public final ArrayList nestedDefaultList = new ArrayList();
}
