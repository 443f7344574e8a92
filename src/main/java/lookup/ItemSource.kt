package lookup

/** An item of a source. */
class Item

/** Hands out items by index. */
fun interface ItemSource {
    fun get(index: Int): Item?
}
