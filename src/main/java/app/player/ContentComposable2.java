/*
 * Wraps one composable call with its arguments as a Function2 taking a Composer and an Integer, so
 * Compose can run it again later with the same captured values. kind picks one of four calls: a
 * loading state, a movie card, a maintenance screen or a notification row. The change mask is
 * rebuilt from the stored bits on every run, not from the Integer argument.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.garlerex.app.data.Movie;
import com.garlerex.app.data.NotificationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable2 implements Function2 {
  /**
   * Set from the first constructor's state argument, or fixed at 2 by the icon-and-title
   * constructor.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  /**
   * The caller's change mask, kept so each rerun passes the same flags on.
   */
  public final int changedBits;

  public ContentComposable2(int changed, int state, Object series, Object callback) {
    this.kind = state;
    this.first = series;
    this.second = callback;
    this.changedBits = changed;
  }

  /**
   * first holds the title and second the icon, the reverse of their parameter order.
   */
  public ContentComposable2(ImageVector icon, String title, int changed) {
    this.kind = 2;
    this.second = icon;
    this.first = title;
    this.changedBits = changed;
  }

  @Override
  public final Object invoke(Object any, Object any2) {
    Composer composer = (Composer) any;
    Integer changedInt = (Integer) any2;
    final Integer max;
    switch (kind) {
      case 0: {
        max = changedInt;
        // The Integer is only dereferenced here and never passed on; the mask comes from
        // changedBits.
        max.getClass();
        // Sets the lowest bit of the stored mask before updateChangedFlags normalises it for the
        // rerun.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PlayerScreenKt.showLoadingState((String) first, (String) second, composer, $changed);
        return Unit.INSTANCE;
      }
      case 1: {
        max = changedInt;
        max.intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PlayerScreenKt.MovieCard((Movie) first, (Function1) second, composer, $changed);
        return Unit.INSTANCE;
      }
      case 2: {
        max = changedInt;
        max.getClass();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PlayerScreenKt.showMaintenanceScreen((ImageVector) second, (String) first, composer, $changed);
        return Unit.INSTANCE;
      }
      // Any kind other than 0, 1 or 2 draws a notification row, so first must be a
      // NotificationItem and second a Function0.
      default: {
        max = changedInt;
          max.intValue();
          int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
          PlayerScreenKt.NotificationRow((NotificationItem) first, (Function0) second, composer, $changed);
          return Unit.INSTANCE;
      }
    }
  }
}
