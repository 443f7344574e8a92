package ads.bridge;

/** Reads the root views on the main thread, where the window list may be read. */
public final class ViewListRefreshTask extends Task2 {
    public final ViewListLoader loader;

    public ViewListRefreshTask(ViewListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void execute() {
        this.loader.handle();
    }
}
