@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.unity.UnityAdsManager
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

/** The player: the video surface for the session's first stream, with its title and a close button. */
@Composable
fun playerScreen(session: PlayerSession, onClose: () -> Any?, ads: UnityAdsManager) {
    val context = LocalContext.current
    val libVlc = remember(session) { LibVLC(context) }
    val player = remember(session) { MediaPlayer(libVlc) }
    val layout = remember(session) { mutableStateOf<VLCVideoLayout?>(null) }
    val attached = remember(session) { mutableStateOf(false) }
    DisposableEffect(session) {
        session.streams.firstOrNull()?.let {
            player.setMedia(Media(libVlc, Uri.parse(it.watch_url)))
            player.play()
        }
        onDispose {
            player.stop()
            player.detachViews()
            player.release()
            libVlc.release()
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { PlayerCallback(player, layout, attached, 0).invoke(it) as VLCVideoLayout },
            modifier = Modifier.fillMaxSize(),
        )
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onClose() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Close", tint = Color.White) }
            Text(session.title, color = Color.White, fontWeight = FontWeight.Bold)
        }
    }
}

/** Closes the player, after an interstitial when one is ready. */
fun closePlayer(adManager: UnityAdsManager, activity: Activity, playback: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    adManager.showInterstitial(activity) { (playback as MutableState<Any?>).value = null }
}

/** System Back inside the player closes it. */
fun handleBack(adManager: UnityAdsManager, activity: Activity, playback: MutableState<*>) =
    closePlayer(adManager, activity, playback)

/** Fullscreen on or off: the flag, landscape orientation and the system bars follow it. */
fun setFullscreenMode(activity: Activity, fullscreen: MutableState<*>, value: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (fullscreen as MutableState<Any?>).value = value
    activity.requestedOrientation =
        if (value) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    if (value) controller.hide(WindowInsetsCompat.Type.systemBars()) else controller.show(WindowInsetsCompat.Type.systemBars())
}

/** Orientation lock on or off: locked keeps the current orientation; unlocked follows fullscreen again. */
fun applyOrientationLock(activity: Activity, locked: MutableState<*>, fullscreen: MutableState<*>, value: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (locked as MutableState<Any?>).value = value
    activity.requestedOrientation = when {
        value -> ActivityInfo.SCREEN_ORIENTATION_LOCKED
        fullscreen.value == true -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
