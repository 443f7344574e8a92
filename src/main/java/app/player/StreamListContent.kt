/*
 * Renders the available streams as a column of full-width bordered rows, one for each entry of the
 * shared stream list. A click on a row runs that row's DownloadStreamAction, which starts the
 * download and empties the same list, closing it.
 */
package app.player

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garlerex.app.data.Stream

@Composable
fun StreamListContent(
    streams: MutableState<List<Stream>>,
    activity: Activity,
    pendingOpenUrl: MutableState<String>,
    playerWarning: MutableState<String?>,
    downloadMessage: MutableState<String?>,
    downloadInProgress: MutableState<List<app.privatedownload.PrivateDownload>>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        for (s in streams.value) {
            // The action is rebuilt only when the activity or the stream changes, so it keeps the
            // state holders it was created with.
            val downloadAction = remember(activity, s) {
                DownloadStreamAction(
                    stream = s,
                    streamOptions = streams,
                    pendingOpenUrl = pendingOpenUrl,
                    activity = activity,
                    playerWarning = playerWarning,
                    downloadMessage = downloadMessage,
                    downloadInProgress = downloadInProgress,
                )
            }
            Surface(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = downloadAction),
                shape = RoundedCornerShape(10.dp),
                color = surfaceColor,
                border = BorderStroke(1.dp, borderColor),
            ) {
                // The row body is drawn by ContentLambda for this stream.
                ContentLambda(s, 5).invoke()
            }
        }
    }
}
