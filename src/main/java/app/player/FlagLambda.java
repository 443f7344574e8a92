package app.player;

public final class FlagLambda implements l3.e_2 {

    public final int selectedTab;
    public final l3.c_2 onTabSelected;
    public final int changed;

    public FlagLambda(int selectedTab, l3.c_2 intCallback, int changedFlags) {
        this.selectedTab = selectedTab;
        this.onTabSelected = intCallback;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intFlags) {
        H.p_2 composerInstance = (H.p_2) composer;
        ((Integer) intFlags).intValue();
        // Runs BottomTabs again with the captured tab. intFlags is unboxed but otherwise unused.
        int updatedFlags = H.d_2.V(changed | 1);
        PlayerScreenKt.BottomTabs(selectedTab, onTabSelected, composerInstance, updatedFlags);
        return Y2.o_2.a;
    }
}
