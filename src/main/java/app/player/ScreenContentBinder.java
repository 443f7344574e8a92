/*
 * Restartable composable content for three screens that share a seven-value shape: series details
 * (kind 0), event actions (kind 1) and search results (kind 2). Each constructor fixes the kind,
 * so the argument types at the call site choose the screen. invoke casts subject, payload and the
 * two handlers to that screen's types. It then calls the screen with the flag, the action and the
 * captured changed value ORed with 1.
 */
package app.player;

import com.garlerex.app.data.Series;
import com.garlerex.app.data.SeriesDetails;
import com.garlerex.app.data.SportsEvent;

import java.util.List;

public final class ScreenContentBinder implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final Object subject;
    public final Object payload;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * The two handler fields are typed kotlin.Function so they can hold Function1 values for kinds
     * 0 and 2 and Function0 values for kind 1.
     */
    public final kotlin.Function firstHandler;
    public final kotlin.Function secondHandler;
    public final int changed;

    public ScreenContentBinder(Series series, SeriesDetails seriesDetails, boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, int changed) {
        this.kind = 0;
        this.subject = series;
        this.payload = seriesDetails;
        this.flag = flag;
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }

    /**
     * Kind 1 stores one more Function0 in payload, which gives the event screen four callbacks
     * besides the event and the flag.
     */
    public ScreenContentBinder(SportsEvent sportsEvent, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 payload, kotlin.jvm.functions.Function0 firstHandler, kotlin.jvm.functions.Function0 secondHandler, boolean flag, int changed) {
        this.kind = 1;
        this.subject = sportsEvent;
        this.action = action;
        this.payload = payload;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PlayerScreenKt.SeriesDetailsContent((Series) this.subject, (SeriesDetails) this.payload, this.flag, this.action, (kotlin.jvm.functions.Function1) this.firstHandler, (kotlin.jvm.functions.Function1) this.secondHandler, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order here differs from the constructor: the event screen takes
                // action before payload and takes the flag last.
                PlayerScreenKt.EventActions((SportsEvent) this.subject, this.action, (kotlin.jvm.functions.Function0) this.payload, (kotlin.jvm.functions.Function0) this.firstHandler, (kotlin.jvm.functions.Function0) this.secondHandler, this.flag, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                changedValue.intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // For search results the callbacks are interleaved: firstHandler, then action,
                // then secondHandler.
                PlayerScreenKt.SearchResults((String) this.subject, (List) this.payload, this.flag, (kotlin.jvm.functions.Function1) this.firstHandler, this.action, (kotlin.jvm.functions.Function1) this.secondHandler, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 keeps the query string in subject and the result list in payload.
     */
    public ScreenContentBinder(String query, List list, boolean flag, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 secondHandler, int changed) {
        this.kind = 2;
        this.subject = query;
        this.payload = list;
        this.flag = flag;
        this.firstHandler = firstHandler;
        this.action = action;
        this.secondHandler = secondHandler;
        this.changed = changed;
    }
}
