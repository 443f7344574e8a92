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

/** The name the watchdog reads: offline files are neither watched for stalls nor interrupted by ads. */
val PlayerSession.offline: Boolean get() = isOffline

/** The name the player's effect gives the session it plays. */
typealias PlayerController = PlayerSession
