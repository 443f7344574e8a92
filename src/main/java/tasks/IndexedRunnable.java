package tasks;

import java.util.concurrent.CountDownLatch;

/** Releases a latch when it runs (the end of SensorProfiler's sampling window). */
public final class IndexedRunnable implements Runnable {
    public final CountDownLatch latch;
    public final int kind;

    public IndexedRunnable(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
