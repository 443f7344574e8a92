// Own minimal keyboard-controller impl for the view branch of ads.bridge.DelegatingAdapter (the library's is not public).
package insets

import android.view.View

/** The soft-keyboard controller of a view from API 30 (only the view it controls is set here). */
class ViewControllerApi30(@JvmField var view: View?, kind: Int)
