package ads.bridge;

import android.view.View;

/** A binder that tells the script's binder of a click on the layer's thread (ViewBindTask). */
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
