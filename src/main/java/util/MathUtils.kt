package util

/** Clamps used by the player's gestures: brightness (float), volume steps (int) and seek targets (ms, not below 0). */
object MathUtils {
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun clampTime(ms: Long): Long = ms.coerceAtLeast(0L)
}
