package app.player;

import T2.zb;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

/**
 * Tears down playback and restores the window to its non-player state.
 */
public final class PlayerDisposable implements H.H_2 {
    public final Activity activity;
    public final MediaPlayer player;
    public final H.c0_2 state;
    public final LibVLC libVlc;

    public PlayerDisposable(MediaPlayer player, H.I_2 scope, LibVLC libVlc, Activity activity, H.c0_2 state) {
        this.player = player;
        this.libVlc = libVlc;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void a() {
        MediaPlayer mediaPlayer = this.player;
        // The listener is removed before stopping, so later player events are not delivered to it.
        mediaPlayer.setEventListener(null);
        mediaPlayer.stop();
        H.c0_2 mutableState = this.state;
        // Views are detached only when the state says they are attached. A detach failure is
        // caught, so the flag reset and the releases below still run.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            try {
                mediaPlayer.detachViews();
            } catch (Throwable error) {
                k0.c_2.s(error);
            }
            mutableState.setValue(Boolean.FALSE);
        }
        // The MediaPlayer is released before the LibVLC instance.
        mediaPlayer.release();
        this.libVlc.release();
        Activity activity = this.activity;
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            // 128 is FLAG_KEEP_SCREEN_ON; 1 below is portrait orientation.
            window.clearFlags(128);
        }
        if (activity != null) {
            activity.setRequestedOrientation(1);
        }
        // With a null activity, all window restoration is skipped.
        if (activity != null) {
            Window window2 = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();
            zb controller = new zb(decorView);
            int sdk = Build.VERSION.SDK_INT;
            // Picks the window controller matching the running API level.
            (sdk >= 35 ? new c1.V_2(window2, controller, 1)
                    : sdk >= 30 ? new c1.T_2(window2, controller, 1)
                    : sdk >= 26 ? new c1.U_2(window2, controller, 0) : new c1.T_2(window2, controller, 0)).L();
        }
    }
}
