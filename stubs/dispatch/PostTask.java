// Stand-in of Google Play services' sign-in client internals (shrunk names): only what ads/bridge/SignInHelper uses.
package dispatch;

import ads.bridge.SignInHelper;
import status.SignInResult;

public class PostTask implements Runnable {
    public final int kind;
    public final SignInHelper helper;
    public final SignInResult result;

    public PostTask(int kind, SignInHelper helper, SignInResult result) {
        this.kind = kind;
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void run() {
        helper.notifySignInFailed(result);
    }
}
