@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.activity.compose.BackHandler as SystemBackHandler
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ScreenLockRotation
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ads.unity.UnityAdsManager
import app.util.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * The player, one per session. Its parts are joined here: PlayerDisposableEffect attaches the VLC event listener
 * (PlayerEventHandler turns each event into the states below), plays the first stream and keeps the screen on, and
 * its PlayerDisposable tears it all down; MediaPlayerLifecycleEffect pauses and resumes with the activity; the timer
 * loop reads time and length and shows the mid-roll ad; PlaybackWatchdog restarts a stalled stream;
 * PlayerSetupCoroutine runs the gestures. The top bar holds close, lock, the track, quality and speed menus, video
 * size, mute and the orientation lock; the centre the seek and play buttons; the bottom PlayerOverlay.
 */
@Composable
fun playerScreen(session: PlayerSession, onClose: () -> Any?, ads: UnityAdsManager) = key(session) { Player(session, onClose, ads) }

@Composable
private fun Player(session: PlayerSession, onClose: () -> Any?, ads: UnityAdsManager) {
    val context = LocalContext.current
    val activity = context as Activity
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val streams = remember { session.streams.sortedWith(QualityComparator()) }
    val libVlc = remember { LibVLC(context) }
    val player = remember { MediaPlayer(libVlc) }
    val layout = remember { mutableStateOf<VLCVideoLayout?>(null) }
    val attached = remember { mutableStateOf(false) }
    // What playStream sets: the stream, whether it should play, where it starts, the spinner, when it was started,
    // the error.
    val url = remember { mutableStateOf("") }
    val wanted = remember { mutableStateOf(true) }
    val startAt = remember { mutableLongStateOf(0L) }
    val loading = remember { mutableStateOf(true) }
    val startedAt = remember { mutableLongStateOf(0L) }
    val error = remember { mutableStateOf<String?>(null) }
    // What the VLC events update besides; quality is the index of the stream playing.
    val retries = remember { mutableIntStateOf(0) }
    val tracksSeen = remember { mutableIntStateOf(0) }
    val restoreAudio = remember { mutableStateOf(false) }
    val audioName = remember { mutableStateOf<String?>(null) }
    val audioId = remember { mutableIntStateOf(-1) }
    val rate = remember { mutableFloatStateOf(1f) }
    val muted = remember { mutableStateOf(false) }
    val level = remember { mutableFloatStateOf(1f) }
    val started = remember { mutableStateOf(false) }
    val lastTime = remember { mutableStateOf(0L) }
    val quality = remember { mutableIntStateOf(0) }
    // The timer loop's, and the lifecycle's (resume after coming back; in the foreground).
    val lastFrame = remember { mutableLongStateOf(0L) }
    val position = remember { mutableLongStateOf(0L) }
    val lastPosition = remember { mutableLongStateOf(-1L) }
    val length = remember { mutableLongStateOf(0L) }
    val playing = remember { mutableStateOf(false) }
    val adShowing = remember { mutableStateOf(false) }
    val watched = remember { mutableLongStateOf(0L) }
    val resume = remember { mutableStateOf(false) }
    val foreground = remember { mutableStateOf(true) }
    // Controls, the lock and the four menus; shown counts each showing and restarts the auto-hide.
    val controls = remember { mutableStateOf(true) }
    val shown = remember { mutableIntStateOf(0) }
    val locked = remember { mutableStateOf(false) }
    val fullscreen = remember { mutableStateOf(false) }
    val orientationLocked = remember { mutableStateOf(false) }
    val audioMenu = remember { mutableStateOf(false) }
    val subtitleMenu = remember { mutableStateOf(false) }
    val qualityMenu = remember { mutableStateOf(false) }
    val speedMenu = remember { mutableStateOf(false) }
    val picked = remember { mutableIntStateOf(-1) }
    val dropped = remember { mutableIntStateOf(-1) }
    // Gestures: brightness, the pending single tap, the level shown and its label, taps, double-tap side and count.
    val brightness = remember { mutableFloatStateOf(activity.window.attributes.screenBrightness.takeIf { it >= 0f } ?: 0.5f) }
    val tapJob = remember { mutableStateOf<Job?>(null) }
    val gesture = remember { mutableStateOf("") }
    val gestureLevel = remember { mutableFloatStateOf(0f) }
    val gestureShown = remember { mutableStateOf(false) }
    val gestures = remember { mutableIntStateOf(0) }
    val lastTap = remember { mutableLongStateOf(0L) }
    val seekSide = remember { mutableIntStateOf(0) }
    val seeks = remember { mutableIntStateOf(0) }
    val tapX = remember { mutableFloatStateOf(0f) }
    val sizeIndex = remember { mutableIntStateOf(0) }
    val sizeChanges = remember { mutableIntStateOf(0) }
    val sizeShown = remember { mutableStateOf(false) }
    // PlayerOverlay's own: its speed toggle, volume (0..100), audio cycling, menus and counters.
    val speedOn = remember { mutableStateOf(false) }
    val fast = remember { mutableFloatStateOf(1.5f) }
    val volume = remember { mutableFloatStateOf(100f) }
    val audioSelection = remember { mutableIntStateOf(0) }
    val flags = remember { List(10) { mutableStateOf(false) } }
    val counters = remember { List(5) { mutableIntStateOf(0) } }
    val levels = remember { List(2) { mutableLongStateOf(0L) } }
    val audioTracks = remember(tracksSeen.intValue) {
        player.audioTracks?.filter { it.id >= 0 }?.map { AudioTrack(it.id, it.name) } ?: emptyList()
    }
    val openAudio = remember { ResetAndSelectAction(shown, audioMenu, subtitleMenu, qualityMenu, speedMenu, 0) }
    val openSubtitles = remember { ResetAndSelectAction(shown, subtitleMenu, audioMenu, qualityMenu, speedMenu, 1) }
    val toggleQuality = remember { ToggleStateAction2(qualityMenu, speedMenu, controls, 0) }
    val toggleSpeed = remember { ToggleStateAction2(speedMenu, qualityMenu, controls, 1) }
    val closeMenu = remember { listOf(audioMenu, subtitleMenu, qualityMenu, speedMenu).mapIndexed { i, m -> ResetCounterAction(m, shown, i) } }
    val seek = remember { List(3) { PlayerSeekToggleAction(player, controls, it) } }
    val nextSize = remember { BackEffect(VideoSizes, sizeIndex, sizeChanges, controls) }
    val toggleMute = remember { BackEffect(player, muted, level as Any, controls, 2) }
    val lockOrientation = remember { ActionHandler(orientationLocked, activity, fullscreen, 1) }
    val back = remember { BackEffect(onClose, orientationLocked, activity, fullscreen, 1) }

    DisposableEffect(Unit, effect = PlayerDisposableEffect(
        player, streams, activity, session, scope, loading, error, retries, tracksSeen, restoreAudio, audioName.cast(),
        audioId, startAt, rate, muted, level, wanted, started, lastTime.cast(), url.cast(), libVlc, startedAt, quality, attached,
    ))
    DisposableEffect(owner, effect = MediaPlayerLifecycleEffect(owner, player, adShowing, resume.cast(), foreground.cast(), attached.cast(), layout.cast()))
    LaunchedEffect(Unit) { playbackTimerLoop(player, session, ads, activity, lastFrame, position, lastPosition, loading, length, playing, adShowing, watched) }
    LaunchedEffect(Unit) { PlaybackWatchdog(session, player, adShowing, foreground, url, retries, loading, libVlc, wanted.cast(), startAt, startedAt, error).run() }
    LaunchedEffect(controls.value, shown.intValue, locked.value, playing.value) {
        ControlsAutoHide(!playing.value, controls, locked, audioMenu, subtitleMenu, qualityMenu, speedMenu).run()
    }
    LaunchedEffect(seeks.intValue, block = DelayedRetryCoroutine(seeks, seekSide))
    LaunchedEffect(gestures.intValue) { ResetStateDelay(gestures, gestureShown, gesture.cast()).run() }
    LaunchedEffect(sizeChanges.intValue) { DelayedLoadingFlag(sizeChanges, sizeShown).run(this) }
    LaunchedEffect(sizeIndex.intValue) { PlayerCallback(player, VideoSizes, sizeIndex, 1).invoke(null) }
    LaunchedEffect(audioSelection.intValue) { audioTracks.getOrNull(audioSelection.intValue)?.let { player.setAudioTrack(it.id) } }
    SystemBackHandler { back.invoke() }

    val white = Color.White
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(factory = { PlayerCallback(player, layout, attached, 0).invoke(it) as VLCVideoLayout }, modifier = Modifier.fillMaxSize())
        Box(
            Modifier.fillMaxSize().semantics { contentDescription = "Video" }.pointerInput(Unit) {
                PlayerSetupCoroutine(
                    context, activity, scope, brightness, tapJob.cast(), locked, gesture.cast(), gestureLevel, muted, level,
                    controls, gestureShown, gestures, lastTap, player, seekSide, seeks, tapX, false, shown,
                )(this)
            },
        )
        if (loading.value && error.value == null) CircularProgressIndicator(Modifier.align(Alignment.Center), color = AccentColor)
        error.value?.let { message ->
            val retry = remember { RetryPlaybackAction(player, retries, url, libVlc, wanted.cast(), startAt, loading, startedAt, error.cast()) }
            Surface(Modifier.align(Alignment.Center).padding(24.dp), RoundedCornerShape(14.dp), Color.Black.copy(alpha = 0.8f)) {
                PlayerOverlayContent2(0, message, retry)()
            }
        }
        AnimatedVisibility(gestureShown.value, Modifier.align(Alignment.Center)) {
            if (gesture.value == "lock") {
                IconButton(onClick = { locked.value = false; setControlsVisible(controls, true) }) { WatchHistorySlots.UnlockSlot() }
            } else {
                DetailsListItemContent(2, gesture, gestureLevel)(null)
            }
        }
        AnimatedVisibility(seekSide.intValue != 0, Modifier.align(Alignment.Center)) { CardContentLambda(seekSide, 2)(this) }
        AnimatedVisibility(sizeShown.value, Modifier.align(Alignment.Center)) { AnimatedLabelContent(VideoSizes, sizeIndex)(this) }

        val visible = controls.value && !locked.value
        AnimatedVisibility(visible, Modifier.align(Alignment.TopCenter)) {
            Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.55f)).padding(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onClose() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Close", tint = white) }
                    Text(session.title, Modifier.weight(1f), color = white, fontWeight = FontWeight.Bold, maxLines = 1)
                    IconButton(onClick = { locked.value = true }) { Icon(Icons.Filled.Lock, "Lock", tint = white) }
                }
                Row(Modifier.fillMaxWidth(), Arrangement.End, Alignment.CenterVertically) {
                    Box {
                        IconButton(onClick = { openAudio() }) { WatchHistorySlots.AudioLanguageSlot() }
                        DropdownMenu(audioMenu.value, { closeMenu[0]() }) {
                            TrackDropdownContent(tracks(player.audioTracks), audioMenu, player, picked, dropped)
                        }
                    }
                    Box {
                        IconButton(onClick = { openSubtitles() }) { ComposableSingletons.subtitlesIconLambda.invoke(currentComposer, 0) }
                        DropdownMenu(subtitleMenu.value, { closeMenu[1]() }) {
                            TrackDropdownHeaderContent(player, tracks(player.spuTracks), subtitleMenu, picked, dropped)
                        }
                    }
                    Box {
                        IconButton(onClick = { toggleQuality() }) { ComposableSingletons.qualityIconLambda.invoke(currentComposer, 0) }
                        DropdownMenu(qualityMenu.value, { closeMenu[2]() }) {
                            StreamMenuContent(
                                streams, quality, player, audioId, audioName.cast(), restoreAudio, url, wanted, startAt, startedAt, libVlc,
                                shown, audioMenu, subtitleMenu, qualityMenu, speedMenu, sizeIndex, loading, error.cast(),
                            )
                        }
                    }
                    Box {
                        TextButton(onClick = { toggleSpeed() }) { ContentLambda(rate, 3)() }
                        DropdownMenu(speedMenu.value, { closeMenu[3]() }) {
                            for (r in listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)) {
                                DropdownMenuItem(
                                    text = { SpeedLabelComposable(r).invoke(currentComposer, 0) },
                                    onClick = { SetRateAction(r, player, rate, speedMenu, shown, controls).invoke() },
                                )
                            }
                        }
                    }
                    IconButton(onClick = { nextSize() }) {
                        VideoSizeIconComposable(VideoSizes, sizeIndex).invoke(currentComposer, 0)
                    }
                    IconButton(onClick = { toggleMute() }) {
                        Icon(if (muted.value) Icons.Filled.VolumeOff else Icons.Filled.VolumeUp, if (muted.value) "Unmute" else "Mute", tint = white)
                    }
                    IconButton(onClick = { lockOrientation() }) {
                        Icon(
                            if (orientationLocked.value) Icons.Filled.ScreenLockRotation else Icons.Filled.ScreenRotation,
                            if (orientationLocked.value) "Unlock rotation" else "Lock rotation", tint = white,
                        )
                    }
                }
            }
        }
        AnimatedVisibility(visible && !loading.value && error.value == null, Modifier.align(Alignment.Center)) {
            Row(horizontalArrangement = Arrangement.spacedBy(28.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { seek[2]() }) { WatchHistorySlots.Rewind10Slot() }
                IconButton(onClick = { seek[1]() }, Modifier.size(64.dp)) {
                    Icon(if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow, if (playing.value) "Pause" else "Play", Modifier.size(44.dp), white)
                }
                IconButton(onClick = { seek[0]() }) { WatchHistorySlots.Forward10Slot() }
            }
        }
        AnimatedVisibility(visible, Modifier.align(Alignment.BottomCenter)) {
            PlayerOverlay(
                player, length, position, listOf(session), audioSelection, audioTracks, counters[0], activity, controls,
                playing, speedOn, fast, flags[0], flags[1], volume, counters[1], fullscreen, tracksSeen, flags[2], flags[3],
                counters[2], counters[3], flags[4], flags[5], flags[6], flags[7], levels[0], levels[1], libVlc, counters[4],
                flags[8], flags[9],
            )(this)
        }
    }
}

/** The video sizes the size button steps through: a label and libVLC's scale type. */
private val VideoSizes = listOf(
    "Best fit" to MediaPlayer.ScaleType.SURFACE_BEST_FIT, "Fit screen" to MediaPlayer.ScaleType.SURFACE_FIT_SCREEN,
    "Fill" to MediaPlayer.ScaleType.SURFACE_FILL, "16:9" to MediaPlayer.ScaleType.SURFACE_16_9,
    "4:3" to MediaPlayer.ScaleType.SURFACE_4_3, "Original" to MediaPlayer.ScaleType.SURFACE_ORIGINAL,
)

/** A track menu's entries: the player's tracks, without the "disable" entry (id -1) the menus offer their own way. */
private fun tracks(list: Array<MediaPlayer.TrackDescription>?) = ArrayList(list.orEmpty().filter { it.id >= 0 })

/**
 * Plays [tabName] (a stream URL, or a downloaded file's path) from [resumePosition] ms. The URL, whether it should
 * play, the start position, the spinner, the start time and a cleared error go into the player's states (the
 * callers pass them in this order under their own names); PlayerEventHandler seeks to the start once the media
 * plays; StartPlaybackAction starts it when [isResume]. Nothing happens without a player.
 */
fun playStream(
    libVLC: LibVLC?,
    mediaPlayer: MediaPlayer?,
    currentTab: MutableState<*>,
    controlsVisible: MutableState<*>,
    lastPosition: MutableLongState,
    playbackStarted: MutableState<*>,
    elapsed: MutableLongState,
    errorShown: MutableState<*>,
    tabName: String,
    resumePosition: Long,
    isResume: Boolean,
) {
    if (libVLC == null || mediaPlayer == null) return
    currentTab.cast<String>().value = tabName
    controlsVisible.cast<Boolean>().value = isResume
    lastPosition.longValue = resumePosition
    playbackStarted.cast<Boolean>().value = true
    errorShown.cast<String?>().value = null
    val uri = Uri.parse(tabName)
    val media = if (uri.scheme == null) Media(libVLC, tabName) else Media(libVLC, uri)
    mediaPlayer.media = media
    media.release()
    StartPlaybackAction(isResume, mediaPlayer, playbackStarted, elapsed).invoke()
}

/** A position to start a stream from: libVLC's unknown time (-1) starts at 0. */
fun Long.toStartPosition(): Long = TimeUtils.normalizeMs(this)

/** The same state under the type another part's parameter gives it (the parts' names disagree; the values agree). */
@Suppress("UNCHECKED_CAST")
internal fun <T> MutableState<*>.cast(): MutableState<T> = this as MutableState<T>

/**
 * The gesture loop (PlayerGestureCoroutine) under the name and argument types PlayerSetupCoroutine builds it with,
 * including the continuation slot of a compiled suspend lambda, always null.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PlayerGestureLoop(
    context: Context, activity: Activity?, scope: CoroutineScope, brightness: MutableFloatState, tapJob: MutableState<*>,
    locked: MutableState<Boolean>, label: MutableState<*>, level: MutableFloatState, muted: MutableState<Boolean>,
    volume: MutableFloatState, controls: MutableState<Boolean>, overlay: MutableState<Boolean>, gestures: MutableIntState,
    lastTap: MutableLongState, player: MediaPlayer, seekSide: MutableIntState, seeks: MutableIntState, tapX: MutableFloatState,
    enabled: Boolean, shown: MutableIntState, continuation: Nothing?,
) : suspend AwaitPointerEventScope.() -> Unit {
    val loop = PlayerGestureCoroutine(
        context, activity, scope, brightness, tapJob.cast(), locked, label.cast(), level, muted, volume, controls, overlay, gestures,
        lastTap, player, seekSide, seeks, tapX, enabled, shown,
    )
    return { with(loop) { invoke() } }
}

/** The quality menu's name for the action that switches streams. */
typealias SelectStreamAction = LoadVideoTrackAction

/**
 * Material 3 Text under a name Java can call (Text's own JVM name is mangled), with the parameters the restart
 * lambdas pass in Text's order. They leave all but the text unset, so those keep Text's defaults.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppText(
    text: String, modifier: Modifier? = null, color: Long = 0L, fontSize: Long = 0L, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
) = Text(text, modifier ?: Modifier, softWrap = softWrap, maxLines = maxLines, minLines = minLines)

/** Material 3 Icon under a name Java can call (Icon's own JVM name is mangled); the tint comes as Color's packed value. */
@Composable
fun AppIcon(icon: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) =
    Icon(icon, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

/** Color.White and Color.Black as packed values, for the Java icon code. */
fun whiteColor(): Long = Color.White.value.toLong()
fun blackColor(): Long = Color.Black.value.toLong()

/** ImageVector.Builder with dp sizes, a solid fill and addPath, under names Java can call (theirs are mangled). */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float) =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)
fun solidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))
fun defaultFillType(): Int = if (DefaultFillType == PathFillType.NonZero) 0 else 1
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
    builder.addPath(nodes, fill = fill)
}

/** Modifier.size in dp under a name Java can call (size's JVM name is mangled). */
fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** ButtonDefaults.buttonColors under a name Java can call (its JVM name is mangled); colours come as Color's packed value. */
@Composable
fun AppButtonColors(
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long = Color.Unspecified.value.toLong(),
    disabledContentColor: Long = Color.Unspecified.value.toLong(),
): ButtonColors = ButtonDefaults.buttonColors(
    Color(containerColor.toULong()), Color(contentColor.toULong()),
    Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()),
)

/**
 * ComposableLambdaImpl(key, tracked, block) in the argument order ComposableSingletons passes. A body of
 * SportsScreenLambdas or WatchHistorySlots goes in as the Function its callers invoke (SlotBlocks); a Java restart
 * lambda (a Function2 of composer and flags, like MenuComposables) goes in as it is.
 */
fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(
    key, tracked,
    when (block) {
        is SportsScreenLambdas -> SlotBlocks.Scoped(block)
        is WatchHistorySlots -> SlotBlocks.Plain(block)
        else -> block
    },
)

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
