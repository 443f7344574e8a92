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
        ((AdView) AdEventListener.getArgument(arrayList, 0, AdView.class)).setAdListener((AdListener) AdEventListener.getArgument(arrayList, 1, AdListener.class));
        return null;
    }
}
