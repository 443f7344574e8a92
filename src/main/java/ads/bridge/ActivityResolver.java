package ads.bridge;

import com.yandex.mobile.ads.common.AdActivity;

import java.util.ArrayList;

/** Whether an activity is the one Yandex shows its full-screen ads in. */
public final class ActivityResolver implements Function {
    public final ImpressionSource source;

    public ActivityResolver(ImpressionSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return args.get(0) instanceof AdActivity;
    }
}
