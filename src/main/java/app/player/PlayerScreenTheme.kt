@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// The app's dark theme: one accent on near-black surfaces. Several files read the same colour under their own name.
val AccentColor = Color(0xFFE53935)
val accentColor: Color @JvmName("accentColorValue") get() = AccentColor
val colorAccent = AccentColor
val PlayerAccentColor = AccentColor
val PrimaryColor = AccentColor

val BackgroundColor = Color(0xFF0E0E13)
val SurfaceColor = Color(0xFF1B1B24)
val surfaceColor: Color @JvmName("surfaceColorValue") get() = SurfaceColor
val CardColor = Color(0xFF17171F)
val CardBackground = CardColor
val BannerBackground = Color(0xFF23232E)

val SecondaryTextColor = Color(0xFFB3B3C2)
val secondaryTextColor: Color @JvmName("secondaryTextColorValue") get() = SecondaryTextColor
val TextSecondary = SecondaryTextColor
val TextSecondaryColor = SecondaryTextColor
val textColor = SecondaryTextColor
val SubtitleColor = SecondaryTextColor
val MutedTextColor = Color(0xFF8C8C9A)
val colorMuted = MutedTextColor
val BodyTextColor = Color(0xFFDADAE3)
val colorNeutral300 = Color(0xFFD4D4D8)
val black = Color.Black

val BorderColor = Color(0xFF2C2C38)
val borderColor: Color @JvmName("borderColorValue") get() = BorderColor
val outlineColor = BorderColor
val badgeColor = AccentColor
val badgeBorderColor = BackgroundColor

val fontBody = FontFamily.Default

/** Spacing constant that the Java actions read (and discard) before they act. */
const val DEFAULT_SPACING = 8

/** Read and discarded by ToggleStateAction before each write. */
const val initMarker = 0

@Composable
fun GarleRexTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AccentColor,
            background = BackgroundColor,
            surface = SurfaceColor,
            onBackground = Color.White,
            onSurface = Color.White,
        ),
        content = content,
    )
}

/** The colours the browse and sports screens read. */
object BrowseComposables {
    val textColor = SecondaryTextColor
    val backgroundColor = BackgroundColor
    val accentColor = AccentColor
    val badgeColor = SurfaceColor
    // Used for body text on the notification cards.
    val surfaceColor = Color(0xFFC8C8D2)
    val dividerColor = BorderColor
    val secondaryTextColor = SecondaryTextColor
    val mutedTextColor = MutedTextColor
}

object AppColors {
    val accent = AccentColor
    val destructive = Color(0xFFEF5350)
}
