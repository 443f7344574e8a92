/*
 * Draws one of two controls depending on mode. Mode 0 shows a seek hint whose icon and label read
 * back ten seconds when the shared value is negative and forward ten seconds otherwise. Any other
 * mode shows a bottom tab bar that uses the same state as its selected index and writes the chosen
 * index back into it. Callers must therefore read the value as a direction or as a tab index
 * according to mode.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SeekButtonContent(
    private val seconds: MutableIntState,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        // In the tab branch the select lambda is remembered without keys, so it keeps writing to
        // the state object captured on first composition.
        when (mode) {
            0 -> Row(
                modifier = Modifier.padding(horizontal = 22.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Zero counts as forward: a value of 0 shows Forward10 here and "+10 seconds"
                // below, and only negative values such as -1 switch to Replay10.
                Icon(
                    if (seconds.intValue < 0) Icons.Filled.Replay10 else Icons.Filled.Forward10,
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = Color.White
                )
                Text(if (seconds.intValue < 0) "-10 seconds" else "+10 seconds", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            else -> BottomTabs(selectedIndex = seconds.intValue, onSelect = remember { { index: Int -> seconds.intValue = index } })
        }
    }
}
