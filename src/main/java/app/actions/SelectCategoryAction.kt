package app.actions

import androidx.compose.runtime.MutableState

/** Picking a category in the categories list: its slug is set and the list closes. */
class SelectCategoryAction(
    private val kind: Int,
    private val showCategories: MutableState<Boolean>,
    private val categorySlug: MutableState<String?>,
) : (Any?) -> Unit {
    override fun invoke(slug: Any?) {
        categorySlug.value = slug as String
        showCategories.value = false
    }
}
