// Stand-in of Google Play services' sign-in client internals (shrunk names): only what ads/bridge/SignInHelper uses.
package signin;

import client.SignInCallbacks;
import status.SignInResult;

public class ClientRecord {
    public final SignInClient owner;
    public final SignInCallbacks callbacks;
    public SignInResult failure;

    public ClientRecord(SignInClient owner, SignInCallbacks callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    public void handleFailure(SignInResult result, Exception cause) {
        this.failure = result;
    }
}
