/*
 * Renders a text in one of several styles chosen by kind. Kinds 0 and 1 are muted, medium-weight
 * padded labels. Kinds 2 and 3 are uppercased, bold white labels. Kind 4 is bold and centred, and
 * any other value gives muted, centred text with a 20 sp line height.
 */
package app.player

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class TextComposable(
    private val text: String,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(text, modifier = Modifier.padding(horizontal = 14.dp, vertical = 9.dp), color = colorMuted, fontWeight = FontWeight.Medium)
            1 -> Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp), color = colorMuted, fontSize = 10.sp, fontWeight = FontWeight.Medium)
            // Kotlin's uppercase() is locale-invariant, so these labels do not follow
            // device-language casing rules.
            2 -> Text(text.uppercase(), modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            3 -> Text(text.uppercase(), modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
            // No colour is set here, so the text takes the default from the surrounding style.
            4 -> Text(text, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            else -> Text(text, color = colorMuted, textAlign = TextAlign.Center, lineHeight = 20.sp)
        }
    }
}
