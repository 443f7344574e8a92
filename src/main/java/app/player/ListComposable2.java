/*
 * Reruns one of two list composables with a captured list, selection callback and change mask,
 * behaving like a Compose restart lambda taking a Composer and an Integer. kind 0 draws the web
 * series row and any other value draws the event section, both with the same arguments.
 */
package app.player;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposable2 implements Function2 {
  public final int kind;
  public final List items;
  public final Function1 onSelect;
  public final int changedBits;

  /**
   * showEmpty is stored as the kind and only decides which of the two composables is drawn.
   */
  public ListComposable2(List items, Function1 onSelect, int changedBits, int showEmpty) {
    this.kind = showEmpty;
    this.items = items;
    this.onSelect = onSelect;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object any, Object any2) {
    Composer composer = (Composer) any;
    Integer changedInt = (Integer) any2;
    Integer max;
    switch (kind) {
      case 0: {
        max = changedInt;
          max.getClass();
          // The stored mask gets its lowest bit set and is normalised; the Integer argument is not
          // used for it.
          int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
          PlayerScreenKt.WebSeriesRow(items, onSelect, composer, $changed);
          return Unit.INSTANCE;
      }
      default: {
        max = changedInt;
          max.intValue();
          int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
          PlayerScreenKt.EventSection(items, onSelect, composer, $changed);
          return Unit.INSTANCE;
      }
    }
  }
}
