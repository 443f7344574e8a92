/*
 * Serves as the setup function of a DisposableEffect. Each call builds a PlayerLifecycleObserver
 * from the VLC MediaPlayer and the shared Compose states, registers it on the owner's lifecycle,
 * and returns a CleanupAction.
 */
package app.player

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import org.videolan.libvlc.MediaPlayer

class MediaPlayerLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val mediaPlayer: MediaPlayer,
    private val playing: MutableState<Boolean>,
    private val position: MutableState<Long>,
    private val duration: MutableState<Long>,
    private val volume: MutableState<Int>,
    private val muted: MutableState<Boolean>
) : Function1<DisposableEffectScope, CleanupAction> {

    override fun invoke(scope: DisposableEffectScope): CleanupAction {
        val observer = PlayerLifecycleObserver(mediaPlayer, scope, playing, position, duration, volume, muted)
        lifecycleOwner.lifecycle.addObserver(observer)
        // The CleanupAction receives this exact observer and owner, so it holds the very instance
        // registered above.
        return CleanupAction(0, lifecycleOwner, observer)
    }
}
