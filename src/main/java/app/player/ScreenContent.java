package app.player;

import android.app.Activity;

import com.garlerex.app.data.Episode;
import com.garlerex.app.data.SportsChannel;

import java.util.List;

/**
 * Calls one PlayerScreenKt function per kind. The fields are generic, and each case casts them in
 * its own order.
 */
public final class ScreenContent implements l3.e_2 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Fixes kind 3. Here the icon is stored in third and the title in first, which is the order
     * EmptyState's cast expects.
     */
    public ScreenContent(g0.f_2 icon, String title, String message, int changed) {
        this.kind = 3;
        this.third = icon;
        this.first = title;
        this.second = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        H.p_2 composer = (H.p_2) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // The Integer argument is only unboxed, so it must be non-null. Its value is not
                // used.
                changedValue.intValue();
                // The low bit is always set on the stored flags before they are passed on.
                int changedFlags = H.d_2.V(this.changed | 1);
                PlayerScreenKt.showUpdateRequiredScreen((String) this.first, (String) this.second, (Activity) this.third, composer, changedFlags);
                return Y2.o_2.a;
            }
            case 1: {
                changedValue.intValue();
                int changedFlags = H.d_2.V(this.changed | 1);
                PlayerScreenKt.CategoryList((List) this.first, (l3.a_2) this.second, (l3.c_2) this.third, composer, changedFlags);
                return Y2.o_2.a;
            }
            case 2: {
                changedValue.intValue();
                int changedFlags = H.d_2.V(this.changed | 1);
                PlayerScreenKt.playerScreen((PlaybackSettings) this.first, (l3.a_2) this.second, (V2.f_2) this.third, composer, changedFlags);
                return Y2.o_2.a;
            }
            case 3: {
                changedValue.intValue();
                int changedFlags = H.d_2.V(this.changed | 1);
                PlayerScreenKt.EmptyState((g0.f_2) this.third, (String) this.first, (String) this.second, composer, changedFlags);
                return Y2.o_2.a;
            }
            case 4: {
                changedValue.intValue();
                int changedFlags = H.d_2.V(this.changed | 1);
                PlayerScreenKt.EpisodeRow((Episode) this.first, (l3.a_2) this.second, (l3.a_2) this.third, composer, changedFlags);
                return Y2.o_2.a;
            }
            case 5: {
                // getClass here serves only as a null check on the argument.
                changedValue.getClass();
                int changedFlags = H.d_2.V(this.changed | 1);
                l3.c_2 onClick = (l3.c_2) this.second;
                PlayerScreenKt.ChannelCard((SportsChannel) this.first, onClick, (T.q_2) this.third, composer, changedFlags);
                return Y2.o_2.a;
            }
            default: {
                changedValue.getClass();
                int changedFlags = H.d_2.V(this.changed | 1);
                PlayerScreenKt.SectionHeader((String) this.first, (String) this.second, (l3.a_2) this.third, composer, changedFlags);
                return Y2.o_2.a;
            }
        }
    }

    /**
     * General constructor. The caller must supply objects whose types match the casts for the
     * given kind.
     */
    public ScreenContent(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
