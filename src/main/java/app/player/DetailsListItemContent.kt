/*
 * Renders one of six detail-screen sections, chosen by kind, with first and second carrying that
 * section's data. Kinds 0 and 3 draw a 350dp backdrop header for a movie or a series, with a back
 * button and a title block. Kind 1 shows an empty-list message, and kind 2 puts the player overlay
 * in a rounded dark panel. Kind 4 shows a loading spinner or an empty-episodes note, and every
 * other kind shows a sports match info block. Each branch casts its payloads without checking, so
 * callers must pair each kind with the matching argument types or composition throws.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ImageBackdrop
import com.garlerex.app.data.MovieDetails
import com.garlerex.app.data.Series
import com.garlerex.app.data.SeriesSeason
import com.garlerex.app.data.SportsEvent

class DetailsListItemContent(val kind: Int, val first: Any?, val second: Any?) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: first is the movie and second is the callback for the back button.
                val it = first as MovieDetails
                Box(Modifier.fillMaxWidth().height(350.dp)) {
                    // The backdrop URL is used when present and the poster URL only when the
                    // backdrop is null; Crop fills the 350dp box without letterboxing.
                    ImageBackdrop(
                        it.backdrop_url ?: it.poster_url,
                        it.title,
                        Modifier.fillMaxSize(),
                        ContentScale.Crop,
                    )
                    // Children of a Box draw in declaration order, so this scrim lies over the
                    // image. It runs from nearly clear black at the top (alpha 0.08) to nearly
                    // opaque black at the bottom (0.94), which keeps the white title readable.
                    Box(
                        Modifier.fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Black.copy(alpha = 0.08f), Color.Black.copy(alpha = 0.94f)),
                                ),
                            ),
                    )
                    // A second scrim darkens from x = 0 (alpha 0.3) to fully transparent across
                    // the width.
                    Box(
                        Modifier.fillMaxSize()
                            .background(
                                Brush.horizontalGradient(
                                    listOf(Color.Black.copy(alpha = 0.3f), Color.Transparent),
                                ),
                            ),
                    )
                    // Because clip comes before background in the modifier chain, the rectangular
                    // translucent fill is drawn cut to a circle.
                    IconButton(
                        onClick = second as () -> Unit,
                        modifier = Modifier.padding(12.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.55f), RectangleShape),
                        content = { WatchHistorySlots.BackIconOnlySlot() },
                    )
                    // The title block is pinned to the bottom-start corner, over the darkest part
                    // of the vertical gradient.
                    Column(Modifier.align(Alignment.BottomStart).padding(20.dp)) {
                        Surface(
                            shape = RoundedCornerShape(6.dp),
                            color = AccentColor.copy(alpha = 0.9f),
                            content = { WatchHistorySlots.MovieLabel() },
                        )
                        Spacer(Modifier.height(8.dp))
                        // Long titles stop at two lines and end with an ellipsis.
                        Text(
                            text = it.title,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    }
                }
                // Each branch returns as soon as it has emitted its UI.
                return@invoke
            }

            1 -> {
                EmptyState(
                    Modifier.fillMaxWidth(),
                    if ((first as String) == "My List") "Your list is empty" else "No history yet",
                    second as String,
                )
                return@invoke
            }

            2 -> {
                // Kind 2: neither state is read here; both go unchanged to PlayerOverlayContent2
                // with its kind 3.
                val state = first as MutableState<*>
                val otherState = second as State<*>
                Surface(
                    shape = RoundedCornerShape(18.dp),
                    color = Color.Black.copy(alpha = 0.78f),
                    tonalElevation = 8.dp,
                ) {
                    // The content object is created and invoked in one step, so each recomposition
                    // of this Surface builds a new instance.
                    PlayerOverlayContent2(3, state, otherState)()
                }
                return@invoke
            }

            3 -> {
                // Kind 3 follows the kind 0 layout for a series. It has a slightly lighter top
                // scrim (0.1), no horizontal scrim, a series label and an extra year and genre
                // line.
                val it = first as Series
                Box(Modifier.fillMaxWidth().height(350.dp)) {
                    ImageBackdrop(
                        it.backdrop_url ?: it.poster_url,
                        it.title,
                        Modifier.fillMaxSize(),
                        ContentScale.Crop,
                    )
                    Box(
                        Modifier.fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Black.copy(alpha = 0.1f), Color.Black.copy(alpha = 0.94f)),
                                ),
                            ),
                    )
                    IconButton(
                        onClick = second as () -> Unit,
                        modifier = Modifier.padding(12.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.55f), RectangleShape),
                        content = { WatchHistorySlots.BackIconOnlySlotTwo() },
                    )
                    Column(Modifier.align(Alignment.BottomStart).padding(20.dp)) {
                        Surface(
                            shape = RoundedCornerShape(6.dp),
                            color = AccentColor.copy(alpha = 0.9f),
                            content = { WatchHistorySlots.WebSeriesLabel() },
                        )
                        Spacer(Modifier.height(8.dp))
                        // Unlike the movie title, this title has no line limit or ellipsis.
                        Text(
                            text = it.title,
                            color = Color.White,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            text = ("${(it.year ?: "")} • ${(it.genre ?: "")}"),
                            modifier = Modifier.padding(top = 5.dp),
                            color = MutedTextColor,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                return@invoke
            }

            4 -> {
                // Kind 4: first holds a Boolean loading flag and second holds a nullable
                // SeriesSeason.
                val it = first as MutableState<*>
                // While the flag is true, only the spinner is shown and the season state is not
                // read.
                if (it.value as Boolean) {
                    Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = AccentColor)
                    }
                } else {
                    val seasonState = second as MutableState<*>
                    val episodes = (seasonState.value as SeriesSeason?)?.episodes
                    // A null season, a null episode list and an empty list all show the same
                    // message. When episodes exist, this branch emits nothing.
                    if (episodes == null || episodes.isEmpty()) {
                        Text(
                            text = "No episodes available yet.",
                            modifier = Modifier.padding(20.dp, 20.dp),
                            color = MutedTextColor,
                        )
                    }
                }
                return@invoke
            }

            else -> {
                // Every kind not matched above lands here, so any other kind must carry a String
                // label in second and a SportsEvent in first.
                val it = second as String
                Column(Modifier.fillMaxWidth().padding(20.dp, 12.dp)) {
                    val match = first as SportsEvent
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        EmptyStateLabel(it)
                        val kickoff = match.start_time
                        // The kickoff chip is skipped when the start time is null, empty or only
                        // whitespace.
                        if (kickoff != null && !kickoff.isBlank()) {
                            EmptyStateLabel(kickoff)
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    // This heading is always shown, even when no description follows it.
                    Text(
                        text = "MATCH DETAILS",
                        color = MutedTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 1.4.sp,
                    )
                    val description = match.description
                    // The description uses the same null-or-blank rule as the kickoff time.
                    if (description != null && !description.isBlank()) {
                        Text(
                            text = description,
                            modifier = Modifier.padding(top = 7.dp),
                            color = BodyTextColor,
                            fontSize = 15.sp,
                            lineHeight = 23.sp,
                        )
                    }
                }
                return@invoke
            }
        }
    }
}
