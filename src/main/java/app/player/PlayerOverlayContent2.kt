/*
 * Draws one of four small player overlay pieces, chosen by `kind`. The two untyped slots are cast
 * differently in each branch. Kind 0 is a warning row with a retry button. Kinds 1 and 2 are text
 * buttons that wrap their callback and state in a DispatchAction. Any other kind shows the
 * brightness or volume level panel. A caller that passes the wrong slot types fails at the casts.
 */
package app.player

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Brightness6
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every branch casts `Any?` to function or generic state types, and the compiler cannot check
 * those casts at runtime.
 */
@Suppress("UNCHECKED_CAST")
class PlayerOverlayContent2(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?
) {

    /**
     * Builds kind 2 and puts the state in `primary` and the callback in `secondary`, which is the
     * order branch 2 reads them in.
     */
    constructor(callback: () -> Unit, state: MutableState<*>) : this(2, state, callback)

    @Composable
    operator fun invoke() {
        when (kind) {
            // Row with an icon, a shortened message and an action button
            0 -> {
                // Kind 0 expects a String message in `primary` and a no-argument callback in
                // `secondary`.
                val message = primary as String
                val onClick = secondary as () -> Unit
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = accentColor
                    )
                    Spacer(Modifier.width(9.dp))
                    Text(
                        text = message.take(180),
                        modifier = Modifier.weight(1f),
                        color = secondaryTextColor,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    TextButton(onClick = onClick, content = { SportsScreenLambdas.retryButton(null) })
                }
            }

            1 -> {
                val callback = primary as (Any?) -> Unit
                val state = secondary as MutableState<*>
                // Keyed only on the callback, so the action is rebuilt when the callback changes
                // but not when only the state changes.
                val onClick = remember(callback) { DispatchAction(6, state, callback) }
                TextButton(onClick = onClick, content = { SportsScreenLambdas.removeTextButton(null) })
            }

            2 -> {
                val callback = secondary as () -> Unit
                val state = primary as MutableState<*>
                // The arguments go in the opposite order from kind 1, with the callback first and
                // then the state.
                val onClick = remember(callback) { DispatchAction(7, callback, state) }
                TextButton(onClick = onClick, content = { SportsScreenLambdas.clearAllTextButton(null) })
            }

            // Gesture overlay showing the current brightness or volume level
            else -> {
                // Any other kind expects a string state that names the gesture and a float level.
                val gestureType = primary as MutableState<String>
                val gestureValue = secondary as MutableFloatState
                Column(
                    modifier = Modifier.width(190.dp).padding(horizontal = 18.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the exact string "brightness" selects brightness mode; every other
                    // value shows volume.
                    val isBrightness = gestureType.value == "brightness"
                    // Animates over 120 ms with linear easing, so quick drag changes glide instead
                    // of jumping.
                    val animatedValue = animateFloatAsState(
                        targetValue = gestureValue.floatValue,
                        animationSpec = tween(durationMillis = 120, easing = LinearEasing),
                        label = "player-gesture-value"
                    )
                    // For example, 0.473 becomes 47; values above 1 clamp to 100 and values below
                    // 0 clamp to 0.
                    val percent = (animatedValue.value * 100.0f).toInt().coerceIn(0, 100)
                    // The icon reads the raw level rather than the animated one, so it switches at
                    // once. A level of 0 or below shows the muted icon, below 0.35 the low-volume
                    // icon, and 0.35 or above the full-volume icon.
                    val icon = if (isBrightness) {
                        Icons.Filled.Brightness6
                    } else if (gestureValue.floatValue <= 0.0f) {
                        Icons.Filled.VolumeOff
                    } else if (gestureValue.floatValue < 0.35f) {
                        Icons.Filled.VolumeDown
                    } else {
                        Icons.Filled.VolumeUp
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.White
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = if (isBrightness) "Brightness" else "Volume",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = "$percent%",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(10.dp))
                    LinearProgressIndicator(
                        progress = remember<() -> Float>(animatedValue) { { animatedValue.value } },
                        modifier = Modifier.fillMaxWidth().height(5.dp).clip(CircleShape),
                        color = accentColor,
                        trackColor = Color.White.copy(alpha = 0.2f)
                    )
                }
            }
        }
    }
}
