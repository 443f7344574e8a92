// Stand-in of the Ogury Presage (io.presage) ad SDK: only what ads/bridge uses.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    public PresageOptinVideoCallback optinVideoCallback;
    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) { this.optinVideoCallback = optinVideoCallback; }
}
