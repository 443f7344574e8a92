package app.model

/** One titled section of items, with its item click and its optional "See all". */
data class ContentSection(
    val title: String,
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val onSeeAll: (() -> Unit)?,
)
