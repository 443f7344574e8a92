package app.player

class ListGetLambda(
    private val kind: Int,
    private val items: List<*>
) : Function1<Any?, Any?> {
    // Reads the item at the index and always returns null.
    override fun invoke(p1: Any?): Any? {
        // An index outside the list throws IndexOutOfBoundsException, and a null p1 fails the
        // Number cast.
        items[(p1 as Number).toInt()]
        return null
    }
}
