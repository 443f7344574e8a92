package ads.bridge;

import android.text.TextUtils;

/** The script a bridge injects into a page, and the parameters it is started with (a JSON text). */
public final class InjectionScript {
    public final String source;
    public final String params;

    public InjectionScript(String source, String params) {
        this.source = source;
        this.params = params;
    }

    /** The script as run in the page: wrapped in a function that gets the parameters, when there are any. */
    public final String toJavaScript() {
        if (TextUtils.isEmpty(this.params)) {
            return this.source;
        }
        return "(function(params){" + this.source + "\n})(" + this.params + ");";
    }
}
