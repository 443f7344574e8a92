/*
 * Returns the content-info click URL of the Smaato Ad model at argument 0, casting without a null
 * or type check.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class SmaatoClickUrlGetter implements AdResultReader {
    public final ResourceSource owner;
    public SmaatoClickUrlGetter(final ResourceSource owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((Ad) args.get(0)).getContentInfoClickUrl();
    }
}
