package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garlerex.app.data.Movie;
import com.garlerex.app.data.MovieDetails;
import com.garlerex.app.data.Series;
import com.garlerex.app.data.SportsChannel;
import com.garlerex.app.data.Stream;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;
import com.unity3d.services.core.di.UnityAdsModule;

import java.util.Map;

import org.videolan.libvlc.MediaPlayer;

/**
 * Callback whose behaviour is chosen by kind. Each kind fixes the runtime types of first and
 * second, so a mismatched pairing fails with ClassCastException only when invoke runs.
 */
public final class DispatchAction implements l3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        long longValue;
        // Only case 2 assigns label. It stays null on every other path.
        String label = null;
        Y2.o_2 unit = Y2.o_2.a;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                // For case 0, first is a URI string and second is the Activity that launches the
                // VIEW intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) first));
                ((Activity) second).startActivity(intent);
                return unit;
            case 1:
                Movie movie = (Movie) first;
                ((H.c0_2) second).setValue(movie);
                return unit;
            case 2:
                SportsChannel sportsChannel = (SportsChannel) first;
                String name = sportsChannel.getName();
                String category = sportsChannel.getCategory();
                if (category != null) {
                    // A null category, or one for which this check holds, ends up as the label
                    // "Live".
                    String nonBlank = t3.f_2.c0(category) ? null : category;
                    label = nonBlank == null ? "Live" : nonBlank;
                } else {
                    label = "Live";
                }
                // The channel plays as a single stream built from its watch URL and the label
                // chosen above.
                PlaybackSettings playbackSettings = new PlaybackSettings(name, N3.d_2.x(new Stream(label, sportsChannel.getWatch_url())), false);
                ((H.c0_2) second).setValue(playbackSettings);
                return unit;
            case 3:
                l3.c_2 channelAction = (l3.c_2) first;
                channelAction.invoke((SportsChannel) second);
                return unit;
            case 4:
                l3.c_2 seriesAction = (l3.c_2) first;
                seriesAction.invoke((Series) second);
                return unit;
            case 5:
                MovieDetails movieDetails = (MovieDetails) first;
                // If there are no streams, the callback is not called at all.
                if (!movieDetails.getStreams().isEmpty()) {
                    ((l3.c_2) second).invoke(movieDetails);
                }
                return unit;
            case 6: {
                H.c0_2 pendingState = (H.c0_2) first;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The pending value is delivered at most once. It goes to the callback only when
                // both the value and the callback are non-null.
                Long pending = (Long) pendingState.getValue();
                if (pending != null) {
                    longValue = pending.longValue();
                    l3.c_2 onValue = (l3.c_2) second;
                    if (onValue != null) {
                        onValue.invoke(Long.valueOf(longValue));
                    }
                }
                // Cleared on every path, including when nothing was delivered.
                pendingState.setValue(null);
                return unit;
            }
            case 7: {
                l3.a_2 callback = (l3.a_2) first;
                if (callback != null) {
                    callback.invoke();
                }
                H.c0_2 visibleState = (H.c0_2) second;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The callback runs before the visibility state is set to false.
                visibleState.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                H.h0_2 positionState = (H.h0_2) first;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The position state value is converted before seeking. MediaPlayer.setTime takes
                // milliseconds.
                long time = a.a_2.j(positionState.g());
                MediaPlayer mediaPlayer = (MediaPlayer) second;
                mediaPlayer.setTime(time);
                return unit;
            }
            case 9: {
                H.c0_2 configState = (H.c0_2) first;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Assumes the state holds a non-null Map. A missing "update_url" key falls back to
                // the fixed address below.
                String updateUrl = (String) ((Map) configState.getValue()).get("update_url");
                if (updateUrl == null) {
                    updateUrl = "https://downloads.example/download";
                }
                Intent updateIntent = new Intent("android.intent.action.VIEW", Uri.parse(updateUrl));
                ((Activity) second).startActivity(updateIntent);
                return unit;
            }
            case 10: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                ((H.c0_2) first).setValue(null);
                ((H.c0_2) second).setValue(null);
                return unit;
            }
            case 11:
                return AndroidAttribution.a((AndroidAttribution) first, (Context) second);
            default:
                // Any kind not listed above, including negative values, ends up here.
                return UnityAdsModule.c((Context) second, (String) first);
        }
    }

    /**
     * Parameter order differs from the fields: the context is stored as second and cast back as
     * Context in cases 11 and default.
     */
    public DispatchAction(Context context, Object first, int kind) {
        this.kind = kind;
        this.second = context;
        this.first = first;
    }
}
