@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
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

/**
 * The player: the video surface playing the session's first stream, the controls overlay (a tap shows or hides
 * it) and the timer that reads time and length and shows the mid-roll interstitial.
 */
@Composable
fun playerScreen(session: PlayerSession, onClose: () -> Any?, ads: UnityAdsManager) {
    val context = LocalContext.current
    val activity = context as Activity
    val libVlc = remember(session) { LibVLC(context) }
    val player = remember(session) { MediaPlayer(libVlc) }
    val layout = remember(session) { mutableStateOf<VLCVideoLayout?>(null) }
    val attached = remember(session) { mutableStateOf(false) }
    val length = remember(session) { mutableLongStateOf(0L) }
    val position = remember(session) { mutableLongStateOf(0L) }
    val lastPosition = remember(session) { mutableLongStateOf(-1L) }
    val lastFrame = remember(session) { mutableLongStateOf(0L) }
    val watched = remember(session) { mutableLongStateOf(0L) }
    val playing = remember(session) { mutableStateOf(false) }
    val adShowing = remember(session) { mutableStateOf(false) }
    val showControls = remember(session) { mutableStateOf(true) }
    val loading = remember(session) { mutableStateOf(true) }
    val fullscreen = remember(session) { mutableStateOf(false) }
    val speedOn = remember(session) { mutableStateOf(false) }
    val speed = remember(session) { mutableFloatStateOf(1.5f) }
    val volume = remember(session) { mutableFloatStateOf(100f) }
    val trackIndex = remember(session) { mutableIntStateOf(0) }
    val audioSelection = remember(session) { mutableIntStateOf(0) }
    val menus = remember(session) { List(10) { mutableStateOf(false) } }
    val counters = remember(session) { List(5) { mutableIntStateOf(0) } }
    val levels = remember(session) { List(2) { mutableLongStateOf(0L) } }
    val audioTracks = remember(session, trackIndex.intValue, playing.value) {
        player.audioTracks?.filter { it.id >= 0 }?.map { AudioTrack(it.id, it.name) } ?: emptyList()
    }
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
    LaunchedEffect(session) {
        playbackTimerLoop(player, session, ads, activity, lastFrame, position, lastPosition, loading, length, playing, adShowing, watched)
    }
    LaunchedEffect(audioSelection.intValue) { audioTracks.getOrNull(audioSelection.intValue)?.let { player.setAudioTrack(it.id) } }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { PlayerCallback(player, layout, attached, 0).invoke(it) as VLCVideoLayout },
            modifier = Modifier.fillMaxSize().clickable { showControls.value = !showControls.value },
        )
        if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.Center), color = AccentColor)
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onClose() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Close", tint = Color.White) }
            Text(session.title, color = Color.White, fontWeight = FontWeight.Bold)
        }
        AnimatedVisibility(showControls.value, Modifier.align(Alignment.BottomCenter)) {
            PlayerOverlay(
                player, length, position, listOf(session), audioSelection, audioTracks, counters[0], activity, showControls,
                playing, speedOn, speed, menus[0], menus[1], volume, counters[1], fullscreen, trackIndex, menus[2], menus[3],
                counters[2], counters[3], menus[4], menus[5], menus[6], menus[7], levels[0], levels[1], libVlc, counters[4],
                menus[8], menus[9],
            )(this)
        }
    }
}

/** A time in milliseconds as m:ss, or h:mm:ss from an hour on; negative times show as 0:00. */
fun formatTime(ms: Long): String {
    val seconds = ms.coerceAtLeast(0L) / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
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
