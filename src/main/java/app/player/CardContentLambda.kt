/*
 * Draws one of five small composable bodies, chosen by the kind fixed at construction, and casts
 * target to the type that kind expects. Kind 0 draws a category row, 1 a ContentSection row, 2 a
 * dark rounded seek overlay, 3 a season label, and any other value a "Web Series" header with a
 * count. Only invoke reads the two fields, so the kind and target pair must agree before
 * composition.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ContentSection
import com.garlerex.app.data.Category
import com.garlerex.app.data.SeriesSeason

/**
 * Each branch casts target to its own type, so a target that does not match its kind throws
 * ClassCastException during composition.
 */
class CardContentLambda(
    private val target: Any?,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // baseModifier is the empty Modifier chain, so weight(1f) on it starts a fresh
                // modifier that carries only the weight.
                val baseModifier = Modifier
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val category = target as Category
                    // The text style is read from the theme's typography, so it follows whatever
                    // value the theme holds at this point.
                    Text(
                        category.name,
                        baseModifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The weighted text is measured after this unweighted icon, so the arrow
                    // always keeps its full size at the end and a long name gets only the width
                    // that is left.
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        "Open category",
                        tint = SecondaryTextColor,
                    )
                }
            }
            1 -> {
                ContentSectionRow(target as ContentSection)
            }
            // Its 22-radius shape is filled with a 0.62 alpha overlay around the seek hint
            // (SeekButtonContent mode 0).
            2 -> Surface(
                shape = RoundedCornerShape(22.dp),
                color = Color.Black.copy(alpha = 0.62f),
                content = { SeekButtonContent(target as MutableIntState, 0)() },
            )
            3 -> {
                // A null or blank title falls back to the season number, so a blank title with
                // season_number 2 gives "Season 2".
                val season = target as SeriesSeason
                Text(
                    season.title?.takeUnless { it.isBlank() }
                        ?: ("Season " + season.season_number),
                )
            }
            else -> {
                // This branch takes every kind other than 0 to 3, negative values included.
                val style = MaterialTheme.typography.headlineMedium
                val b_22 = FontWeight.Bold
                Text(
                    "Web Series",
                    fontWeight = b_22,
                    style = style,
                )
                // The cast only checks that target is a List and reads just its size, so three
                // items of any type give "3 series".
                val items = target as List<*>
                val size = items.size
                Text(
                    size.toString() + " series",
                    Modifier.padding(top = 3.dp, bottom = 14.dp),
                    SecondaryTextColor,
                )
            }
        }
    }
}
