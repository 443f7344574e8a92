// Stand-in of Google Play services' sign-in client internals (shrunk names): only what ads/bridge/SignInHelper uses.
package status;

public class SignInResult {
    public final int code;

    public SignInResult(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "SignInResult{" + code + "}";
    }
}
