/*
 * Emits lazy list items from stored lists and callbacks; each public constructor fixes the mode,
 * and the extra slot holds a list in mode 0 or a callback in mode 1.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import app.keys.ItemKey
import app.lists.IndexedKey

// Mode 0 shows two lists one after the other; mode 1 shows one keyed list.
internal class LazyListBuilder private constructor(
  private val mode: Int,
  private val items: List<Any?>,
  private val extra: Any?,
  private val first: Function1<Any?, Unit>,
  private val second: Function1<Any?, Unit>,
) : Function1<LazyListScope, Unit> {
  constructor(
    items: List<Any?>,
    extra: List<Any?>,
    first: Function1<Any?, Unit>,
    second: Function1<Any?, Unit>,
  ) : this(0, items, extra, first, second)

  /**
   * Extra comes last here, so calls differ from the mode-0 constructor only by argument types.
   */
  constructor(
    items: List<Any?>,
    first: Function1<Any?, Unit>,
    second: Function1<Any?, Unit>,
    extra: Function1<Any?, Unit>,
  ) : this(1, items, extra, first, second)

  override fun invoke(scope: LazyListScope) {
    if (mode == 0) {
      scope.items(items.size, contentType = ListGetLambda(1, items)) { index ->
        MediaItemContent(items, first, 1)(this, index)
      }
      // This cast holds because only the list-taking constructor sets mode 0.
      scope.items(
        (extra as List<Any?>).size,
        contentType = ListGetLambda(2, extra),
      ) { index ->
        MediaItemContent(extra, second, 2)(this, index)
      }
    } else {
      // Only mode 1 gives items keys, built by IndexedKey from the list.
      scope.items(
        items.size,
        key = IndexedKey(10, ItemKey(6), items),
        contentType = ListGetLambda(3, items),
      ) { index ->
        ContentItemContent(items, first, second, extra as Function1<Any?, Unit>, 0)(this, index)
      }
    }
  }
}
