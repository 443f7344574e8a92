/*
 * Draws the seasons section of a series screen as a single lazy-list item. While showLoading is
 * set, it shows only a centered spinner. Otherwise, when details has seasons, it shows a "Seasons"
 * heading and a horizontal row of buttons. Each button is delegated to SeasonAndChannelLambda kind
 * 0 with the shared selectedSeason state, so clicking one switches the highlight across the row.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlerex.app.data.SeriesDetails

class SeriesSeasonsContent(
    private val showLoading: Boolean,
    private val details: SeriesDetails?,
    private val selectedSeason: MutableState<Long?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Loading wins even when details is already present, and the early return keeps the
        // heading and row hidden.
        if (showLoading) {
            Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AccentColor)
            }
            return
        }
        val seasons = details?.seasons
        // Null details, null seasons and an empty list all emit nothing, not even the heading.
        if (seasons.isNullOrEmpty()) return
        Text(
            "Seasons",
            Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each index is in 0 until seasons.size and is passed straight to items[index] inside
            // SeasonAndChannelLambda.
            items(seasons.size) { index ->
                SeasonAndChannelLambda(seasons, selectedSeason, 0)(this, index)
            }
        }
    }
}
