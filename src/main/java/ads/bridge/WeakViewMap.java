package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class WeakViewMap extends WeakHashMap implements ValueSupplier {
    public final ProviderOwner owner;
    public final CallContext tracker;

    public WeakViewMap(ProviderOwner owner, WeakHashMap existing, CallContext tracker) {
        super(existing);
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public Object supply() {
        return this;
    }

    @Override
    public Object put(Object view, Object ref) {
        String funcName = StringFog.decrypt("", "");
        Object[] args = { view, ref };
        // the super constructor copies the wrapped map's entries through here before the owner is set: those are not reported
        if (owner != null) owner.dispatchCall(this, tracker, funcName, args);
        return super.put((View) view, (WeakReference) ref);
    }
}
