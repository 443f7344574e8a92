package checks

import android.os.Handler
import android.os.Looper

/** The failed checks of the merged library lambdas in ads.bridge.DelegatingAdapter, and SignInHelper's thread check. */
object Preconditions {
    @JvmStatic
    fun noSuchElement(message: String) {
        throw NoSuchElementException(message)
    }

    /** Fails unless called on the handler's thread. */
    @JvmStatic
    fun checkHandler(handler: Handler) {
        check(Looper.myLooper() == handler.looper) { "not on the handler's thread" }
    }
}
