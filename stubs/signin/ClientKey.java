// Stand-in of Google Play services' sign-in client internals (shrunk names): only what ads/bridge/SignInHelper uses.
package signin;

public class ClientKey {}
