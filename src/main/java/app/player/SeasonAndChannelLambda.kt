/*
 * Renders one lazy-list item, and kind decides what items and the second argument hold. For kind
 * 0, items are SeriesSeason values and the argument is the MutableState<Long?> of the selected
 * season id, drawn as a button that writes its id on click. For any other kind, each item is a
 * List<SportsChannel> and the argument is a click callback, drawn as one row of equal-width cards.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlerex.app.data.SeriesSeason
import com.garlerex.app.data.SportsChannel

class SeasonAndChannelLambda(
    private val items: List<Any?>,
    private val selectedSeasonState: Any,
    private val kind: Int, // 0=season 1=channel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val state = selectedSeasonState as MutableState<Long?>
            val season = items[index] as SeriesSeason
            // Selection is by id, so the button for season id 7 is highlighted whenever the shared
            // state holds 7.
            val isSelected = season.id == state.value
            Button(
                onClick = { state.value = season.id },
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isSelected) AccentColor else SurfaceColor,
                    contentColor = Color.White,
                ),
            ) {
                // With a null title and season_number 2, the label reads "Season 2".
                Text(season.title ?: ("Season " + season.season_number), color = Color.White, fontWeight = FontWeight.Bold, fontSize = 13.sp)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val onChannelClick = selectedSeasonState as (Any?) -> Unit
            @Suppress("UNCHECKED_CAST")
            val row = items[index] as List<SportsChannel>
            // Cards and spacers all use weight(1f), so each gets an equal share of the row width.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                row.forEach { channel ->
                    ChannelCard(channel, onChannelClick, Modifier.weight(1f))
                }
                // Pad short rows so every row keeps four equal slots
                repeat(4 - row.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
