package app.player;

import java.util.List;

public final class PlaybackStartLambda implements l3.e_2 {

    public final String title;
    public final List items;
    public final l3.c_2 onItemClick;
    public final String subtitle;
    public final l3.c_2 onSeeAll;
    public final l3.a_2 onRetry;
    public final List footerItems;
    public final l3.c_2 onFooterClick;
    public final boolean showHeader;
    public final int changed;
    public final int defaultFlags;

    public PlaybackStartLambda(String title, List items, l3.c_2 onItemClick, String subtitle, l3.c_2 onSeeAll, l3.a_2 onRetry, List footerItems, l3.c_2 onFooterClick, boolean showHeader, int changed, int defaultFlags) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.subtitle = subtitle;
        this.onSeeAll = onSeeAll;
        this.onRetry = onRetry;
        this.footerItems = footerItems;
        this.onFooterClick = onFooterClick;
        this.showHeader = showHeader;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Runs showMovieSection again. changed gets its lowest bit set, while defaultFlags passes
     * through as captured.
     */
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        H.p_2 composerInstance = (H.p_2) composer;
        ((Integer) intFlags).getClass();
        int bitmask = H.d_2.V(changed | 1);
        String title = this.title;
        String subtitle = this.subtitle;
        boolean showHeader = this.showHeader;
        int defaultFlags = this.defaultFlags;

        PlayerScreenKt.showMovieSection(title, items, onItemClick, subtitle, onSeeAll, onRetry, footerItems, onFooterClick, showHeader, composerInstance, bitmask, defaultFlags);
        return Y2.o_2.a;
    }
}
