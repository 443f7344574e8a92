package ads.bridge;

import android.os.Handler;

import java.util.HashMap;

import tasks.TaskRegistry;

/**
 * A Task that stops the registry's current timer handler and clears the
 * registry's cache.
 */
public final class HandlerCleanupTask extends Task2 {
  /**
   * The registry whose resources are released by {@link #execute()}.
   */
  public final TaskRegistry state;

  public HandlerCleanupTask(TaskRegistry state) {
    this.state = state;
  }

  @Override
  public final void execute() {
    TaskRegistry state = this.state;
    // Detach the current timer and drop its pending callbacks.
    TimerState cell = (TimerState) state.current;
    if (cell != null) {
      Handler handler = cell.handler;
      if (handler != null) {
        handler.removeCallbacksAndMessages(null);
      }
      cell.handler = null;
      state.current = null;
    }
    HashMap map = (HashMap) state.cache;
    if (map != null) {
      map.clear();
    }
  }
}
