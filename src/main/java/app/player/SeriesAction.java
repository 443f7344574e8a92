/*
 * Click handler that passes the captured series to a Function1. Both branches of invoke make the
 * same call, so the kind does not change the outcome.
 */
package app.player;

import com.garlerex.app.data.Series;

public final class SeriesAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final Series series;

    public SeriesAction(kotlin.jvm.functions.Function1 action, Series series, int kind) {
        this.kind = kind;
        this.action = action;
        this.series = series;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.series);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke(this.series);
                return kotlin.Unit.INSTANCE;
        }
    }
}
