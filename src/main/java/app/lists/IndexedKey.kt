package app.lists

/** A lazy-list key by position: the [selector]'s key of the item at that index. */
class IndexedKey(
    private val kind: Int,
    private val selector: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
