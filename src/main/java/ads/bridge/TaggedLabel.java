/*
 * Holds a name, a label and a source adapter. describe builds its text from a fixed prefix
 * followed by the name; the label and source take no part in it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedLabel {
    public final String label;
    public final String name;
    public final DelegatingAdapter source;

    static {
        StringFog.decrypt("", "");
    }

    public TaggedLabel(DelegatingAdapter adapter, String str, String str2) {
        this.label = str2;
        this.name = str;
        this.source = adapter;
    }

    public static String describe(TaggedLabel taggedLabel) {
        // Throws NullPointerException for a null label object.
        taggedLabel.getClass();
        return AdEventListener.appendAndBuild("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(taggedLabel.name));
    }
}
