package ads.bridge;

import java.util.ArrayList;

/** Handles the views a scan found on the main thread. */
public final class ScanResultTask extends Task2 {
    public final ViewScanTask task;
    public final ArrayList views;

    public ScanResultTask(ViewScanTask task, ArrayList views) {
        this.task = task;
        this.views = views;
    }

    @Override
    public final void execute() {
        WebViewScanner.scanViews(this.task.scanner, this.views);
    }
}
