package app.player;

import E.k1_2;
import H.p_2;
import l3.e_2;
import Y2.o_2;

public final class SpeedLabelComposable implements e_2 {
    public final float speed;

    public SpeedLabelComposable(float f) {
        speed = f;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        p_2 composer = (p_2) obj2;
        if ((((Number) obj3).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            // Float concatenation always prints a decimal part: 1.5f gives "1.5x" and 2f gives
            // "2.0x".
            String text = speed + "x";
            k1_2.b(text, null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return o_2.a;
    }
}
