package ads.bridge;

import io.presage.interstitial.InterstitialActivity;

import java.util.ArrayList;

/** Whether an activity is one of those Ogury's earlier SDK (io.presage) shows its full-screen ads in. */
public final class PresageCallbackHandler implements Function {
    public final PresageAdapter owner;

    public PresageCallbackHandler(PresageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        Object activity = args.get(0);
        return activity instanceof InterstitialActivity || activity instanceof io.presage.interstitial.ui.InterstitialActivity;
    }
}
