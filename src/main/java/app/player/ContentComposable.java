/*
 * Re-invokes the AdBanner composable for a stored ads manager when Compose calls this two-argument
 * function, passing the Composer on with recomputed changed flags; mode is stored, but both of its
 * branches make the same call.
 */
package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ads.unity.UnityAdsManager;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
    public final int changedFlags;
    public final int mode;
    public final UnityAdsManager movie;

    public ContentComposable(UnityAdsManager unityAdsManager, int i, int i2) {
        mode = i2;
        movie = unityAdsManager;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        switch (this.mode) {
            case 0:
                // OR-ing in 1 sets the lowest changed bit, which makes AdBanner run instead of
                // skipping; the second invoke argument is never read.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerScreenKt.AdBanner(this.movie, (Composer) obj, $dirty);
                return Unit.INSTANCE;
            default:
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PlayerScreenKt.AdBanner(this.movie, (Composer) obj, $dirty);
                return Unit.INSTANCE;
        }
    }
}
