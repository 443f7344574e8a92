/*
 * Bridge function that installs a listener on an interstitial video presenter. The first argument
 * is the presenter and the second is the InterstitialAdPresenter.Listener to set on it.
 */
package ads.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class InterstitialListenerBinder2 implements Function {

    public final ResourceSource owner;

    public InterstitialListenerBinder2(ResourceSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        InterstitialVideoAdPresenter interstitialVideoAdPresenter = (InterstitialVideoAdPresenter) args.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) args.get(1);
        this.owner.getClass();
        interstitialVideoAdPresenter.setListener(listener);
        // Returns null because the call exists only for its side effect on the presenter.
        return null;
    }
}
