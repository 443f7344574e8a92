/*
 * Keeps a libVLC MediaPlayer in step with host lifecycle events, using Compose states shared with
 * the player screen. On start it attaches the video layout once; on resume it marks the player as
 * playing and restarts playback if a pause left the resume flag set and no error is shown. On
 * pause it records whether playback should resume, marks the player as not playing and pauses it;
 * on stop it detaches the views. The attached flag prevents attaching twice, and the resume flag
 * carries the decision from pause to the next resume.
 */
package app.player;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {

    public final MediaPlayer mediaPlayer;
    public final MutableState errorShownState;
    public final MutableState shouldResume;
    public final MutableState isPlayingState;
    public final MutableState attachedState;
    public final MutableState surfaceState;

    public PlayerLifecycleObserver(MediaPlayer mediaPlayer, DisposableEffectScope playerScope, MutableState errorShownState, MutableState shouldResume, MutableState isPlayingState, MutableState attachedState, MutableState surfaceState) {
        this.mediaPlayer = mediaPlayer;
        this.errorShownState = errorShownState;
        this.shouldResume = shouldResume;
        this.isPlayingState = isPlayingState;
        this.attachedState = attachedState;
        this.surfaceState = surfaceState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event lifecycleEvent) {
        Object failure;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Lifecycle.Event ordinals run ON_CREATE 0, ON_START 1, ON_RESUME 2, ON_PAUSE 3, ON_STOP
        // 4, so only events from start through stop are handled.
        int event = lifecycleEvent.ordinal();

        boolean canResume = false;

        switch (event) {
            case 1:
                VLCVideoLayout value = (VLCVideoLayout) surfaceState.getValue();
                // With no layout stored yet, start does nothing.
                if (value != null) {
                    MutableState attached = attachedState;
                    // If the views are already attached, the method returns without calling
                    // attachViews again.
                    if ((Boolean) attached.getValue()) return;

                    try {
                        mediaPlayer.attachViews(value, null, true, false);
                        // The flag is set only after attachViews returns, so a failed attach is
                        // tried again on the next start.
                        attached.setValue(Boolean.TRUE);
                        failure = kotlin.Unit.INSTANCE;
                    }
                    catch (Throwable e) {
                        // Any Throwable from attaching is caught, logged as a warning, and leaves
                        // the flag false.
                        failure = e;
                    }
                    Throwable throwable = failure instanceof Throwable ? (Throwable) failure : null;

                    if (throwable != null) {
                        Log.w("DemoAppPlayer", "Video surface reattach failed", throwable);
                        return;
                    }
                }
                break;
            case 2:
                // The playing state is set to true even when play() is not called.
                isPlayingState.setValue(Boolean.TRUE);
                if ((Boolean) shouldResume.getValue()) {
                    MutableState errorShownState = this.errorShownState;
                    if (!PlayerScreenKt.isErrorShown(errorShownState)) {
                        mediaPlayer.play();
                    }
                }
                // The flag is cleared on every resume, so a later resume without a pause in
                // between never restarts playback.
                shouldResume.setValue(Boolean.FALSE);
                return;
            case 3:
                MutableState errorShownState = this.errorShownState;

                // Playback resumes only if the player was playing and no error is shown; a video
                // the user had paused gives false, so the next resume will not start it.
                if (mediaPlayer.isPlaying() && !PlayerScreenKt.isErrorShown(errorShownState)) canResume = true;

                shouldResume.setValue(canResume);
                isPlayingState.setValue(Boolean.FALSE);

                // pause() is called only while the player is playing; otherwise the event just
                // updates the states.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    return;
                }
                break;
            case 4:
                MutableState attachedState = this.attachedState;
                // Detaching happens only when the views are attached.
                if ((Boolean) attachedState.getValue()) {
                    try {
                        mediaPlayer.detachViews();
                    } catch (Throwable detachError) {
                        kotlin.ResultKt.createFailure(detachError);
                    }
                    // The flag is cleared even when detaching throws, so the next start attaches
                    // again.
                    attachedState.setValue(Boolean.FALSE);
                }
                return;
            // ON_CREATE, ON_DESTROY and ON_ANY are ignored.
            default:
                return;

        }
    }
}
