package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Put in front of a view's click listener: the binder sees each click, then the listener set before runs. */
public final class ChainedClickListener extends ListenerWrapper implements View.OnClickListener {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public final ViewBinder binder;

    public ChainedClickListener(View.OnClickListener listener, ViewBinder binder) {
        super(listener);
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.binder.bind(this, view);
        } catch (Throwable e) {
            AdEventListener.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        if (this.wrapped != null) {
            ((View.OnClickListener) this.wrapped).onClick(view);
        }
    }
}
