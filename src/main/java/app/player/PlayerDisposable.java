/*
 * Tears down a LibVLC playback screen when its Compose effect is disposed. It clears the event
 * listener, stops and releases the player and the LibVLC instance, then restores the activity
 * window. The boolean state records whether views are attached. detachViews runs only when that
 * state is true, and the state is then reset to false. Every window step is skipped when the
 * activity is null.
 */
package app.player;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

public final class PlayerDisposable implements DisposableEffectResult {
    public final Activity activity;
    public final MediaPlayer player;
    public final MutableState state;
    public final LibVLC libVlc;

    public PlayerDisposable(MediaPlayer player, DisposableEffectScope scope, LibVLC libVlc, Activity activity, MutableState state) {
        this.player = player;
        this.libVlc = libVlc;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void dispose() {
        MediaPlayer mediaPlayer = this.player;
        // The listener is cleared first, so no player events are handled during stop and release.
        mediaPlayer.setEventListener(null);
        mediaPlayer.stop();
        MutableState mutableState = this.state;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // Any error from detaching views is caught and discarded, so the player and LibVLC are
            // still released.
            try {
                mediaPlayer.detachViews();
            } catch (Throwable error) {
                kotlin.ResultKt.createFailure(error);
            }
            mutableState.setValue(Boolean.FALSE);
        }
        // The player is released before the LibVLC instance.
        mediaPlayer.release();
        this.libVlc.release();
        Activity activity = this.activity;
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            // Clears window flag 128, and below requests orientation 1, each only when the
            // activity and its window are present.
            window.clearFlags(128);
        }
        if (activity != null) {
            activity.setRequestedOrientation(1);
        }
        if (activity != null) {
            Window window2 = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window2, decorView);
            int sdk = Build.VERSION.SDK_INT;
            // Picks the window controller matching the running API level.
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
