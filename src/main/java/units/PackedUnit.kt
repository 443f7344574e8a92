// Text units packed in a long (type in bits 32-39, float value in the low 32 bits), as the merged lambdas in ads.bridge.DelegatingAdapter write them.
package units

object PackedUnit {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitType {
    @JvmStatic
    fun same(type: Long, other: Long): Boolean = type == other
}
