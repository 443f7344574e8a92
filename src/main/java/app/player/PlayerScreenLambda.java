/*
 * Compose restart lambda for BrowseScreen. It stores seven screen arguments plus changed, and when
 * invoked it forwards them with the composer and flags computed as updateChangedFlags(changed |
 * 1). The second argument is only unboxed.
 */
package app.player;

import java.util.List;

public final class PlayerScreenLambda implements kotlin.jvm.functions.Function2 {

    public final String screenTitle;
    public final List categories;
    public final List featured;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final int changed;

    public PlayerScreenLambda(String screenTitle, List categories, List featured, kotlin.jvm.functions.Function1 onItemClick, boolean isLoading, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onSearch, int changed) {
        this.screenTitle = screenTitle;
        this.categories = categories;
        this.featured = featured;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onSearch = onSearch;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        ((Integer) intFlags).intValue();
        // Setting bit 0 turns a captured changed of 4 into 5 before updateChangedFlags is applied.
        int bitmask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The composer is cast here, so passing anything other than a Composer throws
        // ClassCastException.
        PlayerScreenKt.BrowseScreen(screenTitle, categories, featured, onItemClick, isLoading, onRetry, onSearch, (androidx.compose.runtime.Composer) composer, bitmask);
        return kotlin.Unit.INSTANCE;
    }
}
