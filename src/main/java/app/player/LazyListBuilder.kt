package app.player

import androidx.compose.foundation.lazy.LazyListScope
import app.common.ItemKeyLambda
import app.player.ActionCallback

// Mode 0 shows two lists one after the other; mode 1 shows one keyed list.
internal class LazyListBuilder private constructor(
  private val mode: Int,
  private val items: List<MediaItem>,
  private val extra: Any?,
  private val first: Function1<MediaItem, Unit>,
  private val second: Function1<MediaItem, Unit>,
) : Function1<LazyListScope, Unit> {
  /**
   * Mode 0: extra is the second list, shown after items and rendered with the second callback.
   */
  constructor(
    items: List<MediaItem>,
    extra: List<MediaItem>,
    first: Function1<MediaItem, Unit>,
    second: Function1<MediaItem, Unit>,
  ) : this(0, items, extra, first, second)

  /**
   * Mode 1: extra is a third callback, passed to every item alongside first and second.
   */
  constructor(
    items: List<MediaItem>,
    first: Function1<MediaItem, Unit>,
    second: Function1<MediaItem, Unit>,
    extra: Function1<MediaItem, Unit>,
  ) : this(1, items, extra, first, second)

  override fun invoke(scope: LazyListScope) {
    if (mode == 0) {
      scope.items(items.size, contentType = ListGetLambda(1, items)) { index ->
        MediaItemContent(1, items, first, index)
      }
      scope.items(
        (extra as List<MediaItem>).size,
        contentType = ListGetLambda(2, extra),
      ) { index ->
        MediaItemContent(2, extra, second, index)
      }
    } else {
      // Only mode 1 gives items stable keys.
      scope.items(
        items.size,
        key = ActionCallback(10, ItemKeyLambda(6), items),
        contentType = ListGetLambda(3, items),
      ) { index ->
        ContentItemContent(items, first, second, extra as Function1<MediaItem, Unit>, index)
      }
    }
  }
}
