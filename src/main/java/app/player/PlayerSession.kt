package app.player

import com.garlerex.app.data.Stream

/**
 * One entry in the session picker, labelled by title.
 */
data class PlayerSession(
    val title: String,
    val streams: List<Stream>,
    val isOffline: Boolean
)
