/*
 * Handles two navigation actions over one shared set of screen states, chosen by the constructor.
 * The ads-manager constructor builds a back handler that closes only the first open layer it
 * finds, in a fixed priority order, so each back press peels off one layer. The other constructor
 * resets every state, switches the page index to 4 and loads the stored private downloads into the
 * target state. Both read and write the same MutableState objects the screen observes, so writes
 * show up on the next recomposition.
 */
package app.player;

import android.app.Activity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.ads.unity.UnityAdsManager;
import app.privatedownload.PrivateDownloadStore;

import com.garlerex.app.data.Movie;
import com.garlerex.app.data.Series;
import com.garlerex.app.data.SportsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class BackHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MutableState dialogState;
    public final MutableState sportsState;
    public final MutableState seriesState;
    public final MutableState movieState;
    public final MutableState episodeState;
    public final MutableState searchState;
    public final MutableState queryState;
    public final MutableState menuState;
    public final MutableState pipState;
    public final MutableState fullscreenState;
    public final MutableState filterState;
    public final MutableState loadingState;
    public final MutableIntState pageState;
    public final MutableState refreshState;
    /**
     * 0 for the layered back handler, anything else for the reset-to-downloads action.
     */
    public final int kind;
    /**
     * An UnityAdsManager for kind 0 and a MutableState that receives the downloads list otherwise.
     */
    public final Object target;
    public final Activity activity;

    /**
     * Fixes kind at 1; target must be a MutableState because invoke writes the downloads list into
     * it.
     */
    public BackHandler(
            MutableState dialogState,
            MutableState sportsState,
            MutableState seriesState,
            MutableState movieState,
            MutableState episodeState,
            MutableState searchState,
            MutableState queryState,
            MutableState menuState,
            MutableState pipState,
            MutableState fullscreenState,
            MutableState filterState,
            MutableState loadingState,
            MutableState refreshState,
            MutableState target,
            MutableIntState pageState,
            Activity activity) {
        this.kind = 1;
        this.dialogState = dialogState;
        this.sportsState = sportsState;
        this.seriesState = seriesState;
        this.movieState = movieState;
        this.episodeState = episodeState;
        this.searchState = searchState;
        this.queryState = queryState;
        this.menuState = menuState;
        this.pipState = pipState;
        this.fullscreenState = fullscreenState;
        this.filterState = filterState;
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.refreshState = refreshState;
        this.target = target;
        this.activity = activity;
    }

    /**
     * Fixes kind at 0; target is the ads manager handed to handleBack when a player session is
     * open.
     */
    public BackHandler(
            MutableState dialogState,
            UnityAdsManager target,
            Activity activity,
            MutableState sportsState,
            MutableState seriesState,
            MutableState movieState,
            MutableState episodeState,
            MutableState searchState,
            MutableState queryState,
            MutableState menuState,
            MutableState pipState,
            MutableState fullscreenState,
            MutableState filterState,
            MutableState loadingState,
            MutableState refreshState,
            MutableIntState pageState) {
        this.kind = 0;
        this.dialogState = dialogState;
        this.target = target;
        this.activity = activity;
        this.sportsState = sportsState;
        this.seriesState = seriesState;
        this.movieState = movieState;
        this.episodeState = episodeState;
        this.searchState = searchState;
        this.queryState = queryState;
        this.menuState = menuState;
        this.pipState = pipState;
        this.fullscreenState = fullscreenState;
        this.filterState = filterState;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
        this.pageState = pageState;
    }

    @Override
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // An open player session comes first, and its back handling is delegated together
                // with the ads manager and activity.
                if ((PlayerSession) dialogState.getValue() != null) {
                    PlayerScreenKt.handleBack((UnityAdsManager) target, activity, dialogState);
                } else if (((Boolean) sportsState.getValue())) {
                    sportsState.setValue(Boolean.FALSE);
                } else if (((SportsEvent) seriesState.getValue()) != null) {
                    seriesState.setValue(null);
                } else if (((Series) movieState.getValue()) != null) {
                    movieState.setValue(null);
                    episodeState.setValue(null);
                } else if (((Movie) searchState.getValue()) != null) {
                    searchState.setValue(null);
                } else if (((String) queryState.getValue()) != null) {
                    queryState.setValue(null);
                } else if (((Boolean) menuState.getValue())) {
                    menuState.setValue(Boolean.FALSE);
                } else if (((Boolean) pipState.getValue())) {
                    pipState.setValue(Boolean.FALSE);
                } else if (((Boolean) fullscreenState.getValue())) {
                    fullscreenState.setValue(Boolean.FALSE);
                } else if (((Boolean) filterState.getValue())) {
                    filterState.setValue(Boolean.FALSE);
                } else if (((Boolean) loadingState.getValue())) {
                    loadingState.setValue(Boolean.FALSE);
                } else if (((Boolean) refreshState.getValue())) {
                    refreshState.setValue(Boolean.FALSE);
                } else {
                    // Last resort when no layer is open: go back to page 0; a repeated press on
                    // page 0 changes nothing.
                    if (pageState.getIntValue() != 0) {
                        pageState.setIntValue(0);
                    }
                }
                return unit;
            default:
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Clears the session and selections to null and the flags to false before the page
                // switch, so no overlay from the earlier view stays open.
                dialogState.setValue(null);
                sportsState.setValue(null);
                seriesState.setValue(null);
                movieState.setValue(null);
                episodeState.setValue(null);
                Boolean falseValue = Boolean.FALSE;
                searchState.setValue(falseValue);
                queryState.setValue(falseValue);
                menuState.setValue(falseValue);
                pipState.setValue(falseValue);
                fullscreenState.setValue(falseValue);
                PlayerScreenKt.setFlagState(filterState, false);
                loadingState.setValue(falseValue);
                // Page 4 is the view that shows the downloads loaded below.
                pageState.setIntValue(4);
                refreshState.setValue(null);
                // The list is read at call time from the activity, so each invoke picks up
                // downloads stored since the last one.
                ArrayList downloads = PrivateDownloadStore.INSTANCE.getDownloads(activity);
                ((MutableState)target).setValue(downloads);
                return unit;
        }
    }
}
