/*
 * Draws one sports event as a stateless row whose content comes only from the constructor values.
 * isLive and isHighlights pick the badge color and the text of the last line, while statusLabel
 * supplies the badge text unchanged. Poster, title and league line come straight from the
 * SportsEvent fields.
 */
package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garlerex.app.data.SportsEvent

/** Event row: poster, status badge, title, sport and league, and start time or status. */
class SportsEventCard(
    private val event: SportsEvent,
    private val isLive: Boolean,
    private val isHighlights: Boolean,
    private val statusLabel: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(9.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads poster_url into a fixed 82x112 dp frame. Crop fills the frame without
            // distortion, cutting off whatever overflows.
            AsyncImage(
                model = event.poster_url,
                contentDescription = event.title,
                modifier = Modifier
                    .size(82.dp, 112.dp)
                    .clip(RoundedCornerShape(11.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(11.dp))
            // The weight lets the text column take the width left between the poster and the
            // arrow. Long text then ellipsizes instead of pushing the icon off the row.
            Column(Modifier.weight(1f)) {
                // isLive is checked before isHighlights here, so an event with both flags gets
                // AccentColor.
                val accent = when {
                    isLive -> AccentColor
                    // A fixed color, used only when the event is highlights and not live.
                    isHighlights -> Color(0xFF7C3AED)
                    else -> SurfaceColor
                }
                Surface(shape = RoundedCornerShape(20.dp), color = accent) {
                    // The badge shows statusLabel as given; this card never derives it from the
                    // flags.
                    Text(statusLabel)
                }
                Text(
                    event.title,
                    Modifier.padding(top = 5.dp),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // Null or blank parts are dropped before joining. Sport "Football" with a blank
                // league gives "Football". With both missing, the line is empty but still takes
                // its padding.
                Text(
                    listOfNotNull(
                        event.sport_type?.takeIf { it.isNotBlank() },
                        event.league?.takeIf { it.isNotBlank() },
                    ).joinToString(" · "),
                    Modifier.padding(top = 3.dp),
                    color = MutedTextColor,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Flag order is reversed from the badge color, so an event both live and
                // highlights reads "Match Highlights" on an accent badge. A blank start_time
                // counts as missing and shows "Upcoming Match".
                Text(
                    when {
                        isHighlights -> "Match Highlights"
                        isLive -> "Live Now"
                        else -> event.start_time?.takeIf { text -> text.isNotBlank() } ?: "Upcoming Match"
                    },
                    Modifier.padding(top = 4.dp),
                    color = MutedTextColor,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The arrow has no click handler in this row.
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "View event",
                modifier = Modifier.size(23.dp),
                tint = MutedTextColor,
            )
        }
    }
}
