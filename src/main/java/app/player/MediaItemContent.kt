/*
 * Draws one row of a lazy list, with the layout picked by the integer kind and the item at index
 * cast to the type that kind expects. Categories, movies, series, sports events and notifications
 * each map to a plain card, a chip, a poster row or a dedicated card composable. Every clickable
 * layout passes its own item back through onItemClick, so one handler receives whichever type the
 * list holds.
 */
package app.player

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garlerex.app.data.Category
import com.garlerex.app.data.Movie
import com.garlerex.app.data.NotificationItem
import com.garlerex.app.data.Series
import com.garlerex.app.data.SportsEvent

/**
 * The kind must match the element type of items, or the cast in invoke throws ClassCastException.
 */
class MediaItemContent(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) {
    /**
     * Called once for each visible index. The index must lie within items, or the lookup throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Kinds 1 and 6 render the same MovieCard, and kinds 0 and 8 render the same plain titled
        // card, for categories and series respectively.
        when (kind) {
            0 -> {
                val category = items[index] as Category
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(category) },
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    Text(text = category.name, modifier = Modifier.padding(16.dp))
                }
            }
            1 -> {
                val movie = items[index] as Movie
                MovieCard(movie, onItemClick)
            }
            2 -> {
                val series = items[index] as Series
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(series) }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 68 by 94 dp poster is cropped to fill its rounded box, so every row
                    // keeps the same height whatever the image ratio.
                    AsyncImage(
                        model = series.poster_url,
                        contentDescription = series.title,
                        modifier = Modifier
                            .size(68.dp, 94.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // Weight 1 gives the text column all the width the poster, spacer and icon
                    // leave, which pushes the arrow to the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = series.title, fontWeight = FontWeight.SemiBold)
                        Text(text = "Web Series", color = SubtitleColor, fontSize = 12.sp)
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Open series",
                    )
                }
            }
            3 -> {
                val category = items[index] as Category
                CategoryChip(name = category.name, onClick = { onItemClick(category) })
            }
            4 -> {
                val event = items[index] as SportsEvent
                // The border draws the accent color at 55 percent alpha around the CardBackground
                // fill.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(event) },
                    shape = RoundedCornerShape(16.dp),
                    color = CardBackground,
                    border = BorderStroke(1.dp, AccentColor.copy(alpha = 0.55f)),
                ) {
                    Text(text = event.title, modifier = Modifier.padding(16.dp))
                }
            }
            5 -> {
                val item = items[index] as NotificationItem
                NotificationRow(item, onClick = { onItemClick(item) })
            }
            6 -> {
                val movie = items[index] as Movie
                MovieCard(movie, onItemClick)
            }
            7 -> {
                val movie = items[index] as Movie
                // Unlike the MovieCard kinds, this variant also receives the item's list position.
                showMovieCard(movie, onItemClick, index)
            }
            8 -> {
                val series = items[index] as Series
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(series) },
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                ) {
                    Text(text = series.title, modifier = Modifier.padding(16.dp))
                }
            }
            9 -> {
                val series = items[index] as Series
                // SeriesCard also receives the list position, like showMovieCard for kind 7.
                SeriesCard(series, onItemClick, index)
            }
            10 -> {
                val event = items[index] as SportsEvent
                HighlightEventCard(event, onItemClick)
            }
            else -> {
                // Every kind not matched above, including negative values, treats the item as a
                // SportsEvent and renders an EventCard.
                val event = items[index] as SportsEvent
                EventCard(event, onItemClick)
            }
        }
    }
}
