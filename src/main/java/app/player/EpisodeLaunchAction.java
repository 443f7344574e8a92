package app.player;

import com.garlerex.app.data.Episode;
import l3.a_2;
import v3.B_2;
import Y2.o_2;

/**
 * Mode 0 hands a new EpisodeFetchJob to B_2.x and any other mode a new EpisodeLoadJob. Both jobs
 * get the same onPlay and episode, and invoke returns right after.
 */
public final class EpisodeLaunchAction implements a_2 {
    public final int mode;
    public final A3.c_2 scope;
    public final l3.c_2 onPlay;
    public final Episode episode;

    public EpisodeLaunchAction(A3.c_2 channelState, l3.c_2 function1, Episode episode, int i) {
        this.mode = i;
        this.scope = channelState;
        this.onPlay = function1;
        this.episode = episode;
    }

    @Override
    public final Object invoke() {
        o_2 value = o_2.a;
        switch (mode) {
            case 0:
                B_2.x(scope, null,
                        null,
                        new EpisodeFetchJob(onPlay, episode, null),
                        3);
                break;
            default:
                B_2.x(scope, null,
                        null,
                        new EpisodeLoadJob(onPlay, episode, null),
                        3);
                break;
        }
        return value;
    }
}
