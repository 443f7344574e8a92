/*
 * Function that ignores its arguments and returns the loader from
 * DynamicLoaderFactory.getDynamicLoader. The constructor only stores the holder.
 */
package ads.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.ArrayList;

public final class LoaderGetter implements Function {
    public final ProviderOwner loaderHolder;

    public LoaderGetter(ProviderOwner loaderHolder) {
        this.loaderHolder = loaderHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext) {
        return DynamicLoaderFactory.getDynamicLoader();
    }
}
