// Colors as packed longs (16 = unspecified), as the merged lambdas in ads.bridge.DelegatingAdapter pass them.
package graphics

/** Gives a color on demand. */
fun interface ColorSource {
    fun color(): Long
}

/** A color held as an object. */
class BoxedColor(@JvmField val value: Long)
