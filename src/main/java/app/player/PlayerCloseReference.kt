/*
 * Acts as a zero-argument function reference with one of two behaviours chosen by constructor. It
 * either closes the player with a stored ad manager, activity and state, or computes a child's
 * bounds in a modifier node's local coordinates. The superclass receives the reference's arity,
 * name and signature string. The three untyped fields hold different objects per kind.
 */
package app.player

import android.app.Activity
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.requireLayoutCoordinates
import app.ads.unity.UnityAdsManager
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to closePlayer (kind 0) or to the bring-into-view localRect helper (kind 1). */
class PlayerCloseReference : FunctionReferenceImpl, () -> Any? {
    val kind: Int
    val adManager: Any
    val activity: Any
    val showState: Any

    constructor(adManager: UnityAdsManager, activity: Activity, showState: MutableState<*>) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "closePlayer",
        "GarleRexApp\$closePlayer(Lcom/garlerex/app/ads/AdManager;Landroid/app/Activity;Landroidx/compose/runtime/MutableState;)V",
        0
    ) {
        kind = 0
        this.adManager = adManager
        this.activity = activity
        this.showState = showState
    }

    constructor(node: Modifier.Node, coordinates: LayoutCoordinates, boundsProvider: () -> Rect?) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "localRect",
        "bringChildIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
        0
    ) {
        kind = 1
        this.adManager = node
        this.activity = coordinates
        this.showState = boundsProvider
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 always returns Unit after closePlayer.
                @Suppress("UNCHECKED_CAST")
                closePlayer(adManager as UnityAdsManager, activity as Activity, showState as MutableState<Any?>)
                return Unit
            }
            else -> {
                // Returns the child's bounds in the node's coordinates, which may be null. The
                // library keeps this helper private, so it is computed here through the public API.
                @Suppress("UNCHECKED_CAST")
                val childRect = (showState as () -> Rect?).invoke() ?: return null
                val node = adManager as Modifier.Node
                // A detached node yields null here instead of reaching requireLayoutCoordinates,
                // which needs an attached node.
                if (!node.isAttached) return null
                // localPositionOf gives where the child's origin lies in the node's coordinates.
                // For a child rect of 0,0,100,50 whose origin sits at 10,200, the result is
                // 10,200,110,250.
                return childRect.translate(node.requireLayoutCoordinates().localPositionOf(activity as LayoutCoordinates, Offset.Zero))
            }
        }
    }
}
