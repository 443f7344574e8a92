/*
 * Draws the label for one audio track of a libvlc MediaPlayer, with a check-mark prefix when that
 * track is the player's current audio track.
 */
package app.player;

import org.videolan.libvlc.MediaPlayer;

public final class AudioTrackItem implements l3.e_2 {
    public final MediaPlayer $player;
    public final MediaPlayer.TrackDescription $track;

    public AudioTrackItem(MediaPlayer mediaPlayer, MediaPlayer.TrackDescription trackDescription) {
        this.$player = mediaPlayer;
        this.$track = trackDescription;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        H.p_2 composer = (H.p_2) obj;
        if ((((Number) i).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            // Checked on every call, so for example getAudioTrack() returning 2 and a track id of
            // 2 gives the prefix "✓ ". Any other pair gives an empty prefix.
            boolean z = this.$player.getAudioTrack() == this.$track.id;
            int i2 = this.$track.id;
            // Mark the currently selected track
            String str = z ? "✓ " : "";
            String str2 = this.$track.name;
            // When the track has no name, the label comes from A.k_2.f with the track id and the
            // text "Audio ".
            if (str2 == null) {
                str2 = A.k_2.f(i2, "Audio ");
            }
            E.k1_2.b(A.k_2.h(str, str2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Y2.o_2.a;
    }
}
