/*
 * Adds three items to a lazy list in a fixed order: a hero header for the event, a section item
 * and a details item.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import com.garlerex.app.data.SportsEvent
import androidx.compose.runtime.MutableState

class SportsEventLazyContent(
    private val event: SportsEvent,
    private val header: () -> Unit,
    private val title: String,
    private val body: () -> Unit,
    private val footer: () -> Unit,
    private val isExpanded: Boolean,
    private val emptyContent: () -> Unit,
    private val expandedState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    public override fun invoke(it: LazyListScope): Unit {
        val event = event
        it.item { LiveEventHeroItem(event, header, title) }
        // Both item objects are built once per invoke, outside the item lambdas, and then reused
        // when each item is composed.
        val sectionItem = DetailsListItemContent(5, event, title)
        it.item { sectionItem(this) }
        val detailsItem = MovieDetailsItem(body, footer, isExpanded, emptyContent, expandedState)
        it.item { detailsItem(this) }
    }
}
