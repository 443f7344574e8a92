package app.player;

import H.d_2;
import H.p_2;
import app.ads.unity.UnityAdsManager;
import l3.e_2;
import Y2.o_2;

/**
 * Both modes make the same AdBanner call, so mode does not change the output. changedFlags has its
 * low bit forced on before d_2.V.
 */
public final class ContentComposable implements e_2 {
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
                $dirty = d_2.V(this.changedFlags | 1);
                PlayerScreenKt.AdBanner(this.movie, (p_2) obj, $dirty);
                return o_2.a;
            default:
                $dirty = d_2.V(this.changedFlags | 1);
                PlayerScreenKt.AdBanner(this.movie, (p_2) obj, $dirty);
                return o_2.a;
        }
    }
}
