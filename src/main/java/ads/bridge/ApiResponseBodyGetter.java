/*
 * Returns the body of the ApiAdResponse at argument 0; an empty list throws
 * IndexOutOfBoundsException and another type throws ClassCastException.
 */
package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiResponseBodyGetter implements AdResultReader {
    public final ResourceSource owner;
    public ApiResponseBodyGetter(final ResourceSource owner) { this.owner = owner; }
    @Override
    public final Object read(final ArrayList args, final CallContext ctx) {
        return ((ApiAdResponse) args.get(0)).getBody();
    }
}
