/*
 * Draws one lazy-list item for a movie's details: a divider, a row of four equal-width quick
 * actions and a full-width Play button. Each action forwards to a callback from the caller, except
 * Rate, which sets ratingState to true itself. Share and Play are enabled only when shareState
 * holds details. Download and Play also need a non-empty stream list.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlerex.app.data.MovieDetails

/** Divider, quick-action row and primary button for a movie's details. */
@Composable
fun LazyItemScope.MovieActionsItem(
    movie: MovieDetails,
    onStreamSelect: (Any) -> Unit,
    onMyListClick: () -> Unit,
    isInList: Boolean,
    onDownload: (Any) -> Unit,
    onShare: (Any) -> Unit,
    ratingState: MutableState<Boolean>,
    shareState: MutableState<MovieDetails?>
) {
    Column(modifier = Modifier.fillMaxWidth().background(surfaceColor)) {
        HorizontalDivider(thickness = 1.dp, color = outlineColor.copy(alpha = 0.7f))
        // Every option gets weight 1f, so the four options split the padded row width equally.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // My List and Rate pass an active flag rather than enabled, so they stay clickable.
            // Their on state follows isInList and ratingState.
            showStreamOption(
                icon = androidx.compose.material.icons.Icons.Filled.Add,
                label = "My List",
                onClick = onMyListClick,
                active = isInList,
                modifier = Modifier.weight(1f)
            )
            // Download passes the movie argument rather than shareState. It is enabled whenever
            // movie has at least one stream, even while shareState is still null.
            showStreamOption(
                icon = androidx.compose.material.icons.Icons.Filled.Download,
                label = "Download",
                onClick = { onDownload(movie) },
                enabled = movie.streams.isNotEmpty(),
                modifier = Modifier.weight(1f)
            )
            // Share is enabled only once shareState is non-null. Its click sends that value,
            // falling back to movie if it is null.
            showStreamOption(
                icon = androidx.compose.material.icons.Icons.Filled.Share,
                label = "Share",
                onClick = { onShare(shareState.value ?: movie) },
                enabled = shareState.value != null,
                modifier = Modifier.weight(1f)
            )
            // Tapping Rate sets ratingState to true, and nothing in this function resets it. The
            // same state feeds the option's active flag.
            showStreamOption(
                icon = androidx.compose.material.icons.Icons.Filled.Star,
                label = "Rate",
                onClick = { ratingState.value = true },
                active = ratingState.value,
                modifier = Modifier.weight(1f)
            )
        }
        // Play needs both conditions. For example, shareState set with no streams gives false, and
        // shareState null with three streams also gives false.
        val enabled: Boolean = if (shareState.value != null) !movie.streams.isEmpty() else false
        // The click hands shareState's value to onStreamSelect, or movie if that value is null.
        Button(
            onClick = { onStreamSelect(shareState.value ?: movie) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp).height(50.dp),
            enabled = enabled,
            shape = RoundedCornerShape(14),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = Color.White,
                disabledContainerColor = accentColor.copy(alpha = 0.45f),
                disabledContentColor = Color.White.copy(alpha = 0.7f)
            )
        ) {
            Text(text = "Play", fontSize = 15.sp)
        }
    }
}
