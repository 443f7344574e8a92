package app.player

import androidx.compose.runtime.MutableState
import com.garlerex.app.data.Api
import com.garlerex.app.data.HistoryDeleteRequest
import kotlinx.coroutines.CoroutineScope

/** Clears the device's whole history on the server; the local list is emptied only when the server reports success. */
class FetchTask(
    private val deviceId: String,
    private val historyState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cleared = runCatching { Api.service.historyDelete(HistoryDeleteRequest(deviceId, clear_all = true)).success }
        if (cleared.getOrDefault(false)) {
            @Suppress("UNCHECKED_CAST")
            (historyState as MutableState<Any?>).value = emptyList<Any>()
        }
    }
}
