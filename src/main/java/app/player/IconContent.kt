/*
 * Renders a single 22 dp icon inside a plain Box, tinted with the shared accent colour when
 * highlighted and white otherwise.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * All three values are fixed when the instance is built, so changing the highlight or the icon
 * takes a new instance rather than a state write.
 */
internal class IconContent(
    private val highlighted: Boolean,
    private val icon: ImageVector,
    private val contentDescription: String
) {
    @Composable
    operator fun invoke() {
        Box {
            Icon(
                icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(22.dp),
                tint = if (highlighted) accentColor else Color.White
            )
        }
    }
}
