/*
 * Draws toggle and dismiss controls driven by one shared MutableState, whose value type depends on
 * kind: a Boolean for kinds 0, 1 and the fallback, and a nullable String for kind 2. Kind 0 is the
 * "Read more"/"Show less" label. The kind 1 text button and the fallback bordered surface both
 * render that label inside themselves by building a kind 0 instance on the same state, and
 * clicking either one flips the Boolean so the label recomposes. Kind 2 passes a non-null string
 * to showLabel along with a callback that clears the state to null.
 */
package app.player

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
class ExpandableTextContent(val expanded: MutableState<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Text(
                    text = if (expanded.value as Boolean) "Show less" else "Read more",
                    color = AccentColor,
                    fontWeight = FontWeight.SemiBold,
                )
                return@invoke
            }

            1 -> {
                // remember keeps one click lambda across recompositions. The lambda reads the
                // state when clicked, so each click turns true into false and back.
                val onClick = remember {
                    {
                        (expanded as MutableState<Any?>).value = !(expanded.value as Boolean)
                    }
                }
                TextButton(
                    onClick = onClick,
                    content = { ExpandableTextContent(expanded, 0)(this) },
                )
                return@invoke
            }

            2 -> {
                val value = expanded.value as String?
                if (value != null) {
                    // Setting the state to null makes the next composition skip showLabel
                    // entirely.
                    val onDismiss = remember {
                        {
                            (expanded as MutableState<Any?>).value = null
                        }
                    }
                    showLabel(value, onDismiss)
                    return@invoke
                }
                return@invoke
            }

            else -> {
                val onClick = remember {
                    {
                        (expanded as MutableState<Any?>).value = !(expanded.value as Boolean)
                    }
                }
                // Here the whole full-width rounded area is the click target, not just a text
                // button.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(top = 1.dp).clickable(onClick = onClick),
                    shape = RoundedCornerShape(24.dp),
                    color = Color.Transparent,
                    border = BorderStroke(1.dp, Color(0xFF7C3AED)),
                ) {
                    ExpandableTextContent(expanded, 0).invoke(null)
                }
                return@invoke
            }
        }
    }
}
