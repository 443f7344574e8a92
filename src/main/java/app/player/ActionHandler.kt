/*
 * Runs one of three player actions, chosen by the integer variant fixed at construction; the
 * secondary constructor always picks variant 2, which reaches the share branch. Variant 0 toggles
 * fullscreen according to whether playback has started and then sets the settings state to true.
 * Variant 1 inverts the orientation lock. Any other value shares the session's event title along
 * with a link read from settings.
 */
package app.player

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.garlerex.app.data.SportsEvent

class ActionHandler(
        private val activeSession: MutableState<*>,
        private val activity: Activity,
        private val settings: MutableState<*>,
        private val variant: Int
) : Function0<Unit> {

    // Share action for the current sports event.
    constructor(
            activity: Activity,
            activeSession: MutableState<*>,
            settings: MutableState<*>
    ) : this(activeSession, activity, settings, 2)

    override fun invoke() {
        when (variant) {
            0 -> {
                setFullscreenMode(activity, activeSession, !isPlaybackStarted(activeSession))
                setBooleanState(settings, true)
            }
            1 -> applyOrientationLock(activity, activeSession, settings, !isOrientationLocked(activeSession))
            else -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                // The session value must be a non-null SportsEvent, or the !! throws before any
                // chooser is shown.
                intent.putExtra(Intent.EXTRA_SUBJECT, (activeSession.value as SportsEvent?)!!.title)
                val title = (activeSession.value as SportsEvent?)!!.title
                // Settings is cast to a map here; when the update_url key is absent or null, the
                // built-in download link is used.
                val update =
                        (settings.value as Map<*, *>)["update_url"] as String?
                                ?: "https://streamhub.example/download"
                intent.putExtra(Intent.EXTRA_TEXT, title + " on StreamHub\n" + update)
                activity.startActivity(
                        Intent.createChooser(intent, "Share ${(activeSession.value as SportsEvent?)!!.title}")
                )
            }
        }
    }
}
