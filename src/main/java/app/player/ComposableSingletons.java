package app.player;

/**
 * Holds one P.b_2 wrapper per shared content lambda. Each wrapper is built once in the static
 * block and shared by every caller, and no field is reassigned.
 */
public abstract class ComposableSingletons {

    public static final P.b_2 emptySlotLambda;
    public static final P.b_2 cancelLabelButtonLambda;
    public static final P.b_2 selectQualityLabelLambda;
    /**
     * ActionButtonLambda case 0 reads this one. It wraps SportsScreenLambdas.updateNowButton.
     */
    public static final P.b_2 updateNowButtonLambda;
    /**
     * ActionButtonLambda reads this one for any id other than 0.
     */
    public static final P.b_2 laterTextButtonLambda;
    /**
     * This has the same name as MenuComposables.loadingLambda but a different type. It is the
     * P.b_2 wrapper around that instance.
     */
    public static final P.b_2 loadingLambda;
    public static final P.b_2 updateAppButtonLambda;
    public static final P.b_2 sportsSectionHeaderLambda;
    public static final P.b_2 noSportsEventsStateLambda;
    public static final P.b_2 liveBadge24x7Lambda;
    public static final P.b_2 liveSportsListLambda;
    public static final P.b_2 noLiveChannelsStateLambda;
    public static final P.b_2 liveBadgeLambda;
    public static final P.b_2 backIconSlotLambda;
    public static final P.b_2 serviceIconSlotLambda;
    public static final P.b_2 featuredLabelLambda;
    public static final P.b_2 viewDetailsButtonLambda;
    public static final P.b_2 dividerRowLambda;
    public static final P.b_2 noMoviesStateLambda;
    public static final P.b_2 removeTextButtonLambda;
    public static final P.b_2 cancelTextButtonLambda;
    public static final P.b_2 removeHistoryTitleLambda;
    public static final P.b_2 removeHistoryMessageLambda;
    public static final P.b_2 clearAllTextButtonLambda;
    public static final P.b_2 cancelDialogButtonLambda;
    public static final P.b_2 clearHistoryTitleLambda;
    public static final P.b_2 clearHistoryMessageLambda;
    public static final P.b_2 clearAllHistoryButtonLambda;
    public static final P.b_2 removeFromHistorySlotLambda;
    public static final P.b_2 noWebSeriesStateLambda;
    public static final P.b_2 refreshSlotLambda;
    public static final P.b_2 playOfflineSlotLambda;
    public static final P.b_2 cancelSlotLambda;
    public static final P.b_2 deleteSlotLambda;
    public static final P.b_2 downloadEpisodeSlotLambda;
    public static final P.b_2 playEpisodeSlotLambda;
    /**
     * The back label and back icon entries come in numbered variants. Each is a separate
     * WatchHistorySlots constant with its own wrapper, so swapping sources between them changes
     * what a caller gets.
     */
    public static final P.b_2 backLabelSlotLambda;
    public static final P.b_2 backIconOnlySlotLambda;
    public static final P.b_2 backLabelSlotTwoLambda;
    public static final P.b_2 webSeriesLabelLambda;
    public static final P.b_2 backLabelSlotThreeLambda;
    public static final P.b_2 watchNowButtonLambda;
    public static final P.b_2 backIconOnlySlotTwoLambda;
    public static final P.b_2 movieLabelLambda;
    public static final P.b_2 watchNowOutlinedButtonLambda;
    public static final P.b_2 backLabelSlotFourLambda;
    public static final P.b_2 retryButtonLambda;
    public static final P.b_2 unlockSlotLambda;
    public static final P.b_2 rewind10SlotLambda;
    public static final P.b_2 forward10SlotLambda;
    public static final P.b_2 audioLanguageSlotLambda;
    /**
     * These three wrap the MenuComposables instances with ids 0, 1 and 2. That id fixes which
     * content each wrapper produces.
     */
    public static final P.b_2 noAudioTracksLambda;
    public static final P.b_2 subtitlesIconLambda;
    public static final P.b_2 qualityIconLambda;
    public static final P.b_2 closeTextButtonLambda;
    static {
        // Reading WatchHistorySlots, SportsScreenLambdas and MenuComposables here runs their
        // static initialization first, so each source is assigned before it is wrapped. If one of
        // those classes read a field of this class during its own initialization, it would see
        // null.
        WatchHistorySlots emptySlot = WatchHistorySlots.EmptySlot;
        // Every entry passes its own int and false. No two entries here share an int, and each int
        // stays paired with its source when lines are moved.
        emptySlotLambda = new P.b_2(1563008364, emptySlot, false);
        SportsScreenLambdas cancelLabelButton = SportsScreenLambdas.cancelLabelButton;
        cancelLabelButtonLambda = new P.b_2(-2053241523, cancelLabelButton, false);
        WatchHistorySlots selectQualityLabel = WatchHistorySlots.SelectQualityLabel;
        selectQualityLabelLambda = new P.b_2(872312808, selectQualityLabel, false);
        SportsScreenLambdas updateNowButton = SportsScreenLambdas.updateNowButton;
        updateNowButtonLambda = new P.b_2(-2128732698, updateNowButton, false);
        SportsScreenLambdas laterTextButton = SportsScreenLambdas.laterTextButton;
        laterTextButtonLambda = new P.b_2(-956461899, laterTextButton, false);
        MenuComposables loading = MenuComposables.loadingLambda;
        // This is the only MenuComposables entry among the SportsScreenLambdas ones. Its source
        // has id 3, which has no case of its own and falls to default.
        loadingLambda = new P.b_2(-1057657799, loading, false);
        SportsScreenLambdas updateAppButton = SportsScreenLambdas.updateAppButton;
        updateAppButtonLambda = new P.b_2(1095144868, updateAppButton, false);
        SportsScreenLambdas sportsSectionHeader = SportsScreenLambdas.sportsSectionHeader;
        sportsSectionHeaderLambda = new P.b_2(-472789631, sportsSectionHeader, false);
        SportsScreenLambdas noSportsEventsState = SportsScreenLambdas.noSportsEventsState;
        noSportsEventsStateLambda = new P.b_2(1605278876, noSportsEventsState, false);
        WatchHistorySlots liveBadge24x7 = WatchHistorySlots.LiveBadge24x7;
        liveBadge24x7Lambda = new P.b_2(1802664045, liveBadge24x7, false);
        SportsScreenLambdas liveSportsList = SportsScreenLambdas.liveSportsList;
        liveSportsListLambda = new P.b_2(1923982712, liveSportsList, false);
        SportsScreenLambdas noLiveChannelsState = SportsScreenLambdas.noLiveChannelsState;
        noLiveChannelsStateLambda = new P.b_2(1788025299, noLiveChannelsState, false);
        WatchHistorySlots liveBadge = WatchHistorySlots.LiveBadge;
        liveBadgeLambda = new P.b_2(1588711578, liveBadge, false);
        WatchHistorySlots backIconSlot = WatchHistorySlots.BackIconSlot;
        backIconSlotLambda = new P.b_2(1285318056, backIconSlot, false);
        WatchHistorySlots serviceIconSlot = WatchHistorySlots.ServiceIconSlot;
        serviceIconSlotLambda = new P.b_2(1719818705, serviceIconSlot, false);
        WatchHistorySlots featuredLabel = WatchHistorySlots.FeaturedLabel;
        featuredLabelLambda = new P.b_2(-251270216, featuredLabel, false);
        SportsScreenLambdas viewDetailsButton = SportsScreenLambdas.viewDetailsButton;
        viewDetailsButtonLambda = new P.b_2(864216625, viewDetailsButton, false);
        SportsScreenLambdas dividerRow = SportsScreenLambdas.dividerRow;
        dividerRowLambda = new P.b_2(-1294246690, dividerRow, false);
        SportsScreenLambdas noMoviesState = SportsScreenLambdas.noMoviesState;
        noMoviesStateLambda = new P.b_2(-597614777, noMoviesState, false);
        SportsScreenLambdas removeTextButton = SportsScreenLambdas.removeTextButton;
        removeTextButtonLambda = new P.b_2(425759975, removeTextButton, false);
        SportsScreenLambdas cancelTextButton = SportsScreenLambdas.cancelTextButton;
        cancelTextButtonLambda = new P.b_2(-1497490455, cancelTextButton, false);
        WatchHistorySlots removeHistoryTitle = WatchHistorySlots.RemoveHistoryTitle;
        removeHistoryTitleLambda = new P.b_2(937105902, removeHistoryTitle, false);
        WatchHistorySlots removeHistoryMessage = WatchHistorySlots.RemoveHistoryMessage;
        removeHistoryMessageLambda = new P.b_2(-24519313, removeHistoryMessage, false);
        SportsScreenLambdas clearAllTextButton = SportsScreenLambdas.clearAllTextButton;
        clearAllTextButtonLambda = new P.b_2(-338812720, clearAllTextButton, false);
        SportsScreenLambdas cancelDialogButton = SportsScreenLambdas.cancelDialogButton;
        cancelDialogButtonLambda = new P.b_2(-1746538670, cancelDialogButton, false);
        WatchHistorySlots clearHistoryTitle = WatchHistorySlots.ClearHistoryTitle;
        clearHistoryTitleLambda = new P.b_2(1438351383, clearHistoryTitle, false);
        WatchHistorySlots clearHistoryMessage = WatchHistorySlots.ClearHistoryMessage;
        clearHistoryMessageLambda = new P.b_2(734488408, clearHistoryMessage, false);
        SportsScreenLambdas clearAllHistoryButton = SportsScreenLambdas.clearAllHistoryButton;
        clearAllHistoryButtonLambda = new P.b_2(1714739761, clearAllHistoryButton, false);
        WatchHistorySlots removeFromHistorySlot = WatchHistorySlots.RemoveFromHistorySlot;
        removeFromHistorySlotLambda = new P.b_2(1333709736, removeFromHistorySlot, false);
        SportsScreenLambdas noWebSeriesState = SportsScreenLambdas.noWebSeriesState;
        noWebSeriesStateLambda = new P.b_2(-2104060986, noWebSeriesState, false);
        WatchHistorySlots refreshSlot = WatchHistorySlots.RefreshSlot;
        refreshSlotLambda = new P.b_2(-279409877, refreshSlot, false);
        WatchHistorySlots playOfflineSlot = WatchHistorySlots.PlayOfflineSlot;
        playOfflineSlotLambda = new P.b_2(-1210524733, playOfflineSlot, false);
        WatchHistorySlots cancelSlot = WatchHistorySlots.CancelSlot;
        cancelSlotLambda = new P.b_2(1797022202, cancelSlot, false);
        WatchHistorySlots deleteSlot = WatchHistorySlots.DeleteSlot;
        deleteSlotLambda = new P.b_2(-1281761368, deleteSlot, false);
        WatchHistorySlots downloadEpisodeSlot = WatchHistorySlots.DownloadEpisodeSlot;
        downloadEpisodeSlotLambda = new P.b_2(-1378462899, downloadEpisodeSlot, false);
        WatchHistorySlots playEpisodeSlot = WatchHistorySlots.PlayEpisodeSlot;
        playEpisodeSlotLambda = new P.b_2(926476868, playEpisodeSlot, false);
        WatchHistorySlots backLabelSlot = WatchHistorySlots.BackLabelSlot;
        backLabelSlotLambda = new P.b_2(1119999607, backLabelSlot, false);
        WatchHistorySlots backIconOnlySlot = WatchHistorySlots.BackIconOnlySlot;
        backIconOnlySlotLambda = new P.b_2(-1123137462, backIconOnlySlot, false);
        WatchHistorySlots backLabelSlotTwo = WatchHistorySlots.BackLabelSlotTwo;
        backLabelSlotTwoLambda = new P.b_2(265897348, backLabelSlotTwo, false);
        WatchHistorySlots webSeriesLabel = WatchHistorySlots.WebSeriesLabel;
        webSeriesLabelLambda = new P.b_2(-1074886088, webSeriesLabel, false);
        WatchHistorySlots backLabelSlotThree = WatchHistorySlots.BackLabelSlotThree;
        backLabelSlotThreeLambda = new P.b_2(-214458380, backLabelSlotThree, false);
        SportsScreenLambdas watchNowButton = SportsScreenLambdas.watchNowButton;
        watchNowButtonLambda = new P.b_2(2026545647, watchNowButton, false);
        WatchHistorySlots backIconOnlySlotTwo = WatchHistorySlots.BackIconOnlySlotTwo;
        backIconOnlySlotTwoLambda = new P.b_2(-302835204, backIconOnlySlotTwo, false);
        WatchHistorySlots movieLabel = WatchHistorySlots.MovieLabel;
        movieLabelLambda = new P.b_2(1737727176, movieLabel, false);
        SportsScreenLambdas watchNowOutlinedButton = SportsScreenLambdas.watchNowOutlinedButton;
        watchNowOutlinedButtonLambda = new P.b_2(2069011745, watchNowOutlinedButton, false);
        WatchHistorySlots backLabelSlotFour = WatchHistorySlots.BackLabelSlotFour;
        backLabelSlotFourLambda = new P.b_2(1803114676, backLabelSlotFour, false);
        SportsScreenLambdas retryButton = SportsScreenLambdas.retryButton;
        retryButtonLambda = new P.b_2(255012636, retryButton, false);
        WatchHistorySlots unlockSlot = WatchHistorySlots.UnlockSlot;
        unlockSlotLambda = new P.b_2(619648531, unlockSlot, false);
        WatchHistorySlots rewind10Slot = WatchHistorySlots.Rewind10Slot;
        rewind10SlotLambda = new P.b_2(-1039370779, rewind10Slot, false);
        WatchHistorySlots forward10Slot = WatchHistorySlots.Forward10Slot;
        forward10SlotLambda = new P.b_2(-1124180250, forward10Slot, false);
        WatchHistorySlots audioLanguageSlot = WatchHistorySlots.AudioLanguageSlot;
        audioLanguageSlotLambda = new P.b_2(-359039921, audioLanguageSlot, false);
        MenuComposables noAudioTracks = MenuComposables.noAudioTracksLambda;
        noAudioTracksLambda = new P.b_2(17636556, noAudioTracks, false);
        MenuComposables subtitlesIcon = MenuComposables.subtitlesIconLambda;
        subtitlesIconLambda = new P.b_2(1111655750, subtitlesIcon, false);
        MenuComposables qualityIcon = MenuComposables.qualityIconLambda;
        qualityIconLambda = new P.b_2(380105542, qualityIcon, false);
        SportsScreenLambdas closeTextButton = SportsScreenLambdas.closeTextButton;
        closeTextButtonLambda = new P.b_2(-60293985, closeTextButton, false);
    }
}
