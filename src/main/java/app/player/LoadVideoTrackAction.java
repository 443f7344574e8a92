/*
 * Switches the libVLC player to another stream from a list while carrying over the playback
 * position, play state and audio track details. invoke first checks that the target index is in
 * range and differs from the current one. It then takes a snapshot of time, play state and audio
 * track from the player and updates a set of Compose states that drive the player UI. Last, it
 * hands the stream's watch URL and the snapshot to playStream. The caller owns all the states, and
 * this class only writes them.
 */
package app.player;

import com.garlerex.app.data.Stream;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;

public final class LoadVideoTrackAction implements Function0<Unit> {
    public final List streams;
    public final LibVLC libVlc;
    public final MediaPlayer player;
    public final MutableState controlsVisible;
    public final MutableState loadingVisible;
    public final MutableState errorShown;
    public final MutableState playbackStarted;
    public final MutableState fullscreen;
    public final MutableState orientationLocked;
    public final MutableState watchUrlState;
    public final MutableState loading;
    public final MutableIntState currentIndex;
    public final MutableIntState trackIndex;
    public final MutableState audioTrackName;
    public final MutableState trackChanged;
    public final MutableIntState changeCounter;
    public final MutableIntState selectedSubtitle;
    public final int index;
    public final MutableLongState positionMs;
    public final MutableLongState durationMs;

    /**
     * Arguments are positional and many share a type, so swapping two at a call site still
     * compiles; the body maps them in order, for example the first MutableIntState to currentIndex
     * and the third MutableState to controlsVisible.
     */
    public LoadVideoTrackAction(int i, List list, MediaPlayer mediaPlayer, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState3, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState4, LibVLC libVLC, MutableState mutableState7, MutableState mutableState8, MutableLongState mutableLongState, MutableState mutableState9, MutableLongState mutableLongState2, MutableState mutableState10) {
        index = i;
        streams = list;
        player = mediaPlayer;
        currentIndex = mutableIntState;
        trackIndex = mutableIntState2;
        audioTrackName = mutableState;
        trackChanged = mutableState2;
        changeCounter = mutableIntState3;
        controlsVisible = mutableState3;
        loadingVisible = mutableState4;
        errorShown = mutableState5;
        playbackStarted = mutableState6;
        selectedSubtitle = mutableIntState4;
        libVlc = libVLC;
        fullscreen = mutableState7;
        orientationLocked = mutableState8;
        positionMs = mutableLongState;
        watchUrlState = mutableState9;
        durationMs = mutableLongState2;
        loading = mutableState10;
    }

    @Override
    public final Unit invoke() {
        int spacing = PlayerScreenKt.DEFAULT_SPACING;
        // With three streams and currentIndex 0, index 2 goes ahead, while 0, -1 or 3 return
        // without touching anything.
        if (index >= 0 && index < streams.size() && index != currentIndex.getIntValue()) {
            MediaPlayer mediaPlayer = player;
            // Time and play state are read before anything changes, because playStream replaces
            // the media; a negative time becomes 0.
            long clampTime = Math.max(0L, mediaPlayer.getTime());
            boolean wasPlaying = mediaPlayer.isPlaying();
            MutableIntState state = trackIndex;
            state.setIntValue(mediaPlayer.getAudioTrack());
            MediaPlayer.TrackDescription maybeTrack = null;
            MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
            if (audioTracks != null) {
                int length = audioTracks.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    MediaPlayer.TrackDescription track = audioTracks[i];
                    // The saved track id is matched against the descriptions; if none matches or
                    // the array is null, audioTrackName becomes null.
                    if (track.id == state.getIntValue()) {
                        maybeTrack = track;
                        break;
                    }
                    i++;
                }
            }
            audioTrackName.setValue(maybeTrack != null ? maybeTrack.name : null);
            trackChanged.setValue(true);
            MutableIntState state2 = changeCounter;
            // changeCounter is passed its current value plus one, for example 4 becomes 5.
            PlayerScreenKt.setSelectedSubtitle(state2, state2.getIntValue() + 1);
            // currentIndex is set before playback starts, so the guard above ignores a repeated
            // request for the same index.
            currentIndex.setIntValue(index);
            controlsVisible.setValue(false);
            PlayerScreenKt.setLoadingVisible(loadingVisible, false);
            PlayerScreenKt.setErrorShown(errorShown, false);
            PlayerScreenKt.setPlaybackStarted(playbackStarted, false);
            selectedSubtitle.setIntValue(0);
            Stream selectedStream = (Stream) streams.get(index);
            // Switch to the chosen stream, resuming at the saved position and play state
            PlayerScreenKt.playStream(libVlc, mediaPlayer, fullscreen, orientationLocked, positionMs, watchUrlState, durationMs, loading, selectedStream.getWatch_url(), clampTime, wasPlaying);
        }

        return Unit.INSTANCE;
    }
}
