/*
 * Fills a LazyListScope when invoked as a function: it always adds a search header row, then adds
 * exactly one of a loading row, an empty-result row, or one row per movie.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import com.garlerex.app.data.Movie

internal class LazyColumnContent(private val showPlaceholder: Boolean, private val searchQuery: String, private val items: List<Movie>, private val headerContent: (String) -> Unit, private val headerAction: () -> Unit, private val itemContent: (Any?) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val query = searchQuery
        lazyColumn.item { SearchHeaderItem(query, headerContent, headerAction) }
        if (showPlaceholder) {
            lazyColumn.item(content = { SportsScreenLambdas.loadingIndicator(null) })
        } else {
            val blank = query.isBlank()
            val list = items
            // the empty-result row is shown only for a non-blank query
            if (!blank && list.isEmpty()) {
                lazyColumn.item(content = { SportsScreenLambdas.noMoviesState(null) })
            } else {
                val size = list.size
                val contentType = ListGetLambda(8, list)
                val row = MediaItemContent(list, itemContent, 6)
                // A blank query with an empty list also lands here, and with size 0 it adds no
                // rows, so only the header stays visible.
                lazyColumn.items(size, null, contentType) { index -> row(this, index) }
            }
        }
    }
}
