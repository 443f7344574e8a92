/*
 * Exposes Kotlin's list last() as a static call, which throws on an empty list.
 */
package lists

object ListUtils {
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
