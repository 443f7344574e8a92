/*
 * Composable building blocks for rows of a lazy list: a titled header with an item count, a search
 * header, and a hero banner for a live sports event. Each is a LazyItemScope extension, so it can
 * only be called from inside a lazy list item. The two headers place their children straight into
 * the caller's layout with no wrapping container. The hero stacks the image, a gradient, a back
 * button and text inside one fixed-height Box, where later children draw above earlier ones.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ImageBackdrop
import com.garlerex.app.data.SportsEvent

/**
 * Only the sizes of movies and events are read, so their element types do not matter; events
 * counts only when the title is exactly "My List", a case-sensitive match.
 */
@Composable
fun LazyItemScope.ListItemContent(title: String, movies: List<*>, events: List<*>) {
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
    // "My List" counts both lists; every other list counts movies only
    val countText = if (title == "My List") {
        // For example 2 movies and 1 event give "3 items", and a total of 1 gives "1 item"; in the
        // other branch zero movies reads "0 movies".
        val count = movies.size + events.size
        "$count ${if (count == 1) "item" else "items"}"
    } else {
        "${movies.size} ${if (movies.size == 1) "movie" else "movies"}"
    }
    Text(
        text = countText,
        modifier = Modifier.padding(top = 3.dp, bottom = 14.dp),
        color = BrowseComposables.textColor
    )
}

/**
 * The query state and both callbacks go to SearchBar unchanged, with its first argument fixed to
 * false.
 */
@Composable
fun LazyItemScope.SearchHeaderItem(query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit) {
    Text(
        text = "Search",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
    Text(
        text = "Find something you’ll love",
        modifier = Modifier.padding(top = 3.dp, bottom = 17.dp),
        color = BrowseComposables.textColor
    )
    SearchBar(false, query, onQueryChange, onSearch)
    Spacer(Modifier.height(16.dp))
}

@Composable
fun LazyItemScope.LiveEventHeroItem(event: SportsEvent, onBack: () -> Unit, status: String) {
    Box(Modifier.fillMaxWidth().height(350.dp)) {
        // Falls back to the poster when the backdrop is missing or blank
        val imageUrl = event.backdrop_url?.takeUnless { it.isBlank() } ?: event.poster_url
        ImageBackdrop(imageUrl, event.title, Modifier.fillMaxSize(), ContentScale.Crop)
        // Laid over the image, this gradient runs from nearly clear at the top to the page
        // background color at the bottom, so the photo fades into the page.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.08f),
                            Color.Black.copy(alpha = 0.48f),
                            BrowseComposables.backgroundColor
                        )
                    )
                )
        )
        // Declared after the gradient so it draws above it, on its own dark translucent circle.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart)
                .background(Color.Black.copy(alpha = 0.55f), CircleShape),
            content = { WatchHistorySlots.BackIconSlot() }
        )
        Column(Modifier.align(Alignment.BottomStart).padding(20.dp)) {
            // Only the color choice ignores case, so "LIVE" or "live" get the accent color and are
            // still shown as given; any other value, such as "Ended", gets the badge color.
            Surface(
                shape = RoundedCornerShape(6.dp),
                color = if (status.equals("Live", ignoreCase = true)) {
                    BrowseComposables.accentColor
                } else {
                    BrowseComposables.badgeColor
                }
            ) {
                Text(text = status)
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text = event.title,
                color = Color.White,
                fontSize = 27.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Joins only the non-blank values, for example "Football • Premier" or just "Football"
            // when league is null or blank; with both missing the text is empty but still takes
            // its top padding.
            Text(
                text = listOfNotNull(
                    event.sport_type?.takeUnless { it.isBlank() },
                    event.league?.takeUnless { it.isBlank() }
                ).joinToString(" • "),
                modifier = Modifier.padding(top = 3.dp),
                color = BrowseComposables.textColor,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
