package app.player;

import java.util.List;

public final class PlayerScreenLambda implements l3.e_2 {

    public final String screenTitle;
    public final List categories;
    public final List featured;
    public final l3.c_2 onItemClick;
    public final boolean isLoading;
    public final l3.a_2 onRetry;
    public final l3.c_2 onSearch;
    public final int changed;

    public PlayerScreenLambda(String screenTitle, List categories, List featured, l3.c_2 onItemClick, boolean isLoading, l3.a_2 onRetry, l3.c_2 onSearch, int changed) {
        this.screenTitle = screenTitle;
        this.categories = categories;
        this.featured = featured;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onSearch = onSearch;
        this.changed = changed;
    }

    /**
     * Runs BrowseScreen again with the captured arguments. intFlags is only unboxed, and a null
     * there throws.
     */
    @Override
    public final Object invoke(Object composer, Object intFlags) {
        ((Integer) intFlags).intValue();
        // The lowest bit of changed is always set before it passes through H.d_2.V.
        int bitmask = H.d_2.V(changed | 1);
        PlayerScreenKt.BrowseScreen(screenTitle, categories, featured, onItemClick, isLoading, onRetry, onSearch, (H.p_2) composer, bitmask);
        return Y2.o_2.a;
    }
}
