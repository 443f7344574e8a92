/*
 * Draws one fixed piece of player and history UI, chosen by the slot index the instance was built
 * with. Each branch can be a badge, a text label, a dialog title or message, or an icon. The
 * constructor is private, so the only instances are the companion presets, and callers invoke one
 * inside a composition. Several vector icons are built the first time they are drawn and kept in
 * holder fields, so later compositions reuse the same ImageVector. Every index without its own
 * branch falls to the audio-track icon, and so does the last preset.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class WatchHistorySlots private constructor(private val slotIndex: Int) {
    @Composable
    operator fun invoke() {
        // Indices 0 through 28 each have their own branch, and any other value takes the else
        // branch. AudioLanguageSlot uses 29, so it renders through else rather than a numbered
        // case.
        when (slotIndex) {
            0 -> {
                // draws nothing
            }
            1 -> {
                // The padding is on the Row itself, so the badge measures 18 dp wider and 12 dp
                // taller than its icon plus text.
                val rowModifier = Modifier.padding(horizontal = 9.dp, vertical = 6.dp)
                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    // The Elvis check builds the vector only while IconsHolder.circle is null, and
                    // also stores the result. Every later composition of this slot then reuses the
                    // cached vector instead of rebuilding the path.
                    val icon = IconsHolder.circle ?: ImageVector.Builder(
                        name = "Filled.Circle",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    ).addPath(
                        pathData = listOf(
                            PathNode.MoveTo(12f, 2f),
                            PathNode.CurveTo(6.47f, 2f, 2f, 6.47f, 2f, 12f),
                            PathNode.RelativeReflectiveCurveTo(4.47f, 10f, 10f, 10f),
                            PathNode.RelativeReflectiveCurveTo(10f, -4.47f, 10f, -10f),
                            PathNode.ReflectiveCurveTo(17.53f, 2f, 12f, 2f),
                            PathNode.Close
                        ),
                        fill = SolidColor(Color.Black)
                    ).build().also { IconsHolder.circle = it }
                    // The viewport is 24 units, so drawing at 13 dp scales it by 13/24, about
                    // 0.54. The White tint is applied as a color filter and replaces the Black
                    // fill from the builder. The null description marks the icon as decorative.
                    Icon(icon, null, Modifier.size(13.dp), Color.White)
                    Spacer(Modifier.width(4.dp))
                    Text("24\u00d77 LIVE", color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                }
            }
            2 -> {
                val rowModifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp)
                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    val dotModifier = Modifier.size(5.dp)
                    // An empty Box with a circular background draws the dot directly, so this
                    // badge needs no vector, unlike slot 1.
                    Box(modifier = dotModifier.background(Color.White, CircleShape))
                    Spacer(Modifier.width(4.dp))
                    Text("LIVE", color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold)
                }
            }
            // Slots 3 and 23 render identically: the back icon, White, with no content
            // description.
            3 -> Icon(IconsHolder.back(), null, tint = Color.White)
            // The icon matches slot 12, but here it has the accent tint and no description, while
            // slot 12 uses the default content color and "Refresh".
            4 -> Icon(ServiceIcons.refresh(), null, tint = AppColors.accent)
            5 -> {
                val labelModifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                val fontSize = 9.sp
                val fontWeight = FontWeight.Bold
                // The padding sits on the Text's own modifier, so it adds 16 dp of width and 8 dp
                // of height inside the label's bounds.
                Text("FEATURED", modifier = labelModifier, color = Color.White, fontSize = fontSize, fontWeight = fontWeight)
            }
            // Slots 6 and 7 are the title and body for removing one history entry. Slots 8 and 9
            // are the pair for clearing all entries. All four use the surrounding text style,
            // since they set no size, weight or color.
            6 -> Text("Remove from history?")
            7 -> Text("This will remove the selected title from your watch history.")
            8 -> Text("Clear watch history?")
            9 -> Text("All entries in your watch history will be removed.")
            10 -> {
                // This vector is cached in IconCache2.deleteOutline, which is a separate field
                // from the IconCache.delete vector used by slot 15.
                val icon = IconCache2.deleteOutline ?: ImageVector.Builder(
                    name = "Filled.DeleteOutline",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).addPath(
                    pathData = PathBuilder().apply {
                        // Three subpaths, each opened by moveTo and ended by close, are added to
                        // one path and drawn with a single fill.
                        moveTo(6f, 19f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(8f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(18f, 7f)
                        lineTo(6f, 7f)
                        verticalLineToRelative(12f)
                        close()
                        moveTo(8f, 9f)
                        horizontalLineToRelative(8f)
                        verticalLineToRelative(10f)
                        lineTo(8f, 19f)
                        lineTo(8f, 9f)
                        close()
                        moveTo(15.5f, 4f)
                        lineToRelative(-1f, -1f)
                        horizontalLineToRelative(-5f)
                        lineToRelative(-1f, 1f)
                        lineTo(5f, 4f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(14f)
                        lineTo(19f, 4f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                ).build().also { IconCache2.deleteOutline = it }
                // No tint is passed, so the icon takes the current content color, unlike most icon
                // slots here, which force White.
                Icon(icon, "Remove from history")
            }
            11 -> Text("Select Download Quality", fontWeight = FontWeight.SemiBold)
            // With no tint argument, the color comes from the surrounding content color.
            12 -> Icon(ServiceIcons.refresh(), "Refresh")
            13 -> {
                val icon = ImageIcons.play()
                val tint = Color.White
                // At 30 dp the 24-unit play vector is scaled by 1.25.
                Icon(icon, "Play offline", Modifier.size(30.dp), tint)
            }
            14 -> {
                // This close vector is cached in a field of ModifierChain, using the same
                // build-once pattern as the other cached icons.
                val icon = ModifierChain.close ?: ImageVector.Builder(
                    name = "Filled.Close",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).addPath(
                    pathData = PathBuilder().apply {
                        moveTo(19f, 6.41f)
                        lineTo(17.59f, 5f)
                        lineTo(12f, 10.59f)
                        lineTo(6.41f, 5f)
                        lineTo(5f, 6.41f)
                        lineTo(10.59f, 12f)
                        lineTo(5f, 17.59f)
                        lineTo(6.41f, 19f)
                        lineTo(12f, 13.41f)
                        lineTo(17.59f, 19f)
                        lineTo(19f, 17.59f)
                        lineTo(13.41f, 12f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                ).build().also { ModifierChain.close = it }
                // The description "Cancel" is given for accessibility, and the tint is left to the
                // content color.
                Icon(icon, "Cancel")
            }
            15 -> {
                // The path shares the body segments with slot 10's outline. It omits the inner
                // subpath that slot 10 adds, and it uses absolute vertical and horizontal moves
                // where slot 10 uses lineTo.
                val icon = IconCache.delete ?: ImageVector.Builder(
                    name = "Filled.Delete",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).addPath(
                    pathData = PathBuilder().apply {
                        moveTo(6f, 19f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(8f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        verticalLineTo(7f)
                        horizontalLineTo(6f)
                        verticalLineToRelative(12f)
                        close()
                        moveTo(19f, 4f)
                        horizontalLineToRelative(-3.5f)
                        lineToRelative(-1f, -1f)
                        horizontalLineToRelative(-5f)
                        lineToRelative(-1f, 1f)
                        horizontalLineTo(5f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(14f)
                        verticalLineTo(4f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                ).build().also { IconCache.delete = it }
                // The destructive tint sets this delete icon apart from the untinted outline
                // delete in slot 10.
                Icon(icon, "Delete", tint = AppColors.destructive)
            }
            // This is the only branch that uses the download vector from ServiceIcons.
            16 -> Icon(ServiceIcons.download(), "Download episode", tint = Color.White)
            17 -> {
                val icon = ImageIcons.play()
                val tint = Color.White
                // This renders the same as slot 13 and differs only in the content description
                // that accessibility services read.
                Icon(icon, "Play episode", Modifier.size(30.dp), tint)
            }
            // Slots 18 and 19 differ only in whether "Back" is announced. Neither forces a tint.
            18 -> Icon(IconsHolder.back(), "Back")
            19 -> Icon(IconsHolder.back(), null)
            // Slots 20, 22 and 25 produce identical output: the back icon, White, described as
            // "Back".
            20 -> Icon(IconsHolder.back(), "Back", tint = Color.White)
            21 -> {
                val labelModifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp)
                val fontSize = 10.sp
                val fontWeight = FontWeight.Bold
                // The label is larger than FEATURED and MOVIE: 10 sp text with 9 by 5 dp padding,
                // against 9 sp with 8 by 4 or 7 by 3.
                Text("WEB SERIES", modifier = labelModifier, color = Color.White, fontSize = fontSize, fontWeight = fontWeight)
            }
            22 -> Icon(IconsHolder.back(), "Back", tint = Color.White)
            23 -> Icon(IconsHolder.back(), null, tint = Color.White)
            24 -> {
                val labelModifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp)
                val fontSize = 9.sp
                val fontWeight = FontWeight.Bold
                // The padding of 7 by 3 dp matches the LIVE badge in slot 2.
                Text("MOVIE", modifier = labelModifier, color = Color.White, fontSize = fontSize, fontWeight = fontWeight)
            }
            25 -> Icon(IconsHolder.back(), "Back", tint = Color.White)
            26 -> {
                val icon = LockIcons.unlock()
                val tint = Color.White
                // 24 dp equals the vector's default size, so the unlock icon is drawn without
                // scaling.
                Icon(icon, "Unlock", Modifier.size(24.dp), tint)
            }
            // Slots 27 and 28 pair the 10-second rewind and forward vectors from different
            // holders. Both are tinted White for use over video.
            27 -> Icon(ReplayIcons.replay10(), "10 seconds back", tint = Color.White)
            28 -> Icon(IconsHolder.forward10(), "10 seconds forward", tint = Color.White)
            else -> {
                // Any index outside 0 to 28 builds or reuses the audio-track vector cached in
                // IconCache2.audiotrack. That field sits beside deleteOutline on the same holder.
                val icon = IconCache2.audiotrack ?: ImageVector.Builder(
                    name = "Filled.Audiotrack",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).addPath(
                    pathData = PathBuilder().apply {
                        moveTo(12f, 3f)
                        verticalLineToRelative(9.28f)
                        curveToRelative(-0.47f, -0.17f, -0.97f, -0.28f, -1.5f, -0.28f)
                        curveTo(8.01f, 12f, 6f, 14.01f, 6f, 16.5f)
                        reflectiveCurveTo(8.01f, 21f, 10.5f, 21f)
                        curveToRelative(2.31f, 0f, 4.2f, -1.75f, 4.45f, -4f)
                        horizontalLineTo(15f)
                        verticalLineTo(6f)
                        horizontalLineToRelative(4f)
                        verticalLineTo(3f)
                        horizontalLineToRelative(-7f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black)
                ).build().also { IconCache2.audiotrack = it }
                // The icon is tinted White and described as "Audio language".
                Icon(icon, "Audio language", tint = Color.White)
            }
        }
    }

    /**
     * Each preset is a shared singleton, and JvmField exposes it as a plain static field. The
     * index passed to each one selects its branch in invoke, so reordering the indices changes
     * what every caller renders.
     */
    companion object {
        @JvmField val EmptySlot = WatchHistorySlots(0)
        @JvmField val LiveBadge24x7 = WatchHistorySlots(1)
        @JvmField val LiveBadge = WatchHistorySlots(2)
        @JvmField val BackIconSlot = WatchHistorySlots(3)
        @JvmField val ServiceIconSlot = WatchHistorySlots(4)
        @JvmField val FeaturedLabel = WatchHistorySlots(5)
        @JvmField val RemoveHistoryTitle = WatchHistorySlots(6)
        @JvmField val RemoveHistoryMessage = WatchHistorySlots(7)
        @JvmField val ClearHistoryTitle = WatchHistorySlots(8)
        @JvmField val ClearHistoryMessage = WatchHistorySlots(9)
        @JvmField val RemoveFromHistorySlot = WatchHistorySlots(10)
        @JvmField val SelectQualityLabel = WatchHistorySlots(11)
        @JvmField val RefreshSlot = WatchHistorySlots(12)
        @JvmField val PlayOfflineSlot = WatchHistorySlots(13)
        @JvmField val CancelSlot = WatchHistorySlots(14)
        @JvmField val DeleteSlot = WatchHistorySlots(15)
        @JvmField val DownloadEpisodeSlot = WatchHistorySlots(16)
        @JvmField val PlayEpisodeSlot = WatchHistorySlots(17)
        @JvmField val BackLabelSlot = WatchHistorySlots(18)
        @JvmField val BackIconOnlySlot = WatchHistorySlots(19)
        @JvmField val BackLabelSlotTwo = WatchHistorySlots(20)
        @JvmField val WebSeriesLabel = WatchHistorySlots(21)
        @JvmField val BackLabelSlotThree = WatchHistorySlots(22)
        @JvmField val BackIconOnlySlotTwo = WatchHistorySlots(23)
        @JvmField val MovieLabel = WatchHistorySlots(24)
        @JvmField val BackLabelSlotFour = WatchHistorySlots(25)
        @JvmField val UnlockSlot = WatchHistorySlots(26)
        @JvmField val Rewind10Slot = WatchHistorySlots(27)
        @JvmField val Forward10Slot = WatchHistorySlots(28)
        /**
         * 29 has no case of its own and reaches the else branch.
         */
        @JvmField val AudioLanguageSlot = WatchHistorySlots(29)
    }
}
