package app.player;

/**
 * Four shared content lambdas are selected by $r8$classId: 0 is the no-tracks text, 1 the
 * subtitles icon, 2 the quality icon, and any other value the loading case.
 */
public final class MenuComposables implements l3.e_2 {
    /**
     * These ids must match the switch cases below. ComposableSingletons wraps these exact
     * instances, so changing an id changes what its wrapper shows.
     */
    public static final MenuComposables noAudioTracksLambda = new MenuComposables(0);
    public static final MenuComposables subtitlesIconLambda = new MenuComposables(1);
    public static final MenuComposables qualityIconLambda = new MenuComposables(2);
    public static final MenuComposables loadingLambda = new MenuComposables(3);
    public final int $r8$classId;

    public MenuComposables(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y2.o_2 unit = Y2.o_2.a;
        switch ($r8$classId) {
            case 0:
                H.p_2 composer = (H.p_2) obj;
                // The O() path is taken only when flags & 3 equals 2 and composer.A() is true.
                // Otherwise the content is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    E.k1_2.b("No audio tracks found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                H.p_2 composer2 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    g0.f_2 imageVector = N3.l_2.e;
                    // Build the icon once and cache it
                    if (imageVector == null) {
                        // The builder receives the name string and four 24 values, and the path
                        // commands follow in order.
                        g0.e_2 imageVectorBuilder = new g0.e_2("Filled.Subtitles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = g0.G_2.a;
                        a0.U_2 solidBrush = new a0.U_2(a0.u_2.b);
                        // The calls below depend on their order. There are five groups, each
                        // opened by l(...) and closed by e(). Moving a call into another group
                        // changes the drawn shape.
                        F3.o_2 pathBuilder = new F3.o_2(1);
                        pathBuilder.l(20.0f, 4.0f);
                        pathBuilder.j(4.0f, 4.0f);
                        pathBuilder.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.q(12.0f);
                        pathBuilder.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.i(16.0f);
                        pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.j(22.0f, 6.0f);
                        pathBuilder.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.e();
                        pathBuilder.l(4.0f, 12.0f);
                        pathBuilder.i(4.0f);
                        pathBuilder.q(2.0f);
                        pathBuilder.j(4.0f, 14.0f);
                        pathBuilder.q(-2.0f);
                        pathBuilder.e();
                        pathBuilder.l(14.0f, 18.0f);
                        pathBuilder.j(4.0f, 18.0f);
                        pathBuilder.q(-2.0f);
                        pathBuilder.i(10.0f);
                        pathBuilder.q(2.0f);
                        pathBuilder.e();
                        pathBuilder.l(20.0f, 18.0f);
                        pathBuilder.i(-4.0f);
                        pathBuilder.q(-2.0f);
                        pathBuilder.i(4.0f);
                        pathBuilder.q(2.0f);
                        pathBuilder.e();
                        pathBuilder.l(20.0f, 14.0f);
                        pathBuilder.j(10.0f, 14.0f);
                        pathBuilder.q(-2.0f);
                        pathBuilder.i(10.0f);
                        pathBuilder.q(2.0f);
                        pathBuilder.e();
                        // The path is handed over only after every command is added, and b() runs
                        // after that. The static field is assigned last, so it never holds an
                        // unfinished vector.
                        g0.e_2.a(imageVectorBuilder, pathBuilder.f, solidBrush);
                        imageVector = imageVectorBuilder.b();
                        N3.l_2.e = imageVector;
                    }
                    // The description string "Subtitles" and the color a0.u_2.c are fixed here.
                    E.W_2.a(imageVector, "Subtitles", null, a0.u_2.c, composer2, 3120, 4);
                }
                return unit;
            case 2:
                H.p_2 composer3 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.A()) {
                    composer3.O();
                } else {
                    // This uses N3.l_2.c, which is a separate cache field from the subtitles icon.
                    // If both used one field, whichever icon was built first would show in both
                    // places.
                    g0.f_2 imageVector2 = N3.l_2.c;
                    // Build the icon once and cache it
                    if (imageVector2 == null) {
                        g0.e_2 imageVectorBuilder2 = new g0.e_2("Filled.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = g0.G_2.a;
                        a0.U_2 solidBrush2 = new a0.U_2(a0.u_2.b);
                        // This path has four groups, each opened by l(...) and closed by e(), and
                        // their order matters in the same way.
                        F3.o_2 pathBuilder2 = new F3.o_2(1);
                        pathBuilder2.l(19.0f, 4.0f);
                        pathBuilder2.j(5.0f, 4.0f);
                        pathBuilder2.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.q(12.0f);
                        pathBuilder2.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.i(14.0f);
                        pathBuilder2.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.j(21.0f, 6.0f);
                        pathBuilder2.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.e();
                        pathBuilder2.l(11.0f, 15.0f);
                        pathBuilder2.j(9.5f, 15.0f);
                        pathBuilder2.q(-2.0f);
                        pathBuilder2.i(-2.0f);
                        pathBuilder2.q(2.0f);
                        pathBuilder2.j(6.0f, 15.0f);
                        pathBuilder2.j(6.0f, 9.0f);
                        pathBuilder2.i(1.5f);
                        pathBuilder2.q(2.5f);
                        pathBuilder2.i(2.0f);
                        pathBuilder2.j(9.5f, 9.0f);
                        pathBuilder2.j(11.0f, 9.0f);
                        pathBuilder2.q(6.0f);
                        pathBuilder2.e();
                        pathBuilder2.l(18.0f, 14.0f);
                        pathBuilder2.g(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder2.i(-0.75f);
                        pathBuilder2.q(1.5f);
                        pathBuilder2.i(-1.5f);
                        pathBuilder2.j(14.75f, 15.0f);
                        pathBuilder2.j(14.0f, 15.0f);
                        pathBuilder2.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder2.q(-4.0f);
                        pathBuilder2.g(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder2.i(3.0f);
                        pathBuilder2.g(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder2.q(4.0f);
                        pathBuilder2.e();
                        pathBuilder2.l(14.5f, 13.5f);
                        pathBuilder2.i(2.0f);
                        pathBuilder2.q(-3.0f);
                        pathBuilder2.i(-2.0f);
                        pathBuilder2.q(3.0f);
                        pathBuilder2.e();
                        g0.e_2.a(imageVectorBuilder2, pathBuilder2.f, solidBrush2);
                        imageVector2 = imageVectorBuilder2.b();
                        N3.l_2.c = imageVector2;
                    }
                    E.W_2.a(imageVector2, "Quality", null, a0.u_2.c, composer3, 3120, 4);
                }
                return unit;
            default:
                H.p_2 composer4 = (H.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.A()) {
                    composer4.O();
                } else {
                    // Unlike the two icons above, nothing is cached here, so U3.a_2.E() is called
                    // on every pass that is not skipped. The description is null, the tint is
                    // accentColor, and 34 goes into the layout modifier.
                    E.W_2.a(U3.a_2.E(), null, androidx.compose.foundation.layout.c_2.f(T.n_2.f, 34), PlayerScreenKt.accentColor, composer4, 3504, 0);
                }
                return unit;
        }
    }
}
