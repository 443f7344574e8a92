/*
 * Builds the contents of an audio track dropdown and the click action that both track menus share.
 * TrackDropdownContent shows either a disabled placeholder or one DropdownMenuItem per track. Each
 * item pairs an AudioTrackItem label with a remembered SelectTrackAction. A click runs
 * SelectTrackAction, which toggles the track on the libVLC MediaPlayer, reports the change through
 * onTrackSelected or onTrackRemoved, and closes the menu by writing false to onDismiss.
 */
package app.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.MediaPlayer.TrackDescription

/**
 * Body of the track DropdownMenu: a disabled placeholder item when there are
 * no tracks, otherwise one item per track.
 */
@Composable
fun ColumnScope.TrackDropdownContent(
    tracks: ArrayList<TrackDescription>,
    onDismiss: MutableState<Boolean>,
    player: MediaPlayer,
    onTrackSelected: MutableIntState,
    onTrackRemoved: MutableIntState
) {
    // With no tracks the only item is disabled, so Material3 does not invoke its onClick while it
    // stays that way.
    if (tracks.isEmpty()) {
        DropdownMenuItem(
            text = {
                Text(
                    text = "No Audio",
                    fontFamily = fontBody,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    color = colorNeutral300,
                    style = LocalTextStyle.current.copy(
                        shadow = Shadow(
                            color = black,
                            offset = Offset(0F, 2F),
                            blurRadius = 8F
                        )
                    )
                )
            },
            onClick = { onDismiss.value = false },
            enabled = false
        )
    } else {
        for (track in tracks) {
            // remember is called inside the loop, so each slot is keyed by its position plus
            // player and track. A different track at the same position builds a new action instead
            // of reusing an old one.
            val onSelect = remember(player, track) {
                SelectTrackAction(player, track, onTrackSelected, onDismiss, onTrackRemoved, variant = 0)
            }
            DropdownMenuItem(
                text = { AudioTrackItem(player, track) },
                onClick = onSelect
            )
        }
    }
}

@Composable
private fun AudioTrackItem(player: MediaPlayer, track: TrackDescription) {
    // Reads the player's current audio track id directly. This is not Compose state, so the marker
    // shows the value from the item's last composition.
    val isSelected = player.audioTrack == track.id
    Row {
        // The fixed 20.dp slot holds the selection dot or nothing, which keeps track names aligned
        // whether or not an item is selected.
        Text(
            modifier = Modifier.width(20.dp),
            text = if (isSelected) "●" else "",
            fontFamily = fontBody,
            fontWeight = FontWeight.Medium,
            fontSize = 8.sp,
            color = colorNeutral300,
            style = LocalTextStyle.current.copy(
                textAlign = TextAlign.Center,
                shadow = Shadow(
                    color = black,
                    offset = Offset(0F, 2F),
                    blurRadius = 8F
                )
            )
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = track.name,
            fontFamily = fontBody,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            color = colorNeutral300,
            style = LocalTextStyle.current.copy(
                shadow = Shadow(
                    color = black,
                    offset = Offset(0F, 2F),
                    blurRadius = 8F
                )
            )
        )
    }
}

/** Click handler of a track item; variant 0 selects an audio track, 1 a subtitle track. */
internal class SelectTrackAction(
    private val player: MediaPlayer,
    private val track: TrackDescription,
    private val onTrackSelected: MutableIntState,
    private val onDismiss: MutableState<Boolean>,
    private val onTrackRemoved: MutableIntState,
    private val variant: Int
) : () -> Unit {
    /**
     * Clicking the active track deselects it. Example with audio track 2 playing: clicking id 2
     * calls setAudioTrack(-1) and sets onTrackRemoved to 2, while clicking id 3 calls
     * setAudioTrack(3) and sets onTrackSelected to 3. Any variant other than 0 acts on the spu
     * track instead.
     */
    override fun invoke() {
        val wasSelected = if (variant == 0) player.audioTrack == track.id else player.spuTrack == track.id
        val trackId = if (wasSelected) -1 else track.id
        if (variant == 0) player.setAudioTrack(trackId) else player.setSpuTrack(trackId)
        if (wasSelected) onTrackRemoved.intValue = track.id
        else onTrackSelected.intValue = track.id
        // This runs on both branches, so every click closes the menu after the player and counters
        // are updated.
        onDismiss.value = false
    }
}
