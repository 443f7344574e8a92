package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class FiveAdTagFunction implements Function {
    public final FiveAdSource source;
    public FiveAdTagFunction(FiveAdSource source) { this.source = source; }

    @Override
    public Object invoke(ArrayList a, CallContext c) { FiveAdInterface ad = (FiveAdInterface) a.get(0); return ad.getFiveAdTag(); }
}
