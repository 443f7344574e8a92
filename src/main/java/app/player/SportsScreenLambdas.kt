/*
 * Supplies small composable UI pieces (headers, empty states, a loading spinner and button
 * contents) from a single class, where the integer fixed at construction picks one branch of the
 * when in invoke. The companion builds one instance for each index from 0 to 20 and exposes them
 * as named fields. Four more fields are second names for instances already built, so callers share
 * those objects instead of creating new ones. invoke never reads its scope argument. Colours come
 * from BrowseComposables, and several branches delegate to EmptyState or WatchHistorySlots, so
 * changes there show up in every branch that calls them.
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
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable lambda bodies that share one class; [index] selects which body runs. The argument is the scope
 * of the slot the body fills (a row, a list item...), which no body reads.
 */
class SportsScreenLambdas(@JvmField val index: Int) {
    /**
     * Each call walks the when on the stored index, so one instance always draws the same content.
     * Children that a branch emits without its own container go into whatever layout the caller
     * invokes it from.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // This is the bare Modifier companion, so every chain built on it starts with no padding
        // or size.
        val emptyModifier = Modifier
        // Any index that no branch names falls to else, including 20 (noSportsEventsState) and
        // negative values.
        when (index) {
            0 -> {
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                // The column adds 8 dp above and 2 dp below, so the header sits 10 dp taller than
                // its rows.
                Column(
                    Modifier.fillMaxWidth().padding(top = 8f.dp, bottom = 2f.dp),
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // copy builds a new colour at 70% alpha and leaves the shared divider colour
                    // as it is.
                    HorizontalDivider(thickness = 1.dp, color = BrowseComposables.dividerColor.copy(alpha = 0.7f))
                    // This leaves a 15 dp gap between the divider line and the icon-and-title row.
                    Spacer(emptyModifier.height(15.dp))
                    val verticalAlignment = Alignment.CenterVertically
                    // The row takes fillMaxWidth alone, so the column's padding affects only the
                    // column.
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, verticalAlignment) {
                        // The inner row is weighted, so the badge keeps its own width at the end.
                        Row(emptyModifier.weight(1f), Arrangement.Start, verticalAlignment) {
                            val accentColor = BrowseComposables.accentColor
                            // The header icon and the badge both take BrowseComposables.accentColor,
                            // so they change together.
                            Icon(Icons.Filled.LiveTv, null, emptyModifier.size(25.dp), accentColor)
                            // This puts 9 dp between the 25 dp icon and the two text lines.
                            Spacer(Modifier.width(9.dp))
                            // The text column reuses the arrangement and alignment of the outer
                            // column.
                            Column(verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
                                Text("Live Sports Channels", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold)
                                Text("Watch 24\u00d77 live sports channels", color = BrowseComposables.secondaryTextColor, fontSize = 11.sp)
                            }
                        }
                        // The badge is a child of the outer row, beside the inner row.
                        Surface(shape = RoundedCornerShape(30), color = BrowseComposables.accentColor, content = { WatchHistorySlots.LiveBadge24x7() })
                    }
                }
            }
            1 -> {
                // This uses the same icon as the header at index 0.
                EmptyState(Icons.Filled.LiveTv, "No live channels available",
                        "Sports channels will appear here when published by the admin.")
            }
            // Icon, spacer and text are emitted side by side with no wrapper, so their order on
            // screen depends on the layout the caller supplies, such as a button's row.
            2 -> {
                Icon(Icons.Filled.PlayArrow, null, emptyModifier.size(17.dp))
                Spacer(Modifier.width(5.dp))
                Text("View Details", fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            3 -> {
                // The progress indicator is the box's only child.
                Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = BrowseComposables.accentColor, strokeWidth = 3.dp)
                }
            }
            4 -> EmptyState(Icons.Filled.SearchOff, "No movies found", "Try another title, language or genre.")
            // Only this branch uses the upper-case label and the secondary text colour; indices 7
            // and 9 show a plain "Cancel".
            5 -> Text("CANCEL", color = BrowseComposables.secondaryTextColor)
            6 -> Text("Remove")
            7 -> Text("Cancel")
            8 -> Text("Clear all")
            // This shows the same text as index 7 but is a separate instance, so the two can be
            // changed independently.
            9 -> Text("Cancel")
            // The icon has no size modifier, so the Icon default size applies, unlike the sized
            // icons in the other button branches.
            10 -> {
                Icon(Icons.Filled.DeleteSweep, null)
                Spacer(Modifier.width(6.dp))
                Text("Clear All History")
            }
            // This reuses the LiveTv icon from indices 0 and 1 for the web-series empty state.
            11 -> EmptyState(Icons.Filled.LiveTv, "No web series available", "Web series will appear here when available.")
            12 -> {
                Icon(Icons.Filled.Download, null, emptyModifier.size(18.dp))
                Spacer(Modifier.width(7.dp))
                Text("Update Now", fontWeight = FontWeight.SemiBold)
            }
            // Indices 13 and 14 draw identical content: a 22 dp play icon, a 7 dp gap and the 15
            // sp SemiBold label.
            13 -> {
                Icon(Icons.Filled.PlayArrow, null, emptyModifier.size(22.dp))
                Spacer(Modifier.width(7.dp))
                Text("WATCH NOW", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
            14 -> {
                Icon(Icons.Filled.PlayArrow, null, emptyModifier.size(22.dp))
                Spacer(Modifier.width(7.dp))
                // The local holds the same SemiBold weight that index 13 passes directly, so the
                // output is unchanged.
                val labelWeight = FontWeight.SemiBold
                Text("WATCH NOW", fontSize = 15.sp, fontWeight = labelWeight)
            }
            // The retry icon and text take no colour or size, so they follow the defaults of the
            // enclosing content.
            15 -> {
                Icon(Icons.Filled.Refresh, null)
                Spacer(Modifier.width(7.dp))
                Text("RETRY")
            }
            // The dismiss choice uses the muted colour and Medium weight, while "Close" at index
            // 17 uses the accent colour and SemiBold, which sets the two apart.
            16 -> Text("Later", color = BrowseComposables.mutedTextColor, fontWeight = FontWeight.Medium)
            17 -> Text("Close", color = BrowseComposables.accentColor, fontWeight = FontWeight.SemiBold)
            // This branch sizes the icon to 19 dp with an 8 dp gap, slightly larger than index
            // 12's 18 dp and 7 dp.
            18 -> {
                Icon(Icons.Filled.Download, null, emptyModifier.size(19.dp))
                Spacer(Modifier.width(8.dp))
                Text("Update GarleRex", fontWeight = FontWeight.SemiBold)
            }
            19 -> {
                // The row pads 3 horizontally and 2 vertically around the title and the icon.
                Row(Modifier.fillMaxWidth().padding(horizontal = 3.dp, vertical = 2.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text("Sports", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
                    // Unlike the header icon at index 0, this one is given "Sports" as its
                    // description instead of null.
                    Icon(Icons.Filled.LiveTv, "Sports", emptyModifier.size(25.dp), BrowseComposables.accentColor)
                }
            }
            else -> {
                // Every index that no earlier branch matches lands here and shows the
                // sports-events empty state.
                EmptyState(Icons.Filled.SportsSoccer, "No sports events yet", "Live matches and upcoming events will appear here.")
            }
        }
    }

    /**
     * Each field is created once when the companion initialises, and the same object is handed out
     * on every read.
     */
    companion object {
        @JvmField val liveSportsChannelsHeader = SportsScreenLambdas(0)
        @JvmField val noLiveChannelsState = SportsScreenLambdas(1)
        @JvmField val viewDetailsButton = SportsScreenLambdas(2)
        @JvmField val loadingIndicator = SportsScreenLambdas(3)
        @JvmField val noMoviesState = SportsScreenLambdas(4)
        @JvmField val cancelLabelButton = SportsScreenLambdas(5)
        @JvmField val removeTextButton = SportsScreenLambdas(6)
        @JvmField val cancelTextButton = SportsScreenLambdas(7)
        @JvmField val clearAllTextButton = SportsScreenLambdas(8)
        @JvmField val cancelDialogButton = SportsScreenLambdas(9)
        @JvmField val clearAllHistoryButton = SportsScreenLambdas(10)
        @JvmField val noWebSeriesState = SportsScreenLambdas(11)
        @JvmField val updateNowButton = SportsScreenLambdas(12)
        @JvmField val watchNowButtons = SportsScreenLambdas(13)
        @JvmField val secondWatchNowButton = SportsScreenLambdas(14)
        @JvmField val retryButton = SportsScreenLambdas(15)
        @JvmField val laterTextButton = SportsScreenLambdas(16)
        @JvmField val closeTextButton = SportsScreenLambdas(17)
        @JvmField val updateAppButton = SportsScreenLambdas(18)
        @JvmField val sportsSectionHeader = SportsScreenLambdas(19)
        @JvmField val noSportsEventsState = SportsScreenLambdas(20)

        // The names ComposableSingletons reads for indices 0, 3, 13 and 14.
        @JvmField val liveSportsList = liveSportsChannelsHeader
        /**
         * The alias stores a reference and not a copy, so dividerRow and loadingIndicator are the
         * same object and both draw the index-3 spinner.
         */
        @JvmField val dividerRow = loadingIndicator
        @JvmField val watchNowButton = watchNowButtons
        @JvmField val watchNowOutlinedButton = secondWatchNowButton
    }
}
