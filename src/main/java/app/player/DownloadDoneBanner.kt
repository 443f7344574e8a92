/*
 * Draws a tappable rounded banner showing the current message beside a download-done icon and a
 * VIEW DOWNLOADS label. A tap forwards a long list of shared player and navigation states, plus
 * the activity, to openDownloads. The icon vector is built on first composition and cached in a
 * file-level variable, so later banners reuse it.
 */
package app.player

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Built once and reused by later compositions
private var downloadDoneIcon: ImageVector? = null

/**
 * Only message is read by the banner itself, and a null message shows as blank text. Every other
 * state argument goes straight to openDownloads.
 */
@Composable
internal fun AnimatedVisibilityScope.DownloadDoneBanner(
    tabLabel: MutableState<*>,
    currentChannel: MutableState<*>,
    currentUrl: MutableState<*>,
    playerVisible: MutableState<*>,
    fullscreen: MutableState<*>,
    controlsVisible: MutableState<*>,
    channels: MutableState<*>,
    categories: MutableState<*>,
    selectedCategory: MutableState<*>,
    episodes: MutableState<*>,
    selectedSeason: MutableState<*>,
    selectedEpisode: MutableState<*>,
    message: MutableState<String?>,
    downloads: MutableState<*>,
    selectedIndex: MutableIntState,
    activity: Activity
) {
    // The click lambda's only remember key is activity, so it is built once and reused until a
    // different activity arrives.
    val onClick = remember(activity) {
        {
            openDownloads(
                tabLabel, currentChannel, currentUrl, playerVisible, fullscreen, controlsVisible,
                channels, categories, selectedCategory, episodes, selectedSeason, selectedEpisode,
                message, downloads, selectedIndex, activity
            )
        }
    }

    // Modifier order matters. clip precedes background and clickable, so the fill and ripple
    // follow the 14dp corners. Inner padding follows clickable, so the whole padded card takes
    // taps. The outer 14dp padding leaves a margin outside the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(BannerBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Elvis check reuses the cached vector. Only while the cache is null is a 24 by 24
        // unit vector built and stored through also.
        val icon = downloadDoneIcon ?: ImageVector.Builder(
            name = "Filled.DownloadDone", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false
        ).apply {
            path(fill = SolidColor(Color.Black)) { moveTo(20.13f, 5.41f); lineToRelative(-1.41f, -1.41f); lineToRelative(-9.19f, 9.19f); lineToRelative(-4.25f, -4.24f); lineToRelative(-1.41f, 1.41f); lineToRelative(5.66f, 5.66f); close() }
            path(fill = SolidColor(Color.Black)) { moveTo(5.0f, 18.0f); horizontalLineToRelative(14.0f); verticalLineToRelative(2.0f); horizontalLineToRelative(-14.0f); close() }
        }.build().also { downloadDoneIcon = it }

        // The tint replaces the black path fill with AccentColor.
        Icon(
            imageVector = icon, contentDescription = null, tint = AccentColor
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the message whatever width the label leaves, so long text ellipsizes
        // after two lines instead of pushing the label out.
        Text(
            text = message.value ?: "", modifier = Modifier.weight(1f), color = Color.White, fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis, maxLines = 2
        )
        Text(
            "VIEW DOWNLOADS", color = AccentColor, fontSize = 11.sp, fontWeight = FontWeight.Bold
        )
    }
}
