// Stand-in of Google Play services' sign-in client internals (shrunk names): only what ads/bridge/SignInHelper uses.
package signin;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SignInClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<ClientKey, ClientRecord> clientRecords = new HashMap<>();
}
