// Own minimal types for the ripple color lookup of the merged lambdas in ads.bridge.DelegatingAdapter (colors as packed longs).
package material

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import graphics.BoxedColor

/** A color given by the caller. */
class ColorSpec(@JvmField val color: Long)

/** A color set for a subtree over the content color. */
class ColorOverride(@JvmField val color: Long)

/** The current value of a node's color. */
class ColorState(@JvmField var current: Any?)

/** A modifier node drawn in its own color, else in the colors set in the composition it is part of. */
class ColoredNode(@JvmField val colorState: ColorState) : Modifier.Node(), CompositionLocalConsumerModifierNode

object ColorLocals {
    @JvmField
    val overrideColor = compositionLocalOf<ColorOverride?> { null }
}

object ContentLocals {
    @JvmField
    val contentColor = compositionLocalOf { BoxedColor(0xFF000000L shl 32) }
}
