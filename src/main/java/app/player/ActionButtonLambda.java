package app.player;

/**
 * Supplies content for one of two variants around the captured $action. Id 0 gives the
 * accent-colored one, and any other id gives the "later" one.
 */
public final class ActionButtonLambda implements l3.e_2 {
    public final int $r8$classId;
    public final l3.a_2 $action;

    public ActionButtonLambda(l3.a_2 callback, int i) {
        this.$r8$classId = i;
        this.$action = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y2.o_2 unit = Y2.o_2.a;
        switch ($r8$classId) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // O() runs only when the low two bits of the flags equal 2 and composer.A() is
                // true. For example, 2 or 6 qualify and 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    s.I_2 paddingValues = E.v_2.a;
                    long j = PlayerScreenKt.accentColor;
                    long j2 = a0.u_2.c;
                    // Only the first two colors are set, to accentColor and a0.u_2.c. The
                    // remaining two stay 0.
                    E.u_2 buttonColors = E.v_2.a(j, j2, 0L, 0L, composer, 12);
                    w.d_2 roundedCorner = w.e_2.a(10);
                    P.b_2 composableLambda = ComposableSingletons.updateNowButtonLambda;
                    E.v0_2.b(this.$action, null, false, roundedCorner, buttonColors, null, null, null, null, composableLambda, composer, 805306368, 486);
                }
                return unit;
            default:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    P.b_2 composableLambda3 = ComposableSingletons.laterTextButtonLambda;
                    E.v0_2.f(this.$action, null, false, null, null, null, null, null, null, composableLambda3, composer2, 805306368, 510);
                }
                return unit;
        }
    }
}
