/*
 * Builds two list screens. showMovieSection stacks a header, an optional spinner, an empty state,
 * a Clear all button, movie rows and then sports event cards in one LazyColumn. Remove and Clear
 * all each open a confirmation AlertDialog, driven by the remembered pendingId and confirmClear
 * states. DownloadsScreen shows a title row with refresh, then either an empty state or a spaced
 * LazyColumn of the non-null downloads.
 */
@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.privatedownload.PrivateDownload
import com.garlerex.app.data.SportsEvent

/**
 * My List and History: the header with the count, the empty state, the movies (with Remove and "Clear all"
 * behind a confirmation when [onRemove] / [onClear] are given) and the saved sports events.
 */
@Composable
fun showMovieSection(
    title: String,
    movies: List<*>,
    onMovieClick: (Any?) -> Unit,
    emptyMessage: String,
    onRemove: Function1<*, *>? = null,
    onClear: (() -> Unit)? = null,
    events: List<*> = emptyList<SportsEvent>(),
    onEventClick: (Any?) -> Unit = {},
    isLoading: Boolean = false,
) {
    // Erasure lets any one-argument function pass this cast; a callback expecting a narrower type
    // fails only when invoked with something else.
    @Suppress("UNCHECKED_CAST")
    val remove = onRemove as ((Any?) -> Any?)?
    val pendingId = remember { mutableStateOf<Long?>(null) }
    val confirmClear = remember { mutableStateOf(false) }
    // Rows use only non-null entries, while the header, empty check and Clear all test the raw
    // list: for [null, movie], the header gets two entries and one row is drawn.
    val items = movies.filterNotNull()
    LazyColumn(Modifier.fillMaxSize().background(BackgroundColor), contentPadding = PaddingValues(20.dp)) {
        item { ListItemContent(title, movies, events) }
        if (isLoading) item(content = { SportsScreenLambdas.loadingIndicator(null) })
        // The empty message shows only when there are neither movies nor events.
        if (movies.isEmpty() && events.isEmpty()) {
            item { DetailsListItemContent(1, title, emptyMessage)(this) }
        }
        // The button only raises confirmClear; onClear runs from the dialog's confirm button.
        if (onClear != null && movies.isNotEmpty()) {
            item { TextButton(onClick = { confirmClear.value = true }, content = { SportsScreenLambdas.clearAllHistoryButton(null) }) }
        }
        // The wrapper discards remove's result so rows get a Unit callback; without onRemove they
        // get null.
        val rows = ContentItemContent(items, remove?.let { { v: Any? -> it(v); Unit } }, onMovieClick, pendingId, 1)
        items(items.size) { index -> rows(this, index) }
        // Events follow all movie rows; an element that is not a SportsEvent throws here.
        items(events.size) { index -> EventCard(events[index] as SportsEvent, onEventClick) }
    }
    // pendingId goes to the row builder and the confirm button; the dialog shows only while it
    // holds an id and a remove callback exists.
    if (pendingId.value != null && remove != null) {
        AlertDialog(
            onDismissRequest = { pendingId.value = null },
            confirmButton = { PlayerOverlayContent2(1, remove, pendingId).invoke() },
            dismissButton = { TextButton(onClick = { pendingId.value = null }, content = { SportsScreenLambdas.cancelTextButton(null) }) },
            title = { WatchHistorySlots.RemoveHistoryTitle() },
            text = { WatchHistorySlots.RemoveHistoryMessage() },
            containerColor = SurfaceColor,
            titleContentColor = Color.White,
            textContentColor = TextSecondaryColor,
        )
    }
    // The onClear check keeps the dialog from showing when no clear action was passed.
    if (confirmClear.value && onClear != null) {
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            confirmButton = { PlayerOverlayContent2(onClear, confirmClear).invoke() },
            dismissButton = { TextButton(onClick = { confirmClear.value = false }, content = { SportsScreenLambdas.cancelDialogButton(null) }) },
            title = { WatchHistorySlots.ClearHistoryTitle() },
            text = { WatchHistorySlots.ClearHistoryMessage() },
            containerColor = SurfaceColor,
            titleContentColor = Color.White,
            textContentColor = TextSecondaryColor,
        )
    }
}

/** The Downloads tab: refresh, then each download with its status, progress, Play, Cancel and Delete. */
@Composable
fun DownloadsScreen(
    downloads: List<*>,
    onRefresh: () -> Unit,
    onPlay: (Any?) -> Unit,
    onCancel: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
) {
    // A list holding only nulls counts as empty and shows the empty state.
    val items = downloads.filterNotNull()
    // Keyed on onCancel so a new callback rebuilds the wrapper; the item is cast to
    // PrivateDownload, so other types throw when cancelled.
    val cancel: (Any?) -> Unit = remember(onCancel) { { StringCallback(onCancel, it as PrivateDownload, 1).invoke() } }
    val delete: (Any?) -> Unit = remember(onDelete) { { StringCallback(onDelete, it as PrivateDownload, 2).invoke() } }
    Column(Modifier.fillMaxSize().background(BackgroundColor)) {
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Downloads", Modifier.weight(1f), fontWeight = FontWeight.Bold, fontSize = 22.sp)
            IconButton(onClick = onRefresh, content = { WatchHistorySlots.RefreshSlot() })
        }
        if (items.isEmpty()) {
            EmptyState(Icons.Filled.Download, "No downloads yet", "Movies and episodes you download appear here.")
        } else {
            // The builder gets the raw play callback but the wrapped cancel and delete.
            LazyColumn(
                contentPadding = PaddingValues(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = LazyListBuilder(items, onPlay, cancel, delete),
            )
        }
    }
}
