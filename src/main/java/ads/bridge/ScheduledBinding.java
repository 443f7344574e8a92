package ads.bridge;

public final class ScheduledBinding extends Task2 {
  public final AdRequestLoader manager;
  public final RequestDescriptor ad;
  public final RequestCallback request;

  public ScheduledBinding(AdRequestLoader webViewTracker, RequestDescriptor descriptor,
      RequestCallback callback) {
    this.manager = webViewTracker;
    this.ad = descriptor;
    this.request = callback;
  }

  @Override
  public final void execute() {
    RequestDescriptor descriptor = this.ad;
    RequestCallback callback = this.request;
    manager.fetch(descriptor, callback);
  }
}
