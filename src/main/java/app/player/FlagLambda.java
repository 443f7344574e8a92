/*
 * Compose restart lambda that calls BottomTabs again with the captured selected tab and callback.
 * The flags passed on are the captured changed value with bit 0 set and then run through
 * updateChangedFlags; the Integer argument is only unboxed.
 */
package app.player;

public final class FlagLambda implements kotlin.jvm.functions.Function2 {

    public final int selectedTab;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final int changed;

    public FlagLambda(int selectedTab, kotlin.jvm.functions.Function1 intCallback, int changedFlags) {
        this.selectedTab = selectedTab;
        this.onTabSelected = intCallback;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;
        ((Integer) intFlags).intValue();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PlayerScreenKt.BottomTabs(selectedTab, onTabSelected, composerInstance, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
