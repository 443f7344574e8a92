package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdListenerSetter implements Function {
    public final AdMobAdapter owner;

    public AdListenerSetter(AdMobAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((AdView) AdEventListener.getArg(arrayList, 0, AdView.class)).setAdListener((AdListener) AdEventListener.getArg(arrayList, 1, AdListener.class));
        return null;
    }
}
