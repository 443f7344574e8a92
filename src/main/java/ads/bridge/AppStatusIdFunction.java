/*
 * Reads the app id from an APPStatus object passed as the first argument and returns it to the
 * caller.
 */
package ads.bridge;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppStatusIdFunction implements Function {
    public final GdtAdapterRegistry source;
    public AppStatusIdFunction(GdtAdapterRegistry source) { this.source = source; }

    @Override
    public Object invoke(ArrayList a, CallContext c) { APPStatus s = (APPStatus) a.get(0); return s.getAPPID(); }
}
