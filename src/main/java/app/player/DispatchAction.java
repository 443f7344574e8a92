/*
 * Packs many small click and effect callbacks into one Function0. The kind set at construction
 * picks a branch in invoke, which casts first and second to what that branch needs. Branches open
 * VIEW intents, publish a chosen item or a new PlayerSession into Compose state, forward an item
 * to a handler, or seek a media player. The last two kinds call the ad library's static helpers.
 * The second constructor takes the Context first in its argument list but stores it in second,
 * which is where kind 11 and the default branch read it.
 */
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

public final class DispatchAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.Unit invoke() {
        long longValue;
        String label = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                // Kind 0: first is a URL string and second is the activity that starts the VIEW
                // intent. startActivity throws ActivityNotFoundException if no app can handle the
                // URL.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) first));
                ((Activity) second).startActivity(intent);
                return unit;
            case 1:
                Movie movie = (Movie) first;
                ((androidx.compose.runtime.MutableState) second).setValue(movie);
                return unit;
            case 2:
                SportsChannel sportsChannel = (SportsChannel) first;
                String name = sportsChannel.getName();
                String category = sportsChannel.getCategory();
                // The stream label is the channel's category unless that is null or blank, in
                // which case it is "Live". For example, category "Football" gives "Football", and
                // "  " gives "Live".
                if (category != null) {
                    String nonBlank = kotlin.text.StringsKt.isBlank(category) ? null : category;
                    label = nonBlank == null ? "Live" : nonBlank;
                } else {
                    label = "Live";
                }
                // The published session has a single stream pointing at the channel's watch URL
                // and is titled with the channel name.
                PlayerSession playbackSettings = new PlayerSession(name, kotlin.collections.CollectionsKt.listOf(new Stream(label, sportsChannel.getWatch_url())), false);
                ((androidx.compose.runtime.MutableState) second).setValue(playbackSettings);
                return unit;
            case 3:
                kotlin.jvm.functions.Function1 channelAction = (kotlin.jvm.functions.Function1) first;
                channelAction.invoke((SportsChannel) second);
                return unit;
            case 4:
                kotlin.jvm.functions.Function1 seriesAction = (kotlin.jvm.functions.Function1) first;
                seriesAction.invoke((Series) second);
                return unit;
            case 5:
                MovieDetails movieDetails = (MovieDetails) first;
                // Kind 5 hands the details on only when there is at least one stream, so a title
                // with no streams does nothing.
                if (!movieDetails.getStreams().isEmpty()) {
                    ((kotlin.jvm.functions.Function1) second).invoke(movieDetails);
                }
                return unit;
            case 6: {
                androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) first;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Kind 6 forwards the pending Long to the optional handler. It then clears the
                // state in every case, so a value is delivered at most once, and it is dropped if
                // the handler is null.
                Long pending = (Long) pendingState.getValue();
                if (pending != null) {
                    longValue = pending.longValue();
                    kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) second;
                    if (onValue != null) {
                        onValue.invoke(Long.valueOf(longValue));
                    }
                }
                pendingState.setValue(null);
                return unit;
            }
            case 7: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) first;
                // The callback, if present, runs before the visibility state is set to false. A
                // null callback still hides the element.
                if (callback != null) {
                    callback.invoke();
                }
                androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) second;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                visibleState.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                androidx.compose.runtime.MutableLongState positionState = (androidx.compose.runtime.MutableLongState) first;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // Negative positions are clamped before seeking: a stored -500 seeks to 0, while
                // 42000 seeks to 42000.
                long time = Math.max(0L, positionState.getLongValue());
                MediaPlayer mediaPlayer = (MediaPlayer) second;
                mediaPlayer.setTime(time);
                return unit;
            }
            case 9: {
                androidx.compose.runtime.MutableState configState = (androidx.compose.runtime.MutableState) first;
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // The update_url entry of the config map is used when present; otherwise a fixed
                // default URL is used. A null map in the state throws a NullPointerException here.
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
                ((androidx.compose.runtime.MutableState) first).setValue(null);
                ((androidx.compose.runtime.MutableState) second).setValue(null);
                return unit;
            }
            case 11:
                // Kind 11 and the default branch pass the stored values straight to the ad
                // library's static helpers.
                AndroidAttribution.a((AndroidAttribution) first, (Context) second);
                return unit;
            default:
                UnityAdsModule.c((Context) second, (String) first);
                return unit;
        }
    }

    public DispatchAction(Context context, Object first, int kind) {
        this.kind = kind;
        this.second = context;
        this.first = first;
    }
}
