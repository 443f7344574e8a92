package ads.bridge;

import android.view.View;

/** Hands a click to the binder off the main thread. */
public final class ClickAdapter implements ViewBinder {
    public final ViewBinder delegate;

    public ClickAdapter(ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void bind(ChainedClickListener listener, View view) {
        ThreadPoster.runInBackground(new ViewBindTask(this, listener, view));
    }
}
