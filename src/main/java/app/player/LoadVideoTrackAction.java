package app.player;

import com.garlerex.app.data.Stream;
import H.c0_2;
import H.g0_2;
import H.h0_2;
import java.util.List;
import l3.a_2;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import Y2.o_2;

/**
 * Switches playback to streams[index], carrying over the current time, play state and audio track.
 */
public final class LoadVideoTrackAction implements a_2 {
    public final List streams;
    public final LibVLC libVlc;
    public final MediaPlayer player;
    public final c0_2 controlsVisible;
    public final c0_2 loadingVisible;
    public final c0_2 errorShown;
    public final c0_2 playbackStarted;
    public final c0_2 fullscreen;
    public final c0_2 orientationLocked;
    public final c0_2 watchUrlState;
    public final c0_2 loading;
    public final g0_2 currentIndex;
    public final g0_2 trackIndex;
    public final c0_2 audioTrackName;
    public final c0_2 trackChanged;
    public final g0_2 changeCounter;
    public final g0_2 selectedSubtitle;
    public final int index;
    public final h0_2 positionMs;
    public final h0_2 durationMs;

    public LoadVideoTrackAction(int i, List list, MediaPlayer mediaPlayer, g0_2 mutableIntState, g0_2 mutableIntState2, c0_2 mutableState, c0_2 mutableState2, g0_2 mutableIntState3, c0_2 mutableState3, c0_2 mutableState4, c0_2 mutableState5, c0_2 mutableState6, g0_2 mutableIntState4, LibVLC libVLC, c0_2 mutableState7, c0_2 mutableState8, h0_2 mutableLongState, c0_2 mutableState9, h0_2 mutableLongState2, c0_2 mutableState10) {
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
    public final Object invoke() {
        int spacing = PlayerScreenKt.DEFAULT_SPACING;
        // Does nothing for an index outside the list, or one equal to currentIndex. This keeps a
        // repeated selection from reloading the stream and keeps get from throwing.
        if (index >= 0 && index < streams.size() && index != currentIndex.g()) {
            MediaPlayer mediaPlayer = player;
            // Time and play state are read before anything is reset, so playStream receives the
            // values from the stream being left.
            long clampTime = a.a_2.j(mediaPlayer.getTime());
            boolean wasPlaying = mediaPlayer.isPlaying();
            g0_2 state = trackIndex;
            // The audio track id is kept in trackIndex and then matched against the player's track
            // list to find its name.
            state.h(mediaPlayer.getAudioTrack());
            MediaPlayer.TrackDescription maybeTrack = null;
            MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
            // A null track list or no matching id leaves maybeTrack null, so audioTrackName is set
            // to null.
            if (audioTracks != null) {
                int length = audioTracks.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    MediaPlayer.TrackDescription track = audioTracks[i];
                    if (track.id == state.g()) {
                        maybeTrack = track;
                        break;
                    }
                    i++;
                }
            }
            audioTrackName.setValue(maybeTrack != null ? maybeTrack.name : null);
            trackChanged.setValue(true);
            g0_2 state2 = changeCounter;
            PlayerScreenKt.setSelectedSubtitle(state2, state2.g() + 1);
            // currentIndex is updated before playStream, so a second call with the same index
            // returns early.
            currentIndex.h(index);
            controlsVisible.setValue(false);
            PlayerScreenKt.setLoadingVisible(loadingVisible, false);
            PlayerScreenKt.setErrorShown(errorShown, false);
            PlayerScreenKt.setPlaybackStarted(playbackStarted, false);
            // Subtitle selection starts again at 0 for the new stream.
            selectedSubtitle.h(0);
            Stream selectedStream = (Stream) streams.get(index);
            // Switch to the chosen stream, resuming at the saved position and play state
            PlayerScreenKt.playStream(libVlc, mediaPlayer, fullscreen, orientationLocked, positionMs, watchUrlState, durationMs, loading, selectedStream.getWatch_url(), clampTime, wasPlaying);
        }

        return o_2.a;
    }
}
