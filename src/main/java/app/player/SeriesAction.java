package app.player;

import com.garlerex.app.data.Series;

public final class SeriesAction implements l3.a_2 {
    public final int kind;
    public final l3.c_2 action;
    public final Series series;

    public SeriesAction(l3.c_2 action, Series series, int kind) {
        this.kind = kind;
        this.action = action;
        this.series = series;
    }

    @Override
    public final Object invoke() {
        // Both kinds run identical code, so kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.series);
                return Y2.o_2.a;
            default:
                this.action.invoke(this.series);
                return Y2.o_2.a;
        }
    }
}
