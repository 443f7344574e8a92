package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** The log tag of the layer's report (ReportTask). */
public final class ReportTags {
    public static final String TAG = StringFog.decrypt("", "");

    private ReportTags() {
    }
}
