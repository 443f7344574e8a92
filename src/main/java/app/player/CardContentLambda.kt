package app.player

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.model.ContentSection
import com.garlerex.app.data.Category
import com.garlerex.app.data.SeriesSeason

class CardContentLambda(
    private val target: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as H.p_2
        when (kind) {
            0 -> {
                val changed = (p3 as Number).toInt()
                // The test needs bit 4 set and bit 0 clear. 0x10 gives 16 and may skip; 0x11 gives
                // 17 and always renders. A null p3 fails the Number cast.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val baseModifier = T.n_2.f
                    // The row pads 18 horizontally and 16 vertically around the category name and
                    // the icon.
                    val rowModifier = b_2.g(c_2.a, 18f, 16f)
                    val verticalAlignment = T.b_2.p
                    val rowPolicy = s.M_2.a(s.j_2.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P_3
                    val rowLocals = composer.m()
                    val rowMaterialized = T.a_2.d(composer, rowModifier)
                    val nodeFactory = s0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    H.d_2.R(composer, rowPolicy, s0.i_2.e)
                    H.d_2.R(composer, rowLocals, s0.i_2.d)
                    val setHash = s0.i_2.f
                    if (composer.O || composer.J() != rowHash) {
                        k1.a_2.j(rowHash, composer, rowHash, setHash)
                    }
                    H.d_2.R(composer, rowMaterialized, s0.i_2.c)
                    val category = target as Category
                    // The text style is read from composer.k(E.m1_2.a), so it follows whatever
                    // value that key holds at this point.
                    E.k1_2.b(
                        category.name,
                        s.O_2.a(baseModifier),
                        0L, 0L, null, G0.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(E.m1_2.a) as E.l1_2).h,
                        composer, 196608, 0, 65500
                    )
                    E.W_2.a(
                        n3.a_2.y(),
                        "Open category",
                        null,
                        SecondaryTextColor,
                        composer,
                        3120,
                        4
                    )
                    composer.p(true)
                }
            }
            1 -> {
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    ContentSectionRow(target as ContentSection, composer, 0)
                }
            }
            // Unlike the other kinds, this one never checks p3, so it renders on every call. Its
            // 22-radius shape is filled with a 0.62 alpha overlay around the OverlayContentLambda
            // content.
            2 -> E.h1.a(
                null,
                w.e_2.a(22f),
                a0.u_2.b(0.62f, a0.u_2.b),
                0L,
                0f,
                0f,
                null,
                P.g_2.b(-1196071472, OverlayContentLambda(target as H.g0_2, 0), composer),
                composer,
                12583296,
                121
            )
            3 -> {
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val season = target as SeriesSeason
                    E.k1_2.b(
                        season.title?.takeUnless { t3.f_2.c0(it) }
                            ?: A.k_2.f(season.season_number, "Season "),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            else -> {
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val style = (composer.k(E.m1_2.a) as E.l1_2).e
                    val b_22 = G0.k_2.m
                    E.k1_2.b(
                        "Web Series",
                        null, 0L, 0L, null, b_22, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 196608, 0, 65502
                    )
                    // target must be a List. A list of 3 items shows "3 series", and an empty list
                    // shows "0 series".
                    val items = target as List<*>
                    val size = items.size
                    items.size
                    E.k1_2.b(
                        size.toString() + " series",
                        b_2.j(T.n_2.f, 0f, 3f, 0f, 14f, 5),
                        SecondaryTextColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 432, 0, 131064
                    )
                }
            }
        }
    }
}
