/*
 * Captures a loader, a request and a callback at construction. When execute runs, it calls
 * manager.fetch with that request and callback, so the fetch happens whenever this task is run.
 */
package ads.bridge;

public final class ScheduledBinding extends Task2 {
  public final AdRequestLoader manager;
  public final AdRequest ad;
  public final AdEventListener2 request;

  public ScheduledBinding(AdRequestLoader webViewTracker, AdRequest descriptor,
      AdEventListener2 callback) {
    this.manager = webViewTracker;
    this.ad = descriptor;
    this.request = callback;
  }

  @Override
  public final void execute() {
    AdRequest descriptor = this.ad;
    AdEventListener2 callback = this.request;
    manager.fetch(descriptor, callback);
  }
}
