package app.player

/**
 * One entry in the session picker, labelled by title.
 */
data class PlayerSession(
    val title: String,
    val streams: List<PlayerStream>,
    val isOffline: Boolean
)
