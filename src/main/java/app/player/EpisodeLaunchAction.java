package app.player;

import com.garlerex.app.data.Episode;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Every mode launches a new EpisodeFetchJob in the scope (EpisodeLoadJob is the same job written
 * twice and stays out of the build). Both modes get the same onPlay and episode, and invoke returns
 * right after.
 */
public final class EpisodeLaunchAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onPlay;
    public final Episode episode;

    public EpisodeLaunchAction(kotlinx.coroutines.CoroutineScope channelState, kotlin.jvm.functions.Function1 function1, Episode episode, int i) {
        this.mode = i;
        this.scope = channelState;
        this.onPlay = function1;
        this.episode = episode;
    }

    @Override
    public final kotlin.Unit invoke() {
        Unit value = Unit.INSTANCE;
        switch (mode) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EpisodeFetchJob(onPlay, episode));
                break;
            default:
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EpisodeFetchJob(onPlay, episode));
                break;
        }
        return value;
    }
}
