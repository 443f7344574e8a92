/*
 * Draws one lazy-list row in one of three layouts, picked by kind: a download card for 0, a movie
 * row for 1 and an episode row for any other value. The items list is read at the given index and
 * cast to the type that kind implies. The untyped extra slot is cast per kind as well: a delete
 * callback for downloads, a MutableState<Long?> for movies and a CoroutineScope for episodes. The
 * items and extra passed in must therefore match kind, or the casts fail while the row is
 * composed.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.privatedownload.PrivateDownload
import com.garlerex.app.data.Episode
import com.garlerex.app.data.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lazy list item content shared by the downloads list (kind 0), the movie list (kind 1)
 * and the episode list (kind 2).
 */
class ContentItemContent(
    private val items: List<*>,
    private val onDownload: ((Any?) -> Unit)?,
    private val onRemove: (Any?) -> Unit,
    private val extra: Any?,
    private val kind: Int
) {
    /**
     * Builds the episode variant: the scope goes into extra and kind is fixed at 2, so every call
     * takes the episode branch.
     */
    constructor(
        items: List<*>,
        scope: CoroutineScope,
        onDownload: (Any?) -> Unit,
        onRemove: (Any?) -> Unit
    ) : this(items, onDownload, onRemove, scope, 2)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Kind chooses both the layout and how the element and extra are cast; any kind other than
        // 0 or 1 is treated as an episode list.
        when (this.kind) {
            0 -> {
                // A null element or a non-download element fails this cast at runtime.
                val download = (items.get(index) ?: null) as PrivateDownload
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(CardColor)
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            download.title,
                            fontWeight = FontWeight.Medium,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(Modifier.height(5.dp))
                        // The caption comes from statusText, so it shows the percent while
                        // downloading and the error text after a failure.
                        Text(statusText(download), color = SecondaryTextColor, fontSize = 11.sp)
                        if (download.status == "downloading") {
                            Spacer(Modifier.height(6.dp))
                            // Progress is a 0–100 percent turned into the 0–1 fraction the
                            // indicator expects; for example, 45 becomes 0.45.
                            LinearProgressIndicator(
                                progress = { download.progress / 100f },
                                modifier = Modifier.fillMaxWidth(),
                                color = AccentColor
                            )
                        }
                    }
                    // Play is offered only for finished downloads; if onDownload is null the
                    // button still appears but a tap does nothing.
                    if (download.isComplete()) {
                        IconButton(
                            onClick = {
                                onDownload?.invoke(download)
                            },
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(AccentColor)
                        ) {
                            Icon(Icons.Filled.PlayArrow, contentDescription = "Play")
                        }
                    }
                    // Cancel appears only while the status is "downloading" and is routed to
                    // onRemove, not to the delete callback.
                    if (download.status == "downloading") {
                        IconButton(
                            onClick = {
                                onRemove(download)
                            }
                        ) {
                            Icon(Icons.Filled.Close, contentDescription = "Cancel")
                        }
                    }
                    // For kind 0, extra must be a (Any?) -> Unit; this delete button appears in
                    // every status.
                    val onDelete = extra as (Any?) -> Unit
                    IconButton(
                        onClick = {
                            onDelete(download)
                        }
                    ) {
                        Icon(Icons.Filled.Delete, contentDescription = "Delete")
                    }
                }
            }

            1 -> {
                val movie = (items.get(index) ?: null) as Movie
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        MovieCard(movie, onRemove)
                    }
                    // Here onDownload acts only as a flag that shows or hides the remove button,
                    // and this branch never calls it.
                    if (onDownload != null) {
                        // Tapping only records the movie's id in the shared state; whatever observes
                        // that state decides what happens next.
                        val pendingMovie = extra as MutableState<Long?>
                        IconButton(
                            onClick = {
                                pendingMovie.value = movie.id
                            }
                        ) {
                            Icon(Icons.Filled.Delete, contentDescription = "Remove")
                        }
                    }
                }
            }

            else -> {
                val episode = (items.get(index) ?: null) as Episode
                // For episodes, extra must be a CoroutineScope; both callbacks run in coroutines
                // launched on it, not directly inside the click.
                val scope = extra as CoroutineScope
                EpisodeRow(
                    episode,
                    {
                        scope.launch { onDownload?.invoke(episode) }
                    },
                    {
                        scope.launch { onRemove(episode) }
                    }
                )
            }
        }
    }

    /**
     * Maps a status string to its caption: "downloading" at 45 gives "Downloading 45%", "failed"
     * adds the error, and any other status is shown with its first letter in upper case, so
     * "queued" becomes "Queued".
     */
    private fun statusText(download: PrivateDownload): String {
        return when (download.status) {
            "complete" -> "Downloaded"
            "downloading" -> "Downloading ${download.progress}%"
            "failed" -> "Failed: ${download.error}"
            else -> download.status.replaceFirstChar { it.uppercase() }
        }
    }
}
