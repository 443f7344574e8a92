/*
 * Groups icons into singleton holders. The getter functions return a Material icon on each call.
 * The nullable vars start as null and keep a vector once a caller stores one there, so later draws
 * can reuse it instead of building it again.
 */
package app.player

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.ui.graphics.vector.ImageVector

// The icons WatchHistorySlots draws: material icon getters, and caches for the vectors it builds itself.

object IconsHolder {
    /**
     * Null until a caller builds the circle vector and stores it here, so a reader must handle
     * null and build it first.
     */
    var circle: ImageVector? = null
    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun forward10(): ImageVector = Icons.Filled.Forward10
}

object ServiceIcons {
    fun refresh(): ImageVector = Icons.Filled.Refresh
    fun download(): ImageVector = Icons.Filled.Download
}

object ImageIcons {
    fun play(): ImageVector = Icons.Filled.PlayArrow
}

object LockIcons {
    fun unlock(): ImageVector = Icons.Filled.LockOpen
}

object ReplayIcons {
    fun replay10(): ImageVector = Icons.Filled.Replay10
}

object IconCache {
    var delete: ImageVector? = null
}

object IconCache2 {
    var deleteOutline: ImageVector? = null
    var audiotrack: ImageVector? = null
}

object ModifierChain {
    var close: ImageVector? = null
}
