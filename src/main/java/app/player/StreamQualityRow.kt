/*
 * Draws a stream's quality label, preceded by a check mark only when its index equals the selected
 * index.
 */
package app.player

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garlerex.app.data.Stream

@Composable
fun StreamQualityRow(i: Int, stream: Stream, selectedIndexState: MutableIntState) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading intValue here makes the row recompose when the selection changes. Unselected
        // rows have no icon or spacer, so their text starts further left than in the selected row.
        if (i == selectedIndexState.intValue) {
            // With a null contentDescription, the check mark is not announced separately from the
            // quality text.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(7.dp))
        }
        Text(text = stream.quality)
    }
}
