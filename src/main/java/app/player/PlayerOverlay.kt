/*
 * Draws the bottom control bar for a libVLC MediaPlayer as a Compose overlay. It has a seek
 * slider, transport buttons, a time readout and a row of toggles and dropdown menus. All UI state
 * arrives as Mutable*State objects from the constructor, so the caller owns it and sees every
 * change; the overlay reads that state to decide what to draw and writes it from click handlers.
 * Seeks, pause, rate, volume and track choices go straight to the player, while position and
 * duration come in from the caller. Many handlers set showControls to true or increment
 * selectedTrack, which gives the caller signals to react to.
 */
package app.player

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.SlowMotionVideo
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import kotlin.math.max

/**
 * Playback overlay for the VLC embedded player.
 */
class PlayerOverlay(
    private val player: MediaPlayer,
    private val duration: MutableLongState,
    private val position: MutableLongState,
    private val sessions: List<PlayerSession>,
    private val audioSelection: MutableIntState,
    private val audioTracks: List<AudioTrack>,
    private val subtitleSelection: MutableIntState,
    private val activity: Activity,
    private val showControls: MutableState<Boolean>,
    private val showTimeline: MutableState<Boolean>,
    private val showSpeedMenu: MutableState<Boolean>,
    private val speedState: MutableFloatState,
    private val showAudioMenu: MutableState<Boolean>,
    private val showSubtitleMenu: MutableState<Boolean>,
    private val volumeState: MutableFloatState,
    private val selectedTrack: MutableIntState,
    private val showMenu: MutableState<Boolean>,
    private val trackIndex: MutableIntState,
    private val showAudioTracks: MutableState<Boolean>,
    private val showSubtitleTracks: MutableState<Boolean>,
    private val subtitleIndex: MutableIntState,
    private val audioIndex: MutableIntState,
    private val showSpeedOptions: MutableState<Boolean>,
    private val showSeekOptions: MutableState<Boolean>,
    private val showQualityOptions: MutableState<Boolean>,
    private val showAspectOptions: MutableState<Boolean>,
    private val primaryLevel: MutableLongState,
    private val secondaryLevel: MutableLongState,
    private val libVlc: LibVLC,
    private val progressIndex: MutableIntState,
    private val showRepeatOptions: MutableState<Boolean>,
    private val showShuffleOptions: MutableState<Boolean>,
) {
    // Being an operator makes an instance callable as a composable, for example overlay(scope).
    // Each state's value is read inside this body, so Compose recomposes the bar whenever the
    // caller or a handler changes one of them.
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The gradient runs from transparent at the top to 92% black at the bottom, which keeps
        // white icons readable over video. navigationBarsPadding lifts the controls above the
        // system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.92f)
                        )
                    )
                )
                .navigationBarsPadding()
                .padding(horizontal = 12.dp, vertical = 10.dp),
        ) {


            // Clamps position into [0, duration], so an overshooting position does not push the
            // thumb out of range: with duration 60 000 and position 61 000 the value is 60 000f.
            // While duration is 0 or negative, the thumb sits at 0.
            val progress =
                if (duration.longValue > 0L) position.longValue.coerceIn(
                    0L,
                    duration.longValue
                ).toFloat() else 0f
            // During a drag only the shared position changes, so the time text follows the finger.
            // player.setTime runs once, in onValueChangeFinished, so the player seeks a single
            // time when the drag ends. The max(..., 1f) keeps the range 0..1 rather than 0..0
            // while duration is still 0.
            Slider(
                value = progress,
                onValueChange = { value ->
                    position.longValue = value.toLong()
                },
                valueRange = 0f..max(duration.longValue.toFloat(), 1f),
                onValueChangeFinished = {
                    player.setTime(position.longValue)
                },
                colors = SliderDefaults.colors(
                    thumbColor = PlayerAccentColor,
                    activeTrackColor = PlayerAccentColor,
                    inactiveTrackColor = Color.White.copy(alpha = 0.35f),
                ),
                interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
            )
            // The time Text has weight(1f), so it takes all spare width and pushes every button
            // declared after it to the right end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The player's isPlaying decides between pause and play at click time. Setting
                // showControls tells the caller the overlay was just used.
                IconButton(
                    onClick = {
                        if (player.isPlaying) player.pause() else player.play()
                        showControls.value = true
                    }
                ) {
                    // The icon is chosen from showTimeline, so it changes only when that state
                    // changes.
                    Icon(
                        imageVector = if (showTimeline.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                // Rewinds 10 s from the player's own clock, not from the shared position, and
                // floors at zero: a time of 4 000 seeks to 0, and 25 000 seeks to 15 000.
                IconButton(
                    onClick = {
                        player.setTime(maxOf(player.time - 10_000L, 0L))
                        showControls.value = true
                    }
                ) {
                    Icon(Icons.Default.Replay10, contentDescription = null, tint = Color.White)
                }
                // Adds 10 000 ms to the player's current time, so 50 000 becomes 60 000.
                IconButton(
                    onClick = {
                        player.setTime(player.time + 10_000L)
                        showControls.value = true
                    }
                ) {
                    Icon(Icons.Default.Forward10, contentDescription = null, tint = Color.White)
                }
                // Both values are read from the caller's state, so during a slider drag this shows
                // the dragged position before the player has seeked.
                Text(
                    text = "${formatTime(position.longValue)} / ${formatTime(duration.longValue)}",
                    fontSize = 11.sp,
                    color = Color.White,
                    modifier = Modifier.weight(1f)
                )
                // The flag is flipped first and the rate is then chosen from its new value.
                // Turning it on applies speedState, for example 1.5f, and turning it off returns
                // to 1f. Swapping these two lines would apply the opposite rate.
                IconButton(
                    onClick = {
                        showSpeedMenu.value = !showSpeedMenu.value
                        player.setRate(if (showSpeedMenu.value) speedState.floatValue else 1f)
                        showControls.value = true
                    }
                ) {
                    Icon(
                        imageVector = if (showSpeedMenu.value) Icons.Default.SlowMotionVideo else Icons.Default.Speed,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                // Wrapping the button and its DropdownMenu in one Box anchors the menu to that
                // button. Opening the volume menu closes the session menu, so the two are never
                // open together.
                Box {
                    IconButton(
                        onClick = {
                            showAudioMenu.value = !showAudioMenu.value
                            showSubtitleMenu.value = false
                            showControls.value = true
                        }
                    ) {
                        // Shows the muted icon when the volume state is 0 and the speaker icon for
                        // any higher value.
                        Icon(
                            imageVector = if (volumeState.floatValue > 0f) Icons.Default.VolumeUp else Icons.Default.VolumeOff,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                    // Dismissing by tapping outside closes the menu and increments selectedTrack,
                    // like the other menus do.
                    DropdownMenu(
                        expanded = showAudioMenu.value,
                        onDismissRequest = {
                            showAudioMenu.value = false
                            selectedTrack.intValue++
                        }
                    ) {
                        // The slider spans 0..100, and setVolume receives the value truncated to
                        // an Int, so 37.8 becomes 37. The player follows every drag step, and
                        // releasing the slider closes the menu.
                        Slider(
                            value = volumeState.floatValue,
                            onValueChange = { value ->
                                volumeState.floatValue = value
                                player.setVolume(value.toInt())
                                showControls.value = true
                            },
                            modifier = Modifier
                                .width(200.dp)
                                .padding(horizontal = 12.dp),
                            valueRange = 0f..100f,
                            onValueChangeFinished = {
                                showAudioMenu.value = false
                                selectedTrack.intValue++
                            }
                        )
                    }
                }

                // The audio and subtitle track pickers appear only while showMenu, the fullscreen
                // flag, is on. Reading trackIndex below subscribes this block to it, so each
                // increment recomposes and re-reads the player's track lists.
                if (showMenu.value) {
                    // Read so the track lists are rebuilt whenever the index changes
                    trackIndex.intValue
                    // A null track array from the player becomes an empty list, which leaves that
                    // menu with no items. Entries with a negative id are dropped and are never
                    // offered.
                    val audioList = (player.audioTracks?.toList() ?: emptyList()).filter { it.id >= 0 }
                    val subtitleList = (player.spuTracks?.toList() ?: emptyList()).filter { it.id >= 0 }
                    Box {
                        // Incrementing trackIndex on open makes the lists reflect the player's
                        // tracks at click time. Opening this menu closes the subtitle, session and
                        // volume menus.
                        IconButton(
                            onClick = {
                                trackIndex.intValue++
                                showAudioTracks.value = !showAudioTracks.value
                                showSubtitleTracks.value = false
                                showSubtitleMenu.value = false
                                showAudioMenu.value = false
                            }
                        ) {
                            Icon(Icons.Default.Audiotrack, contentDescription = null, tint = Color.White)
                        }
                        DropdownMenu(
                            expanded = showAudioTracks.value,
                            onDismissRequest = {
                                showAudioTracks.value = false
                                selectedTrack.intValue++
                            }
                        ) {
                            // Choosing a track passes its player id to setAudioTrack and closes
                            // the menu. It increments trackIndex, so the list is re-read, and
                            // selectedTrack, so the caller is notified.
                            audioList.forEach { track ->
                                DropdownMenuItem(
                                    text = { Text(track.name) },
                                    onClick = {
                                        player.setAudioTrack(track.id)
                                        showAudioTracks.value = false
                                        trackIndex.intValue++
                                        selectedTrack.intValue++
                                    }
                                )
                            }
                        }
                    }
                    Box {
                        // Mirrors the audio-track button: it re-reads the lists and closes the
                        // audio-track, session and volume menus.
                        IconButton(
                            onClick = {
                                trackIndex.intValue++
                                showSubtitleTracks.value = !showSubtitleTracks.value
                                showAudioTracks.value = false
                                showSubtitleMenu.value = false
                                showAudioMenu.value = false
                            }
                        ) {
                            Icon(Icons.Default.Subtitles, contentDescription = null, tint = Color.White)
                        }
                        DropdownMenu(
                            expanded = showSubtitleTracks.value,
                            onDismissRequest = {
                                showSubtitleTracks.value = false
                                selectedTrack.intValue++
                            }
                        ) {
                            // Choosing an entry calls setSpuTrack with that entry's id, then
                            // closes the menu and increments the same two counters as the audio
                            // menu.
                            subtitleList.forEach { track ->
                                DropdownMenuItem(
                                    text = { Text(track.name) },
                                    onClick = {
                                        player.setSpuTrack(track.id)
                                        showSubtitleTracks.value = false
                                        trackIndex.intValue++
                                        selectedTrack.intValue++
                                    }
                                )
                            }
                        }
                    }
                }

                // The session picker is hidden when there are zero sessions or one session. It
                // uses showSubtitleMenu as its open flag, which is also the flag the volume button
                // clears.
                if (sessions.size > 1) {
                    Box {
                        IconButton(
                            onClick = {
                                showSubtitleMenu.value = !showSubtitleMenu.value
                                showAudioMenu.value = false
                                showControls.value = true
                            }
                        ) {
                            Icon(Icons.Default.VideoLibrary, contentDescription = null, tint = Color.White)
                        }
                        DropdownMenu(
                            expanded = showSubtitleMenu.value,
                            onDismissRequest = {
                                showSubtitleMenu.value = false
                                selectedTrack.intValue++
                            }
                        ) {
                            // Choosing a session does not touch the player here; it closes all
                            // four menus and stores the list index in subtitleIndex for the caller
                            // to act on.
                            sessions.forEachIndexed { index, session ->
                                DropdownMenuItem(
                                    text = { Text(session.title) },
                                    onClick = {
                                        showSubtitleMenu.value = false
                                        showAudioMenu.value = false
                                        showAudioTracks.value = false
                                        showSubtitleTracks.value = false
                                        selectedTrack.intValue++
                                        subtitleIndex.intValue = index
                                    }
                                )
                            }
                        }
                    }
                }

                if (showMenu.value) {
                    IconButton(
                        onClick = {
                            if (audioTracks.isNotEmpty()) {
                                // Steps to the next audio entry and wraps around: with 3 entries,
                                // index 2 goes to 0. With an empty list the index is left
                                // unchanged, but subtitleSelection is still incremented below.
                                audioSelection.intValue = (audioSelection.intValue + 1) % audioTracks.size
                            }
                            subtitleSelection.intValue++
                            showControls.value = true
                        }
                    ) {
                        // Shows the selected entry's toString, or no text when the index is
                        // outside the list.
                        Text(
                            text = audioTracks.getOrNull(audioSelection.intValue)?.toString().orEmpty(),
                            color = Color.White
                        )
                    }
                }

                // showMenu is flipped first, and the orientation is set from its new value: on
                // locks the screen to landscape, following the sensor, and off hands the choice
                // back with UNSPECIFIED. The same flag also shows or hides the track pickers and
                // the audio-cycle button above.
                IconButton(
                    onClick = {
                        showMenu.value = !showMenu.value
                        activity.requestedOrientation = if (showMenu.value) {
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                        showControls.value = true
                    }
                ) {
                    Icon(
                        imageVector = if (showMenu.value) Icons.Default.FullscreenExit else Icons.Default.Fullscreen,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
    }
}
