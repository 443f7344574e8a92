/*
 * Builds one of seven composable bodies from a kind chosen at construction, reading the fields it
 * shows from target after a cast. Kind 0 hands the whole screen to SportsEventScreen. The other
 * kinds draw their own rows, labels and tiles: an event card, a rating badge, a float value with
 * an "x" suffix, a subtitle-off entry, a download quality row and a channel tile with a badge.
 * Every branch shares the empty Modifier and the empty string set up at the top of invoke. The
 * branches colour their text with AccentColor and SecondaryTextColor, so each of these cards
 * follows the same two colours.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garlerex.app.MainActivity
import com.garlerex.app.data.Movie
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent
import com.garlerex.app.data.Stream
import java.util.Locale
import org.videolan.libvlc.MediaPlayer

/**
 * kind chooses both the content and the type that target is cast to: 0 MainActivity, 1
 * SportsEvent, 2 Movie, 3 MutableFloatState, 4 MediaPlayer, 5 Stream, and any other value SportsChannel. A
 * target of the wrong type throws ClassCastException.
 */
class ContentLambda(
    private val target: Any?,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        val empty = ""
        // Each use of baseModifier starts a new modifier chain, because Modifier itself holds no
        // elements.
        val baseModifier = Modifier
        when (kind) {
            0 -> SportsEventScreen(target as MainActivity)
            1 -> {
                // The value is a plain Float, so each use converts it with .dp. Both the row
                // padding and the poster's corner radius come to 10 dp.
                val spacing = 10f
                Row(
                    modifier = Modifier.fillMaxWidth().padding(spacing.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val event = target as SportsEvent
                    // The 82 by 112 poster keeps the same spacing value, 10, that the row uses as
                    // its padding.
                    AsyncImage(
                        event.poster_url,
                        event.title,
                        baseModifier.size(82.dp, 112.dp).clip(RoundedCornerShape(spacing.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    // The 1f weight gives this column whatever width is left after the poster, the
                    // 12 dp spacer and the 24 dp arrow. A long title then wraps and ellipsizes
                    // instead of pushing the arrow out of the row.
                    Column(Modifier.weight(1f)) {
                        val title = event.title
                        val b_22 = FontWeight.SemiBold
                        Text(title, fontSize = 16.sp, fontWeight = b_22, overflow = TextOverflow.Ellipsis, maxLines = 2)
                        val sport = event.sport_type
                        val league = event.league
                        // Sport and league each become null when missing or blank. Both entries are
                        // still passed to listOfNotNull.
                        val arrayListOf = listOfNotNull(
                            *arrayOf(
                                if (sport == null || sport.isBlank()) {
                                    null
                                } else {
                                    sport
                                },
                                if (league == null || league.isBlank()) null else league
                            )
                        )
                        val secondaryColor = SecondaryTextColor

                        // The parts are joined with a separator only between two present values. A
                        // sport of "Football" and a blank league show just "Football". With both
                        // missing the text is empty but still keeps its 5 dp top padding.
                        Text(
                            arrayListOf.joinToString(" \u00B7 "),
                            baseModifier.padding(top = 5.dp),
                            secondaryColor,
                            12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        // A null or blank status shows "UPCOMING". Locale.ROOT keeps the uppercase
                        // result the same whatever the device locale is.
                        Text(
                            (event.match_status?.takeUnless { it.isBlank() } ?: "Upcoming")
                                .uppercase(Locale.ROOT),
                            baseModifier.padding(top = 8.dp),
                            if ((event.match_status ?: empty).equals("Live", ignoreCase = true)) {
                                AccentColor
                            } else {
                                secondaryColor
                            },
                            12.sp,
                            fontWeight = b_22,
                        )
                    }
                    // The icon is placed after the column has been closed, at the row's end.
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        "View details",
                        baseModifier.size(24.dp),
                        SecondaryTextColor,
                    )
                }
            }
            // The rating is joined by string concatenation, so it shows whatever its toString
            // gives, drawn at 10 sp inside 6 by 3 dp padding.
            2 -> Text(
                "\u2B50 " + (target as Movie).rating,
                baseModifier.padding(horizontal = 6.dp, vertical = 3.dp),
                fontSize = 10.sp,
            )
            3 -> {
                val unused = DEFAULT_SPACING
                // The float is printed as Kotlin formats it, so 1.5f shows "1.5x" and 1f shows
                // "1.0x".
                Text(
                    (target as MutableFloatState).floatValue.toString() + "x",
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // The marker prefix appears only while the player's spuTrack is -1, the value libVLC
            // uses for no subtitle track. Otherwise the label reads just "Off".
            4 -> Text(
                (if ((target as MediaPlayer).spuTrack == -1) "\u2713 " else empty) + "Off"
            )
            5 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Download, null, tint = AccentColor)
                    Spacer(Modifier.width(12.dp))
                    // A blank quality, including one made only of spaces, is replaced by
                    // "Available quality".
                    val quality = (target as Stream).quality
                    Text(
                        if (quality.isBlank()) {
                            "Available quality"
                        } else {
                            quality
                        },
                        color = Color.White,
                        fontWeight = FontWeight.Medium,
                    )
                    // The weighted spacer takes all the free width, which pushes the arrow to the
                    // row's end.
                    Spacer(Modifier.weight(1f))
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = SecondaryTextColor)
                }
            }
            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 9.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The fixed 48 dp box keeps every tile the same height whether it shows a logo
                    // or the fallback icon.
                    Box(Modifier.fillMaxWidth().height(48.dp), contentAlignment = Alignment.Center) {
                        val channel = target as SportsChannel
                        val logoUrl = channel.logo_url
                        // A null or blank logo_url takes the icon branch.
                        if (logoUrl != null && !logoUrl.isBlank()) {
                            // ContentScale.Fit keeps the whole logo visible within the 46 dp
                            // height, leaving empty space when the aspect ratios differ.
                            AsyncImage(
                                channel.logo_url,
                                channel.name,
                                Modifier.fillMaxWidth().height(46.dp),
                                contentScale = ContentScale.Fit,
                            )
                        } else {
                            Icon(Icons.Filled.LiveTv, null, baseModifier.size(30.dp), SecondaryTextColor)
                        }
                    }
                    // The name is limited to two lines.
                    Text(
                        (target as SportsChannel).name,
                        baseModifier.padding(top = 4.dp),
                        Color.White,
                        10.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // The badge comes after the name in every tile, since no branch here checks
                    // any live state of the channel.
                    Surface(
                        baseModifier.padding(top = 3.dp),
                        shape = RoundedCornerShape(20.dp),
                        color = AccentColor,
                        content = { WatchHistorySlots.LiveBadge() },
                    )
                }
            }
        }
    }
}
