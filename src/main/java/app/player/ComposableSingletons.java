/*
 * Holds one shared composable wrapper for each stateless piece of UI. Every wrapper is built once
 * in the static initializer by passing an integer key, a singleton Function2 from
 * WatchHistorySlots, SportsScreenLambdas or MenuComposables, and false to
 * PlayerScreenKt.composableLambda. Other code then reads these fields by reference wherever a
 * content slot is needed, as ActionButtonLambda does with updateNowButtonLambda and
 * laterTextButtonLambda. Because the fields are static finals, the first access to any one of them
 * runs the whole initializer.
 */
package app.player;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Declared abstract, so it cannot be instantiated directly; only its static fields are used.
 */
public abstract class ComposableSingletons {

    /**
     * Like every field here, assigned exactly once in the static block, and the same object on
     * every later read.
     */
    public static final ComposableLambda emptySlotLambda;
    public static final ComposableLambda cancelLabelButtonLambda;
    public static final ComposableLambda selectQualityLabelLambda;
    /**
     * Read by ActionButtonLambda with id 0 as the content of its filled Button.
     */
    public static final ComposableLambda updateNowButtonLambda;
    /**
     * Read by ActionButtonLambda as the content of its TextButton for every id other than 0.
     */
    public static final ComposableLambda laterTextButtonLambda;
    /**
     * Wraps the MenuComposables instance with id 3, which falls to the default branch and draws
     * the filled system-update icon at 34 dp in the accent color.
     */
    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda updateAppButtonLambda;
    public static final ComposableLambda sportsSectionHeaderLambda;
    public static final ComposableLambda noSportsEventsStateLambda;
    public static final ComposableLambda liveBadge24x7Lambda;
    public static final ComposableLambda liveSportsListLambda;
    public static final ComposableLambda noLiveChannelsStateLambda;
    public static final ComposableLambda liveBadgeLambda;
    public static final ComposableLambda backIconSlotLambda;
    public static final ComposableLambda serviceIconSlotLambda;
    public static final ComposableLambda featuredLabelLambda;
    public static final ComposableLambda viewDetailsButtonLambda;
    public static final ComposableLambda dividerRowLambda;
    public static final ComposableLambda noMoviesStateLambda;
    public static final ComposableLambda removeTextButtonLambda;
    public static final ComposableLambda cancelTextButtonLambda;
    public static final ComposableLambda removeHistoryTitleLambda;
    public static final ComposableLambda removeHistoryMessageLambda;
    public static final ComposableLambda clearAllTextButtonLambda;
    public static final ComposableLambda cancelDialogButtonLambda;
    public static final ComposableLambda clearHistoryTitleLambda;
    public static final ComposableLambda clearHistoryMessageLambda;
    public static final ComposableLambda clearAllHistoryButtonLambda;
    public static final ComposableLambda removeFromHistorySlotLambda;
    public static final ComposableLambda noWebSeriesStateLambda;
    public static final ComposableLambda refreshSlotLambda;
    public static final ComposableLambda playOfflineSlotLambda;
    public static final ComposableLambda cancelSlotLambda;
    public static final ComposableLambda deleteSlotLambda;
    public static final ComposableLambda downloadEpisodeSlotLambda;
    public static final ComposableLambda playEpisodeSlotLambda;
    public static final ComposableLambda backLabelSlotLambda;
    public static final ComposableLambda backIconOnlySlotLambda;
    public static final ComposableLambda backLabelSlotTwoLambda;
    public static final ComposableLambda webSeriesLabelLambda;
    public static final ComposableLambda backLabelSlotThreeLambda;
    public static final ComposableLambda watchNowButtonLambda;
    public static final ComposableLambda backIconOnlySlotTwoLambda;
    public static final ComposableLambda movieLabelLambda;
    public static final ComposableLambda watchNowOutlinedButtonLambda;
    public static final ComposableLambda backLabelSlotFourLambda;
    public static final ComposableLambda retryButtonLambda;
    public static final ComposableLambda unlockSlotLambda;
    public static final ComposableLambda rewind10SlotLambda;
    public static final ComposableLambda forward10SlotLambda;
    /**
     * Wraps MenuComposables id 0, which shows the text "No audio tracks found".
     */
    public static final ComposableLambda audioLanguageSlotLambda;
    public static final ComposableLambda noAudioTracksLambda;
    /**
     * Wraps MenuComposables id 1, whose subtitles icon is built once, cached in a static field and
     * tinted white.
     */
    public static final ComposableLambda subtitlesIconLambda;
    /**
     * Wraps MenuComposables id 2, whose high-quality icon is cached the same way and shown with
     * the content description "Quality".
     */
    public static final ComposableLambda qualityIconLambda;
    public static final ComposableLambda closeTextButtonLambda;
    static {
        // Assignments run once, top to bottom, when the class is first initialized. Reading each
        // source constant first initializes WatchHistorySlots, SportsScreenLambdas or
        // MenuComposables on its first touch.
        WatchHistorySlots emptySlot = WatchHistorySlots.EmptySlot;
        // If a source class's initializer or any composableLambda call throws, the JVM marks
        // ComposableSingletons as failed. Every later access to any field here then raises
        // NoClassDefFoundError, so one bad entry disables all of them.
        emptySlotLambda = PlayerScreenKt.composableLambda(1563008364, emptySlot, false);
        SportsScreenLambdas cancelLabelButton = SportsScreenLambdas.cancelLabelButton;
        cancelLabelButtonLambda = PlayerScreenKt.composableLambda(-2053241523, cancelLabelButton, false);
        WatchHistorySlots selectQualityLabel = WatchHistorySlots.SelectQualityLabel;
        selectQualityLabelLambda = PlayerScreenKt.composableLambda(872312808, selectQualityLabel, false);
        // This entry and laterTextButton supply the content of both buttons in ActionButtonLambda,
        // so replacing either changes those buttons everywhere they appear.
        SportsScreenLambdas updateNowButton = SportsScreenLambdas.updateNowButton;
        updateNowButtonLambda = PlayerScreenKt.composableLambda(-2128732698, updateNowButton, false);
        SportsScreenLambdas laterTextButton = SportsScreenLambdas.laterTextButton;
        laterTextButtonLambda = PlayerScreenKt.composableLambda(-956461899, laterTextButton, false);
        // MenuComposables.loadingLambda carries id 3, so this field draws that class's default
        // branch rather than one of its numbered cases.
        MenuComposables loading = MenuComposables.loadingLambda;
        loadingLambda = PlayerScreenKt.composableLambda(-1057657799, loading, false);
        SportsScreenLambdas updateAppButton = SportsScreenLambdas.updateAppButton;
        updateAppButtonLambda = PlayerScreenKt.composableLambda(1095144868, updateAppButton, false);
        // Sources alternate between WatchHistorySlots and SportsScreenLambdas and are not grouped
        // by screen. Each field is paired with the source constant of matching name, so keep that
        // pairing when editing an entry.
        SportsScreenLambdas sportsSectionHeader = SportsScreenLambdas.sportsSectionHeader;
        sportsSectionHeaderLambda = PlayerScreenKt.composableLambda(-472789631, sportsSectionHeader, false);
        SportsScreenLambdas noSportsEventsState = SportsScreenLambdas.noSportsEventsState;
        noSportsEventsStateLambda = PlayerScreenKt.composableLambda(1605278876, noSportsEventsState, false);
        WatchHistorySlots liveBadge24x7 = WatchHistorySlots.LiveBadge24x7;
        liveBadge24x7Lambda = PlayerScreenKt.composableLambda(1802664045, liveBadge24x7, false);
        SportsScreenLambdas liveSportsList = SportsScreenLambdas.liveSportsList;
        liveSportsListLambda = PlayerScreenKt.composableLambda(1923982712, liveSportsList, false);
        SportsScreenLambdas noLiveChannelsState = SportsScreenLambdas.noLiveChannelsState;
        noLiveChannelsStateLambda = PlayerScreenKt.composableLambda(1788025299, noLiveChannelsState, false);
        WatchHistorySlots liveBadge = WatchHistorySlots.LiveBadge;
        liveBadgeLambda = PlayerScreenKt.composableLambda(1588711578, liveBadge, false);
        WatchHistorySlots backIconSlot = WatchHistorySlots.BackIconSlot;
        backIconSlotLambda = PlayerScreenKt.composableLambda(1285318056, backIconSlot, false);
        WatchHistorySlots serviceIconSlot = WatchHistorySlots.ServiceIconSlot;
        serviceIconSlotLambda = PlayerScreenKt.composableLambda(1719818705, serviceIconSlot, false);
        WatchHistorySlots featuredLabel = WatchHistorySlots.FeaturedLabel;
        featuredLabelLambda = PlayerScreenKt.composableLambda(-251270216, featuredLabel, false);
        SportsScreenLambdas viewDetailsButton = SportsScreenLambdas.viewDetailsButton;
        viewDetailsButtonLambda = PlayerScreenKt.composableLambda(864216625, viewDetailsButton, false);
        SportsScreenLambdas dividerRow = SportsScreenLambdas.dividerRow;
        dividerRowLambda = PlayerScreenKt.composableLambda(-1294246690, dividerRow, false);
        SportsScreenLambdas noMoviesState = SportsScreenLambdas.noMoviesState;
        noMoviesStateLambda = PlayerScreenKt.composableLambda(-597614777, noMoviesState, false);
        SportsScreenLambdas removeTextButton = SportsScreenLambdas.removeTextButton;
        removeTextButtonLambda = PlayerScreenKt.composableLambda(425759975, removeTextButton, false);
        SportsScreenLambdas cancelTextButton = SportsScreenLambdas.cancelTextButton;
        cancelTextButtonLambda = PlayerScreenKt.composableLambda(-1497490455, cancelTextButton, false);
        WatchHistorySlots removeHistoryTitle = WatchHistorySlots.RemoveHistoryTitle;
        removeHistoryTitleLambda = PlayerScreenKt.composableLambda(937105902, removeHistoryTitle, false);
        WatchHistorySlots removeHistoryMessage = WatchHistorySlots.RemoveHistoryMessage;
        removeHistoryMessageLambda = PlayerScreenKt.composableLambda(-24519313, removeHistoryMessage, false);
        SportsScreenLambdas clearAllTextButton = SportsScreenLambdas.clearAllTextButton;
        clearAllTextButtonLambda = PlayerScreenKt.composableLambda(-338812720, clearAllTextButton, false);
        SportsScreenLambdas cancelDialogButton = SportsScreenLambdas.cancelDialogButton;
        cancelDialogButtonLambda = PlayerScreenKt.composableLambda(-1746538670, cancelDialogButton, false);
        WatchHistorySlots clearHistoryTitle = WatchHistorySlots.ClearHistoryTitle;
        clearHistoryTitleLambda = PlayerScreenKt.composableLambda(1438351383, clearHistoryTitle, false);
        WatchHistorySlots clearHistoryMessage = WatchHistorySlots.ClearHistoryMessage;
        clearHistoryMessageLambda = PlayerScreenKt.composableLambda(734488408, clearHistoryMessage, false);
        SportsScreenLambdas clearAllHistoryButton = SportsScreenLambdas.clearAllHistoryButton;
        clearAllHistoryButtonLambda = PlayerScreenKt.composableLambda(1714739761, clearAllHistoryButton, false);
        WatchHistorySlots removeFromHistorySlot = WatchHistorySlots.RemoveFromHistorySlot;
        removeFromHistorySlotLambda = PlayerScreenKt.composableLambda(1333709736, removeFromHistorySlot, false);
        SportsScreenLambdas noWebSeriesState = SportsScreenLambdas.noWebSeriesState;
        noWebSeriesStateLambda = PlayerScreenKt.composableLambda(-2104060986, noWebSeriesState, false);
        WatchHistorySlots refreshSlot = WatchHistorySlots.RefreshSlot;
        refreshSlotLambda = PlayerScreenKt.composableLambda(-279409877, refreshSlot, false);
        WatchHistorySlots playOfflineSlot = WatchHistorySlots.PlayOfflineSlot;
        playOfflineSlotLambda = PlayerScreenKt.composableLambda(-1210524733, playOfflineSlot, false);
        WatchHistorySlots cancelSlot = WatchHistorySlots.CancelSlot;
        cancelSlotLambda = PlayerScreenKt.composableLambda(1797022202, cancelSlot, false);
        WatchHistorySlots deleteSlot = WatchHistorySlots.DeleteSlot;
        deleteSlotLambda = PlayerScreenKt.composableLambda(-1281761368, deleteSlot, false);
        WatchHistorySlots downloadEpisodeSlot = WatchHistorySlots.DownloadEpisodeSlot;
        downloadEpisodeSlotLambda = PlayerScreenKt.composableLambda(-1378462899, downloadEpisodeSlot, false);
        WatchHistorySlots playEpisodeSlot = WatchHistorySlots.PlayEpisodeSlot;
        playEpisodeSlotLambda = PlayerScreenKt.composableLambda(926476868, playEpisodeSlot, false);
        WatchHistorySlots backLabelSlot = WatchHistorySlots.BackLabelSlot;
        backLabelSlotLambda = PlayerScreenKt.composableLambda(1119999607, backLabelSlot, false);
        WatchHistorySlots backIconOnlySlot = WatchHistorySlots.BackIconOnlySlot;
        backIconOnlySlotLambda = PlayerScreenKt.composableLambda(-1123137462, backIconOnlySlot, false);
        WatchHistorySlots backLabelSlotTwo = WatchHistorySlots.BackLabelSlotTwo;
        backLabelSlotTwoLambda = PlayerScreenKt.composableLambda(265897348, backLabelSlotTwo, false);
        WatchHistorySlots webSeriesLabel = WatchHistorySlots.WebSeriesLabel;
        webSeriesLabelLambda = PlayerScreenKt.composableLambda(-1074886088, webSeriesLabel, false);
        WatchHistorySlots backLabelSlotThree = WatchHistorySlots.BackLabelSlotThree;
        backLabelSlotThreeLambda = PlayerScreenKt.composableLambda(-214458380, backLabelSlotThree, false);
        SportsScreenLambdas watchNowButton = SportsScreenLambdas.watchNowButton;
        watchNowButtonLambda = PlayerScreenKt.composableLambda(2026545647, watchNowButton, false);
        WatchHistorySlots backIconOnlySlotTwo = WatchHistorySlots.BackIconOnlySlotTwo;
        backIconOnlySlotTwoLambda = PlayerScreenKt.composableLambda(-302835204, backIconOnlySlotTwo, false);
        WatchHistorySlots movieLabel = WatchHistorySlots.MovieLabel;
        movieLabelLambda = PlayerScreenKt.composableLambda(1737727176, movieLabel, false);
        SportsScreenLambdas watchNowOutlinedButton = SportsScreenLambdas.watchNowOutlinedButton;
        watchNowOutlinedButtonLambda = PlayerScreenKt.composableLambda(2069011745, watchNowOutlinedButton, false);
        WatchHistorySlots backLabelSlotFour = WatchHistorySlots.BackLabelSlotFour;
        backLabelSlotFourLambda = PlayerScreenKt.composableLambda(1803114676, backLabelSlotFour, false);
        SportsScreenLambdas retryButton = SportsScreenLambdas.retryButton;
        retryButtonLambda = PlayerScreenKt.composableLambda(255012636, retryButton, false);
        WatchHistorySlots unlockSlot = WatchHistorySlots.UnlockSlot;
        unlockSlotLambda = PlayerScreenKt.composableLambda(619648531, unlockSlot, false);
        WatchHistorySlots rewind10Slot = WatchHistorySlots.Rewind10Slot;
        rewind10SlotLambda = PlayerScreenKt.composableLambda(-1039370779, rewind10Slot, false);
        WatchHistorySlots forward10Slot = WatchHistorySlots.Forward10Slot;
        forward10SlotLambda = PlayerScreenKt.composableLambda(-1124180250, forward10Slot, false);
        WatchHistorySlots audioLanguageSlot = WatchHistorySlots.AudioLanguageSlot;
        audioLanguageSlotLambda = PlayerScreenKt.composableLambda(-359039921, audioLanguageSlot, false);
        // The last three MenuComposables-backed fields map to ids 0, 1 and 2 in that class's
        // invoke, where their drawing code and icon caches live.
        MenuComposables noAudioTracks = MenuComposables.noAudioTracksLambda;
        noAudioTracksLambda = PlayerScreenKt.composableLambda(17636556, noAudioTracks, false);
        MenuComposables subtitlesIcon = MenuComposables.subtitlesIconLambda;
        subtitlesIconLambda = PlayerScreenKt.composableLambda(1111655750, subtitlesIcon, false);
        MenuComposables qualityIcon = MenuComposables.qualityIconLambda;
        qualityIconLambda = PlayerScreenKt.composableLambda(380105542, qualityIcon, false);
        SportsScreenLambdas closeTextButton = SportsScreenLambdas.closeTextButton;
        // Last assignment in the block. A new field needs both a declaration above and an
        // assignment here, because a static final left unassigned does not compile.
        closeTextButtonLambda = PlayerScreenKt.composableLambda(-60293985, closeTextButton, false);
    }
}
