package app.player;

import E.W_2;
import H.g0_2;
import H.p_2;
import N3.d_2;
import Y2.i_2;
import g0.G_2;
import g0.f_2;
import java.util.List;
import l3.e_2;

/**
 * Draws the aspect-ratio icon with a content description built from the currently selected entry
 * in sizes.
 */
public final class VideoSizeIconComposable implements e_2 {
    public final List sizes;
    public final g0_2 sizeIndex;

    public VideoSizeIconComposable(List list, g0_2 mutableIntState) {
        sizes = list;
        sizeIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object $this$Icon, Object obj2) {
        p_2 composer = (p_2) $this$Icon;
        // When the low two bits of the second argument equal 2 and composer.A() returns true,
        // composer.O() runs and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            // Build the aspect-ratio icon once and cache it
            f_2 aspectRatioIcon = d_2.f;
            if (aspectRatioIcon == null) {
                g0.e_2 builder = new g0.e_2("Filled.AspectRatio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int i = G_2.a;
                a0.U_2 solidBrush = new a0.U_2(a0.u_2.b);
                F3.o_2 pathBuilder = new F3.o_2(1);
                pathBuilder.l(19.0F, 12.0F);
                pathBuilder.i(-2.0F);
                pathBuilder.q(3.0F);
                pathBuilder.i(-3.0F);
                pathBuilder.q(2.0F);
                pathBuilder.i(5.0F);
                pathBuilder.q(-5.0F);
                pathBuilder.e();
                pathBuilder.l(7.0F, 9.0F);
                pathBuilder.i(3.0F);
                pathBuilder.j(10.0F, 7.0F);
                pathBuilder.j(5.0F, 7.0F);
                pathBuilder.q(5.0F);
                pathBuilder.i(2.0F);
                pathBuilder.j(7.0F, 9.0F);
                pathBuilder.e();
                pathBuilder.l(21.0F, 3.0F);
                pathBuilder.j(3.0F, 3.0F);
                pathBuilder.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.q(14.0F);
                pathBuilder.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.i(18.0F);
                pathBuilder.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.j(23.0F, 5.0F);
                pathBuilder.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                // Each of the four subpaths ends with e() before the next one starts with l().
                pathBuilder.e();
                pathBuilder.l(21.0F, 19.01F);
                pathBuilder.j(3.0F, 19.01F);
                pathBuilder.j(3.0F, 4.99F);
                pathBuilder.i(18.0F);
                pathBuilder.q(14.02F);
                pathBuilder.e();
                // The path is added to the builder, then b() builds the vector that is stored for
                // reuse.
                g0.e_2.a(builder, pathBuilder.f, solidBrush);
                aspectRatioIcon = builder.b();
                d_2.f = aspectRatioIcon;
            }
            int spacing = PlayerScreenKt.DEFAULT_SPACING;
            int idx = sizeIndex.g();
            // sizeIndex must lie in [0, sizes.size()). Any other value, and any empty list, throws
            // IndexOutOfBoundsException.
            i_2 vs = (i_2) sizes.get(idx);
            String desc = "Video size: " + vs.f + ". Tap to change";
            W_2.a(aspectRatioIcon, desc, null, a0.u_2.c, composer, 3072, 4);
        }
        return Y2.o_2.a;
    }
}
