/*
 * Reruns one of three composables with a single captured argument and a change mask, behaving like
 * a Compose restart lambda taking a Composer and an Integer. kind 0 draws a build icon and kind 1
 * a label, both from a String; any other kind draws the sports event screen from an Activity.
 */
package app.player;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
  public final int kind;
  public final Object argument;
  public final int changedBits;

  /**
   * The first parameter becomes the change mask and the second the kind, so argument order decides
   * which composable runs.
   */
  public ScreenContent2(int scrollToItem, int showEmpty, Object maintenanceComposableImpl) {
    this.kind = showEmpty;
    this.argument = maintenanceComposableImpl;
    this.changedBits = scrollToItem;
  }

  @Override
  public final Object invoke(Object any, Object any2) {
    Composer composer = (Composer) any;
    ((Integer) any2).intValue();
    switch (kind) {
      case 0: {
        // The stored mask gets its lowest bit set and is normalised by updateChangedFlags before
        // the call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PlayerScreenKt.showBuildIcon((String) argument, composer, $changed);
        return Unit.INSTANCE;
      }
      case 1: {
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        PlayerScreenKt.showLabel((String) argument, composer, $changed);
        return Unit.INSTANCE;
      }
      default: {
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // argument must be an Activity in this branch, otherwise the cast throws.
        PlayerScreenKt.SportsEventScreen((Activity) argument, composer, $changed);
        return Unit.INSTANCE;
      }
    }
  }
}
