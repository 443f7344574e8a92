/*
 * Bridge function that takes a FiveAdInterface as its first argument and returns the listener
 * currently set on that ad object.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdListenerGetter implements Function {

    public final FiveAdSource owner;

    public FiveAdListenerGetter(FiveAdSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) args.get(0);
        this.owner.getClass();
        return fiveAdInterface.getListener();
    }
}
