/*
 * Fills a LazyListScope with one entry per element of items, and kind chooses which ListGetLambda
 * content-type provider and which MediaItemContent renderer are used. Each item lambda forwards
 * its LazyItemScope and index to the MediaItemContent, which holds both the list and the caller's
 * itemContent. Kinds 1 and 3 also pass an IndexedKey so items keep stable keys when the list
 * changes; the other kinds pass null and are keyed by position. Kind 2 adds a header item first,
 * and an empty-state item instead of the elements when the list is empty.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import app.keys.ItemKey
import app.lists.IndexedKey

class LazyListContent2(
    val items: List<*>,
    val itemContent: (Any?) -> Unit,
    // Selects which list this content fills.
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val size = items.size
                val contentType = ListGetLambda(0, items)
                val content = MediaItemContent(items, this.itemContent, 0)
                lazyListScope.items(size, null, contentType) { index -> content(this, index) }
            }

            1 -> {
                // With a non-null key, Compose requires every key to be unique within the list, so
                // duplicate keys produced by IndexedKey would throw at runtime.
                val keySelector = ItemKey(2)
                val size = items.size
                val key = IndexedKey(12, keySelector, items)
                val contentType = ListGetLambda(7, items)
                val content = MediaItemContent(items, this.itemContent, 5)
                lazyListScope.items(size, key, contentType) { index -> content(this, index) }
            }

            // Kind 2 always emits the header and then either one empty-state item or the elements:
            // three elements give four entries, and an empty list gives two.
            2 -> {
                val header = CardContentLambda(items, 4)
                lazyListScope.item { header(this) }
                if (items.isEmpty()) {
                    lazyListScope.item(content = { SportsScreenLambdas.noWebSeriesState(null) })
                } else {
                    val size = items.size
                    val contentType = ListGetLambda(12, items)
                    val content = MediaItemContent(items, this.itemContent, 8)
                    lazyListScope.items(size, null, contentType) { index -> content(this, index) }
                }
            }

            3 -> {
                val keySelector = ItemKey(7)
                val size = items.size
                val key = IndexedKey(15, keySelector, items)
                val contentType = ListGetLambda(15, items)
                val content = MediaItemContent(items, this.itemContent, 11)
                lazyListScope.items(size, key, contentType) { index -> content(this, index) }
            }

            4 -> {
                val size = items.size
                val contentType = ListGetLambda(9, items)
                val content = MediaItemContent(items, this.itemContent, 7)
                lazyListScope.items(size, null, contentType) { index -> content(this, index) }
            }

            5 -> {
                val size = items.size
                val contentType = ListGetLambda(13, items)
                val content = MediaItemContent(items, this.itemContent, 9)
                lazyListScope.items(size, null, contentType) { index -> content(this, index) }
            }

            else -> {
                val size = items.size
                val contentType = ListGetLambda(4, items)
                val content = MediaItemContent(items, this.itemContent, 3)
                lazyListScope.items(size, null, contentType) { index -> content(this, index) }
            }
        }
    }
}
