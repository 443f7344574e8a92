/*
 * Renders one home-screen section inside a lazy list item, with the layout chosen by the integer
 * kind fixed at construction. The invoke operator runs as a composable with the LazyItemScope as
 * receiver. Kinds 0, 1 and 3 pass the items and both callbacks to SeriesList, each with its own
 * fixed title. Kind 2 builds a header and a horizontal row inline, and any other value falls
 * through to SeriesSection titled "Web Series".
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The kind value is never checked against a range, so an unexpected number silently gets the
 * SeriesSection layout, not an error.
 */
internal class HomeSectionsItemContent(
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val kind: Int
) {
    // Used for the "Browse" section
    constructor(
        onSeeAllClick: () -> Unit,
        items: List<Any?>,
        onItemClick: (Any?) -> Unit
    ) : this(items, onItemClick, onSeeAllClick, 2)

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        when (kind) {
            0 -> SeriesList("18+ Content", items, onItemClick, onSeeAllClick)
            1 -> SeriesList("Anime", items, onItemClick, onSeeAllClick)
            2 -> {
                SectionHeader(
                    "Browse",
                    "See all",
                    onSeeAllClick
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(9.dp)
                ) {
                    // Each element becomes its own clickable Box, and a tap passes that same
                    // element, null included, back to onItemClick unchanged.
                    items(items) {
                        Box(Modifier.clickable { onItemClick(it) })
                    }
                }
                // An 8dp gap follows the row, so the next list item does not sit flush against it.
                Spacer(Modifier.height(8.dp))
            }

            3 -> SeriesList("Movies", items, onItemClick, onSeeAllClick)
            else -> SeriesSection("Web Series", items, onItemClick, onSeeAllClick)
        }
    }
}
