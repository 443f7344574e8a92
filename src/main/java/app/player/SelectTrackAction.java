/*
 * Applies a chosen libVLC track description to the player and then updates three caller states:
 * mode 0 selects the track as the audio track, and any other mode selects it as the subtitle
 * track.
 */
package app.player;

import H.c0_2;
import H.g0_2;
import l3.a_2;
import org.videolan.libvlc.MediaPlayer;
import Y2.o_2;

/**
 * The same track and player serve both modes; mode only decides which player setter and which flag
 * setter run.
 */
public final class SelectTrackAction implements a_2 {
    public final MediaPlayer player;
    public final MediaPlayer.TrackDescription track;
    public final g0_2 indexState;
    public final c0_2 flag;
    public final g0_2 counter;
    public final int mode;

    public SelectTrackAction(MediaPlayer mediaPlayer, MediaPlayer.TrackDescription trackDescription, g0_2 mutableIntState, c0_2 mutableState, g0_2 mutableIntState2, int i) {
        mode = i;
        player = mediaPlayer;
        track = trackDescription;
        indexState = mutableIntState;
        flag = mutableState;
        counter = mutableIntState2;
    }

    @Override
    public final Object invoke() {
        o_2 value = o_2.a;
        g0_2 state3 = counter;
        c0_2 state2 = flag;
        g0_2 state = indexState;
        MediaPlayer player = this.player;
        MediaPlayer.TrackDescription track = this.track;
        switch (mode) {
            case 0: {
                // The player change comes first; then indexState and counter each receive one more
                // than their g() result, and flag is passed false to setErrorShown.
                player.setAudioTrack(track.id);
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                PlayerScreenKt.setSelectedIndex(state, state.g() + 1);
                PlayerScreenKt.setErrorShown(state2, false);
                PlayerScreenKt.setSelectedSubtitle(state3, state3.g() + 1);
                return value;
            }
            default: {
                // Same sequence, except the subtitle track is set from track.id and flag goes to
                // setPlaybackStarted with false.
                player.setSpuTrack(track.id);
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                PlayerScreenKt.setSelectedIndex(state, state.g() + 1);
                PlayerScreenKt.setPlaybackStarted(state2, false);
                PlayerScreenKt.setSelectedSubtitle(state3, state3.g() + 1);
                return value;
            }
        }
    }
}
