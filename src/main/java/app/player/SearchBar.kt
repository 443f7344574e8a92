/*
 * Renders a single-line search row: a leading search icon, a text field that fills the remaining
 * width, and a submit button drawn by SearchButtonContent. The caller owns the text: query is
 * displayed and every edit goes to onChange, so typing shows up only when the caller feeds the new
 * value back. The mode flag selects a compact variant that shrinks height, padding, icon and font
 * sizes throughout.
 */
package app.player

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

@Composable
fun SearchBar(
        mode: Boolean,
        query: String,
        onChange: (String) -> Unit,
        onSearch: () -> Unit
) {
    // The row is 40dp tall when compact and 54dp otherwise, so the 30dp or 42dp button fits in
    // either.
    Row(
            modifier = Modifier.height(if (mode) 40.dp else 54.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
                Icons.Filled.Search,
                null,
                Modifier.padding(start = if (mode) 8.dp else 16.dp).size(if (mode) 17.dp else 21.dp),
                tint = SecondaryTextColor
        )
        // weight(1f) gives the field all the width left after the icon and the button; the
        // decoration box draws through SearchFieldDecoration.
        BasicTextField(
                value = query,
                onValueChange = onChange,
                modifier = Modifier.weight(1f).padding(horizontal = if (mode) 5.dp else 12.dp),
                textStyle =
                        LocalTextStyle.current.copy(
                                color = Color.White,
                                fontSize = if (mode) 12.sp else 14.sp
                        ),
                singleLine = true,
                decorationBox = { innerTextField -> SearchFieldDecoration(query, mode, innerTextField) }
        )
        // The field sets no keyboard actions, so onSearch runs only when this button is tapped.
        IconButton(
                onClick = onSearch,
                modifier = Modifier.padding(end = 4.dp).size(if (mode) 30.dp else 42.dp)
        ) {
            SearchButtonContent(mode)
        }
    }
}
