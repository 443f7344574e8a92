/*
 * Draws the inside of the search submit button: a white forward arrow centered in a box that fills
 * the button, clipped to rounded corners over the accent color. The compact flag shrinks the
 * corner radius from 11dp to 8dp and the icon from 19dp to 16dp.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Content of the search button: a centered icon on a rounded accent background.
@Composable
fun SearchButtonContent(compact: Boolean) {
    // Clipping comes before the background so the accent fill follows the rounded shape.
    Box(
            modifier =
                    Modifier.fillMaxSize()
                            .clip(RoundedCornerShape(if (compact) 8.dp else 11.dp))
                            .background(AccentColor),
            contentAlignment = Alignment.Center
    ) {
        // With a null content description, accessibility services don't announce the arrow.
        Icon(
                Icons.AutoMirrored.Filled.ArrowForward,
                null,
                Modifier.size(if (compact) 16.dp else 19.dp),
                tint = Color.White
        )
    }
}
