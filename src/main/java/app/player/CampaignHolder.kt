package app.player

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Acts as a composable (PaddingValues) -> Unit, so it can be passed wherever padding-taking
 * content is expected. It holds state references and hands them unchanged to TabBarContent.
 */
internal class CampaignHolder(
    private val selectedIndex: MutableIntState,
    private val unityAds: UnityAdsManager,
    private val activity: Activity,
    private val channelState: ChannelState,
    private val favorites: MutableState<Set<String>>,
    private val playbackState: MutableState<Pair<String, Long>?>,
    private val downloadQueue: MutableState<List<String>>,
    private val progress: MutableState<Map<String, Map<String, Long>>>,
    private val subtitles: MutableState<Map<String, String?>>,
    private val audioTracks: MutableState<Map<String, Int?>>,
    private val resumePoints: MutableState<Map<String, Long>>,
    private val genreFilter: MutableState<String?>,
    private val sortOrder: MutableState<String?>,
    private val searchQuery: MutableState<String?>,
    private val searchResults: MutableState<Set<String>>,
    private val moviesRow: MutableState<List<ContentItem>>,
    private val seriesRow: MutableState<List<ContentItem>>,
    private val sportsRow: MutableState<List<ContentItem>>,
    private val focusedRow: MutableIntState,
    private val liveRow: MutableState<List<ContentItem>>,
    private val kidsRow: MutableState<List<ContentItem>>,
    private val title: String,
    private val channels: MutableState<*>,
    private val categories: MutableState<*>,
    private val selectedCategory: MutableState<*>,
    private val currentChannel: MutableState<*>,
    private val currentUrl: MutableState<*>,
    private val playerVisible: MutableState<*>,
    private val fullscreen: MutableState<*>,
    private val controlsVisible: MutableState<*>,
    private val buffering: MutableState<*>,
    private val playbackError: MutableState<*>,
    private val downloads: MutableState<*>,
    private val downloadProgress: MutableState<*>,
    private val activeDownloads: MutableState<*>,
    private val episodes: MutableState<*>,
    private val selectedSeason: MutableState<*>,
    private val selectedEpisode: MutableState<*>,
    private val history: MutableState<*>,
    private val settingsVisible: MutableState<*>,
    private val tabLabel: MutableState<String?>,
    private val dialogState: MutableState<*>,
    private val pendingItem: MutableState<*>,
    private val selectedItem: MutableState<*>,
    private val itemDetails: MutableState<*>,
    private val errorMessage: MutableState<*>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The incoming padding is applied once here, so both the tab content and the bottom label
        // stay clear of it.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // During the cross-fade the outgoing and incoming pages compose together. Each must
            // render from its own `page` value, not selectedIndex, or the old page would show the
            // new tab while fading out.
            AnimatedContent(
                targetState = selectedIndex.intValue,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "tab"
            ) { page ->
                TabBarContent(
                    page, unityAds, activity, channelState,
                    favorites, playbackState, downloadQueue, progress, subtitles,
                    audioTracks, resumePoints, genreFilter, sortOrder, searchQuery,
                    searchResults, moviesRow, seriesRow, sportsRow, focusedRow, liveRow, kidsRow,
                    title, channels, categories, selectedCategory, currentChannel, currentUrl,
                    playerVisible, fullscreen, controlsVisible, buffering, playbackError,
                    downloads, downloadProgress, activeDownloads, episodes, selectedSeason,
                    selectedEpisode, history, settingsVisible, tabLabel,
                    dialogState, pendingItem, selectedItem, itemDetails, errorMessage
                )
            }
            // Slides in from the bottom while a label is set
            AnimatedVisibility(
                visible = tabLabel.value != null,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                // During the exit slide tabLabel is already null, so the empty fallback keeps the
                // Text composable until the animation ends.
                Text(tabLabel.value ?: "")
            }
        }
    }
}
