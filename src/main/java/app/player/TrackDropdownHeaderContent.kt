/*
 * Builds the contents of the subtitle track dropdown. An OFF item always comes first, even when
 * tracks is empty, followed by one item per track. Each of those items is labelled by a
 * SubtitleTrackItem, and its click runs a remembered SelectTrackAction with variant 1. Both kinds
 * of item close the menu by writing false to onDismiss.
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
 * Body of the subtitle DropdownMenu: an "OFF" item followed by one item per track.
 */
@Composable
fun ColumnScope.TrackDropdownHeaderContent(
    player: MediaPlayer,
    tracks: ArrayList<TrackDescription>,
    onDismiss: MutableState<Boolean>,
    onTrackSelected: MutableIntState,
    onTrackRemoved: MutableIntState
) {
    // OFF turns subtitles off with id -1 and closes the menu. Unlike deselecting through
    // SelectTrackAction, it writes neither onTrackSelected nor onTrackRemoved. It is remembered on
    // player only, so the lambda is rebuilt only when the player instance changes.
    val onDisable = remember(player) {
        {
            player.setSpuTrack(-1)
            onDismiss.value = false
        }
    }
    DropdownMenuItem(
        text = {
            Text(
                text = "OFF",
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
        onClick = onDisable
    )
    for (track in tracks) {
        // Remembered per loop position with player and track as keys, so a changed track list
        // yields new actions. Clicking the subtitle track that is already active turns subtitles
        // off and reports its id through onTrackRemoved.
        val onSelect = remember(player, track) {
            SelectTrackAction(
                player,
                track,
                onTrackSelected,
                onDismiss,
                onTrackRemoved,
                variant = 1
            )
        }
        DropdownMenuItem(
            text = { SubtitleTrackItem(player, track) },
            onClick = onSelect
        )
    }
}

@Composable
private fun SubtitleTrackItem(player: MediaPlayer, track: TrackDescription) {
    // Compared against the player's current spu track at composition time. Player state is not
    // observed by Compose, so the dot moves only when this item recomposes.
    val isSelected = player.spuTrack == track.id
    Row {
        // The fixed-width marker column keeps subtitle names aligned, and the dot is drawn
        // centered at 8.sp.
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
