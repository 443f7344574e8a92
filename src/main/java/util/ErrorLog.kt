package util

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

/** Helpers of the merged lambdas in ads.bridge.DelegatingAdapter: a handler that skips vsync ordering, and a failed result. */
object ErrorLog {
    @JvmStatic
    fun asyncHandler(looper: Looper): Handler = HandlerCompat.createAsync(looper)

    @JvmStatic
    fun failureOf(error: Throwable?): Result<Any?> = Result.failure(error!!)
}
