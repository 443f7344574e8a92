/*
 * Takes a FiveAdInterface and a FiveAdListener from the first two arguments and sets the listener
 * on the ad, returning null. A wrong type in either slot throws ClassCastException.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class FiveAdListenerBinder implements Function {
    public final FiveAdSource adSource;

    public FiveAdListenerBinder(FiveAdSource fiveAdWrapper) {
        this.adSource = fiveAdWrapper;
    }

    @Override
    public final Object resolve(ArrayList arrayList, CallContext invocationContext) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) arrayList.get(0);
        FiveAdListener fiveAdListener = (FiveAdListener) arrayList.get(1);
        this.adSource.getClass();
        fiveAdInterface.setListener(fiveAdListener);
        return null;
    }
}
