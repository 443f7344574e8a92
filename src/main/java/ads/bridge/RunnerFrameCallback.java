package ads.bridge;

import android.view.Choreographer;

/** Runs the per-frame runner again on the next frame. */
public final class RunnerFrameCallback implements Choreographer.FrameCallback {
    public final FrameCallbackRunner runner;

    public RunnerFrameCallback(FrameCallbackRunner runner) {
        this.runner = runner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runner.run();
    }
}
