/*
 * Renders one of two layouts for a series. Kind 0 gives only the padded description text. Any
 * other kind gives a card row with the poster, the title, an optional year and genre, and a
 * trailing arrow. Missing optional fields are skipped rather than shown empty, so the card's
 * height depends on which fields are present.
 */
package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garlerex.app.data.Series

/** Kind 0 shows the series description, any other kind the content of a series card. */
@Composable
fun SeriesItemContent(series: Series, kind: Int) {
    if (kind == 0) {
        val desc = series.description
        // A null, empty or whitespace-only description draws nothing at all, not even the padding.
        if (desc != null && desc.isNotBlank()) {
            Text(
                text = desc,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                color = colorMuted,
                fontSize = 13.sp,
                lineHeight = 20.sp
            )
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the poster asynchronously, and Crop fills the fixed 82 by 116 dp box by
            // cutting off the overflow rather than letterboxing.
            AsyncImage(
                model = series.poster_url,
                contentDescription = series.title,
                modifier = Modifier.width(82.dp).height(116.dp).clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(14.dp))
            // weight(1f) gives the text column all width left after the poster, spacer and icon,
            // so long titles wrap inside it instead of pushing the arrow off the row.
            Column(modifier = Modifier.weight(1f)) {
                // Titles longer than two lines are cut off after the second line.
                Text(
                    text = series.title,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
                // The year line and its top padding are omitted when year is null.
                if (series.year != null) {
                    Text(
                        text = series.year.toString(),
                        modifier = Modifier.padding(top = 5.dp),
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
                // The local copy lets the isNullOrBlank check smart-cast genre to a non-null
                // String for the Text below.
                val genre = series.genre
                if (!genre.isNullOrBlank()) {
                    Text(
                        text = genre,
                        modifier = Modifier.padding(top = 4.dp),
                        color = textColor,
                        fontSize = 11.sp,
                        maxLines = 2
                    )
                }
            }
            // The arrow is tinted like the secondary text, and accessibility services read its
            // fixed description.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "Open series",
                tint = textColor
            )
        }
    }
}
