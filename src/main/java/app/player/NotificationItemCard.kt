/*
 * Renders one notification as a row, and supplies the decoration drawn inside a search text field.
 * The card lays out an optional thumbnail, a weighted text column and a trailing chevron. Beyond
 * the notification's own text, only isUnread and whether movie_id is set change its look. The
 * search decoration overlays a placeholder and the real text field in one Box.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.ChevronIcon
import app.image.ImageBackdrop
import com.garlerex.app.data.NotificationItem

@Composable
fun ColumnScope.NotificationItemCard(notification: NotificationItem, isUnread: Boolean) {
    Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.Top) {
        // A null or blank image_url drops both the thumbnail and its 12 dp spacer, so the text
        // column starts at the row padding with no gap.
        if (!notification.image_url.isNullOrBlank()) {
            ImageBackdrop(
                notification.image_url,
                notification.title,
                Modifier.size(70.dp).clip(RoundedCornerShape(10.dp)),
                ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
        }
        // weight(1f) gives this column all width left after the thumbnail and chevron, which keeps
        // the chevron at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title's own weight pushes the unread dot to the end of the title row rather
                // than right after the text.
                Text(
                    text = notification.title,
                    modifier = Modifier.weight(1f),
                    fontSize = 15.sp,
                    fontWeight = if (isUnread) FontWeight.SemiBold else FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // Unread marker dot
                if (isUnread) {
                    Spacer(Modifier.width(7.dp))
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(BrowseComposables.accentColor)
                    )
                }
            }
            Spacer(Modifier.height(5.dp))
            Text(
                text = notification.message,
                color = BrowseComposables.surfaceColor,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
            Spacer(Modifier.height(7.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A non-null movie_id switches both the icon and the hint text, so the two always
                // agree.
                Icon(
                    if (notification.movie_id != null) Icons.Filled.Movie else Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = BrowseComposables.textColor
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = if (notification.movie_id != null) "Tap to view movie" else "Tap to view",
                    color = BrowseComposables.textColor,
                    fontSize = 10.sp
                )
            }
        }
        Spacer(Modifier.width(6.dp))
        Icon(
            ChevronIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp).padding(top = 3.dp),
            tint = BrowseComposables.textColor
        )
    }
}

@Composable
fun SearchFieldDecoration(query: String, compact: Boolean, innerTextField: @Composable () -> Unit) {
    // Children of a Box draw in order, so the placeholder sits under the inner text field at the
    // same position.
    Box {
        // Placeholder shown while the query is empty
        if (query.isEmpty()) {
            // The check is isEmpty, not isBlank, so a query of only spaces already hides the
            // placeholder; compact picks the shorter text and smaller font.
            Text(
                text = if (compact) "Search" else "Search movies, language, genre",
                color = BrowseComposables.textColor,
                fontSize = if (compact) 12.sp else 14.sp,
                maxLines = 1
            )
        }
        innerTextField()
    }
}
