package ads.bridge;

import android.content.Context;

import java.util.ArrayList;

/**
 * A Task that posts a {@link DelayedLoadTask} to the background after the
 * delay given by the current settings.
 */
public final class LoadTask3 extends Task2 {
  public final ListenerState config;
  public final Context context;
  public final ArrayList items;
  public final ArrayList entries;
  /**
   * Load callback handed to the delayed task.
   */
  public final Task2 callback;

  public LoadTask3(ListenerState config, Context context, ArrayList items, ArrayList entries,
      Task2 callback) {
    super();
    this.config = config;
    this.context = context;
    this.items = items;
    this.entries = entries;
    this.callback = callback;
  }

  @Override
  public final void execute() {
    ThreadPoster.postToBackgroundDelayed(new DelayedLoadTask(this),
        SettingsHolder2.getInstance().getLoadDelay());
  }
}
