/*
 * Shows the featured entry at the current page as a hero item, wiring swipe paging over it and
 * routing clicks to the series or play callback.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.garlerex.app.data.Movie
import com.garlerex.app.data.Series

@Composable
internal fun LazyItemScope.SeriesListItem(
  items: List<Pair<Movie?, Series?>>,
  pagerState: MutableIntState,
  onSeriesClick: (Series) -> Unit,
  onPlayClick: (Movie) -> Unit,
) {
  // Clamping keeps the page valid if the list shrank.
  val (movie, series) = items[pagerState.intValue.coerceIn(items.indices)]
  // A series-only pair is shown as a Movie built from the series fields.
  val item = movie ?: Movie(
    series!!.id,
    series.title,
    series.description,
    series.poster_url,
    series.backdrop_url,
    series.year,
    series.genre,
    series.language,
    null,
    series.rating,
    series.featured,
    series.trending,
    series.published
  )
  // Keyed on list size, so the gesture handler restarts when the count changes.
  Box(
    modifier = Modifier.pointerInput(
      items.size,
      remember(items, pagerState) { FeaturedLoadAction(items, pagerState) }
    )
  ) {
    HeroMovieItem(
      item,
      { clicked: Any? -> if (series != null) onSeriesClick(series) else onPlayClick(clicked as Movie) },
      pagerState.intValue,
      items.size
    )
  }
}
