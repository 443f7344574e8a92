/*
 * Bridge function that casts argument 0 to a Vungle Advertisement and returns that ad's
 * downloadable URLs.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class DownloadableUrlsGetter implements Function {
    public final VungleAdapter owner;

    public DownloadableUrlsGetter(VungleAdapter vungleAdapter) {
        this.owner = vungleAdapter;
    }

    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        Advertisement advertisement = (Advertisement) arrayList.get(0);
        return advertisement.getDownloadableUrls();
    }
}
