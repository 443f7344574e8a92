/*
 * Draws the top header row of a lazy list: an image built from title and subtitle, a greeting with
 * the subtitle in bold, an ActionButton given the leftover width, and a round notification button
 * with an optional count badge. The invoke operator takes the LazyItemScope as receiver. Every
 * callback comes in through the constructor, so the row keeps no state of its own. Only
 * notificationCount decides whether the badge appears and what it reads.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class WelcomeHeaderItem(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val label: String,
    private val onItemClick: (Any?) -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val notificationCount: Int
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        with(item) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                drawResourceImage(
                    title,
                    subtitle, 36
                )
                Spacer(Modifier.width(8.dp))
                Column(
                    modifier = Modifier.wrapContentWidth()
                ) {
                    Text(
                        "Welcome back",
                        color = textColor,
                        fontSize = 12.sp
                    )
                    // The subtitle is shown again here in large bold text, so one value feeds both
                    // the image call above and this line.
                    Text(
                        subtitle,
                        fontSize = 20.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    )
                }
                Spacer(Modifier.width(8.dp))
                // The weight comes from the enclosing Row scope. This Box takes whatever width the
                // image, the text column, the spacers and the 40dp bell leave over, and the
                // ActionButton is laid out inside that share.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // The label and both click callbacks are forwarded untouched, together with
                    // the flag true.
                    ActionButton(
                        label,
                        onItemClick,
                        onSeeAllClick,
                        true
                    )
                }
                Spacer(Modifier.width(10.dp))
                // Clip comes before background, border and clickable, so the fill, the outline and
                // the tap ripple all follow the circle. The whole 40dp circle is the tap target
                // for onClick.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(surfaceColor)
                        .border(1.dp, borderColor, CircleShape)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) {
                    // A null content description means the icon itself gives screen readers no
                    // label.
                    Icon(
                        androidx.compose.material.icons.Icons.Filled.Notifications,
                        null,
                        Modifier.size(21.dp),
                        colorAccent
                    )
                    // A count of zero or below draws no badge at all, and only the plain bell
                    // remains.
                    if (notificationCount > 0) {
                        // Badge in the top-right corner of the icon
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(3.dp, (-3).dp)
                                .size(17.dp, 17.dp)
                                .clip(CircleShape)
                                .background(badgeColor)
                                .border(1.dp, badgeBorderColor, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // Counts up to 99 show as digits at 9sp. Above 99 the text is capped
                            // to "99+" and shrunk to 7sp to fit the 17dp circle, so 5 shows "5"
                            // and 150 shows "99+".
                            Text(
                                if (notificationCount > 99) "99+" else notificationCount.toString(),
                                modifier = Modifier.padding(horizontal = 3.dp),
                                color = androidx.compose.ui.graphics.Color.White,
                                fontSize = if (notificationCount > 99) 7.sp else 9.sp,
                                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}
