package app.util

/** Player times: libVLC reports -1 for an unknown time; the player reads that as 0. */
object TimeUtils {
    @JvmStatic fun normalizeMs(ms: Long): Long = ms.coerceAtLeast(0L)
}
