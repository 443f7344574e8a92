// Own minimal node providers for the accessibility-provider branch of ads.bridge.DelegatingAdapter (the library's are not public).
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import ads.bridge.DelegatingAdapter
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

typealias NodeInfo = AccessibilityNodeInfoCompat

/** The platform provider that hands each call to the compat provider it was made for. */
open class ProviderLegacy(@JvmField val compat: DelegatingAdapter) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? = compat.getEmptyResult()?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getEmptyCallback(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.handleCommand(virtualViewId, action, arguments)
}

/** From API 26 the provider also hands on the requests for extra data. */
class ProviderApi26(compat: DelegatingAdapter) : ProviderLegacy(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) {
        compat.onSessionReady(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
