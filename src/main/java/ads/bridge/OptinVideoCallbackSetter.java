package ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

/** Sets the callback passed as the second argument on the {@link PresageOptinVideo} passed as the first. */
public final class OptinVideoCallbackSetter implements Function {
    public final PresageAdapter owner;

    public OptinVideoCallbackSetter(PresageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        PresageOptinVideo optinVideo = (PresageOptinVideo) args.get(0);
        PresageOptinVideoCallback callback = (PresageOptinVideoCallback) args.get(1);
        optinVideo.setOptinVideoCallback(callback);
        return null;
    }
}
