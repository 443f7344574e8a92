/*
 * Sums horizontal drag deltas per gesture and, when the drag ends, steps the shared page index by
 * one with wraparound; a zero total leaves it unchanged.
 */
package app.player

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.garlerex.app.data.Movie
import com.garlerex.app.data.Series

// Horizontal swipes over the featured item move the shown page.
class FeaturedLoadAction(
  private val items: List<Pair<Movie?, Series?>>,
  private val pagerState: MutableIntState,
) : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(scope: PointerInputScope) {
    var totalDrag = 0f
    scope.detectHorizontalDragGestures(
      onDragStart = { totalDrag = 0f },
      onDragEnd = {
        if (totalDrag < 0f) {
          // A negative total (leftward) advances; with 3 items, page 2 wraps to 0.
          pagerState.intValue = (pagerState.intValue + 1) % items.size
        } else if (totalDrag > 0f) {
          // Adding size first keeps the result non-negative: page 0 of 3 becomes 2.
          pagerState.intValue = (pagerState.intValue - 1 + items.size) % items.size
        }
      },
    ) { _, dragAmount -> totalDrag += dragAmount }
  }
}
