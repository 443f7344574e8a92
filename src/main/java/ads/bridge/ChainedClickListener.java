package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Put on an ad view by the script: tells its binder of each click, then hands the click to the view's own listener. */
public final class ChainedClickListener implements View.OnClickListener {
    public final View.OnClickListener original;
    public final ViewBinder binder;

    public ChainedClickListener(View.OnClickListener original, ViewBinder binder) {
        this.original = original;
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.binder.bind(this, view);
        } catch (Throwable th) {
            AdEventListener.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
        }
        if (this.original != null) {
            this.original.onClick(view);
        }
    }
}
