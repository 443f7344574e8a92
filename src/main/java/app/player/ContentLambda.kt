package app.player

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import com.garlerex.app.MainActivity
import com.garlerex.app.data.Movie
import com.garlerex.app.data.SportsChannel
import com.garlerex.app.data.SportsEvent
import com.garlerex.app.data.Stream
import java.util.Locale
import org.videolan.libvlc.MediaPlayer

/**
 * kind chooses both the content and the type that target is cast to: 0 MainActivity, 1
 * SportsEvent, 2 Movie, 3 H.f0_2, 4 MediaPlayer, 5 Stream, and any other value SportsChannel. A
 * target of the wrong type throws ClassCastException.
 */
class ContentLambda(
    private val target: Any?,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val empty = ""
        val baseModifier = T.n_2.f
        val composer = p1 as H.p_2
        // Skip when nothing changed and the composer allows skipping
        if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.O()
            return
        }
        when (kind) {
            0 -> SportsEventScreen(target as MainActivity, composer, 0)
            1 -> {
                val fill: FillElement = c_2.a
                val spacing = 10f
                val rowModifier = b_2.f(fill, spacing)
                val verticalAlignment = T.b_2.p
                val rowPolicy = s.M_2.a(s.j_2.a, verticalAlignment, composer, 48)
                val rowHash = composer.P_3
                val rowLocals = composer.m()
                val rowMaterialized = T.a_2.d(composer, rowModifier)
                val nodeFactory = s0.i_2.b
                // Each X() here is followed later by one p(true). There are two openings in this
                // branch and two p(true) calls at the end, so adding or removing either side
                // breaks the count.
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = s0.i_2.e
                H.d_2.R(composer, rowPolicy, setMeasurePolicy)
                val setLocals = s0.i_2.d
                H.d_2.R(composer, rowLocals, setLocals)
                val setHash = s0.i_2.f
                // k1.a_2.j runs only when composer.O is true or J() differs from the hash read
                // before X(). The same check repeats for the column.
                if (composer.O || composer.J() != rowHash) {
                    k1.a_2.j(rowHash, composer, rowHash, setHash)
                }
                val setModifier = s0.i_2.c
                H.d_2.R(composer, rowMaterialized, setModifier)
                val event = target as SportsEvent
                // The 82 by 112 poster keeps the same spacing value, 10, that the row passes to
                // b_2.f.
                T1.y_2.b(
                    event.poster_url,
                    event.title,
                    r2.d_2.o(
                        c_2.g(baseModifier, 82f, 112f),
                        w.e_2.a(spacing)
                    ),
                    q0.i_2.a,
                    composer, 1572864
                )
                s.c_2.a(
                    composer,
                    c_2.j(12f)
                )
                val columnModifier = s.O_2.a(baseModifier)
                val columnPolicy = s.r_2.a(s.j_2.c, T.b_2.r, composer, 0)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnMaterialized = T.a_2.d(composer, columnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                H.d_2.R(composer, columnPolicy, setMeasurePolicy)
                H.d_2.R(composer, columnLocals, setLocals)
                if (composer.O || composer.J() != columnHash) {
                    k1.a_2.j(columnHash, composer, columnHash, setHash)
                }
                H.d_2.R(composer, columnMaterialized, setModifier)
                val title = event.title
                val b_22 = G0.k_2.k
                E.k1_2.b(
                    title, null, 0L, U3.a_2.D(16), null, b_22, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, null, composer, 199680, 3120, 120790
                )
                val sport = event.sport_type
                val league = event.league
                // Sport and league each become null when missing or when c0 reports true for them.
                // Both entries are still passed to M.
                val arrayListOf = Z2.o_2.M(
                    *arrayOf(
                        if (sport == null || t3.f_2.c0(sport)) {
                            null
                        } else {
                            sport
                        },
                        if (league == null || t3.f_2.c0(league)) null else league
                    )
                )
                val secondaryColor = SecondaryTextColor

                E.k1_2.b(
                    Z2.n_2.Z(arrayListOf, " \u00B7 ", null, null, null, 62),
                    b_2.j(baseModifier, 0f, 5f, 0f, 0f, 13),
                    secondaryColor,
                    U3.a_2.D(12),
                    null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    composer, 3504, 3120, 120816
                )
                E.k1_2.b(
                    (event.match_status?.takeUnless { t3.f_2.c0(it) } ?: "Upcoming")
                        .uppercase(Locale.ROOT),
                    b_2.j(baseModifier, 0f, 8f, 0f, 0f, 13),
                    if ((event.match_status ?: empty).equals("Live", ignoreCase = true)) {
                        AccentColor
                    } else {
                        secondaryColor
                    },
                    U3.a_2.D(
                        12
                    ),
                    null, b_22, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199728, 0, 131024
                )
                // This p(true) pairs with the column's X(). The icon that follows is therefore
                // emitted after the column has been closed.
                composer.p(true)
                E.W_2.a(
                    n3.a_2.y(),
                    "View details",
                    c_2.f(baseModifier, 24f),
                    secondaryColor,
                    composer,
                    3504,
                    0
                )
                composer.p(true)
            }
            2 -> E.k1_2.b(
                "\u2B50 " + (target as Movie).rating,
                b_2.g(baseModifier, 6f, 3f),
                0L, U3.a_2.D(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3120, 0, 131060
            )
            3 -> {
                val unused = DEFAULT_SPACING
                E.k1_2.b(
                    (target as H.f0_2).g().toString() + "x",
                    null,
                    a0.u_2.c,
                    U3.a_2.D(
                        11
                    ),
                    null, G0.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026
                )
            }
            4 -> E.k1_2.b(
                (if ((target as MediaPlayer).spuTrack == -1) "\u2713 " else empty) + "Off",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
            5 -> {
                val modifier2 = b_2.f(c_2.a, 14f)
                val verticalAlignment = T.b_2.p
                val rowPolicy = s.M_2.a(s.j_2.a, verticalAlignment, composer, 48)
                val rowHash = composer.P_3
                val rowLocals = composer.m()
                val rowMaterialized = T.a_2.d(composer, modifier2)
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
                E.W_2.a(
                    android.support.v4.media.session.a_2.v(),
                    null,
                    null,
                    AccentColor,
                    composer,
                    3120,
                    4
                )
                s.c_2.a(
                    composer,
                    c_2.j(12f)
                )
                val quality = (target as Stream).quality


                E.k1_2.b(
                    if (t3.f_2.c0(quality)) {
                        "Available quality"
                    } else {
                        quality
                    },
                    null,
                    a0.u_2.c,
                    0L, null, G0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196992, 0, 131034
                )
                s.c_2.a(
                    composer,
                    s.O_2.a(baseModifier)
                )
                E.W_2.a(
                    n3.a_2.y(),
                    null,
                    null,
                    SecondaryTextColor,
                    composer,
                    3120,
                    4
                )
                composer.p(true)
            }
            else -> {
                val modifier3: FillElement = c_2.a
                val columnModifier = b_2.g(modifier3, 5f, 9f)
                val horizontalAlignment = T.b_2.s
                val columnPolicy = s.r_2.a(s.j_2.c, horizontalAlignment, composer, 48)
                val columnHash = composer.P_3
                val columnLocals = composer.m()
                val columnMaterialized = T.a_2.d(composer, columnModifier)
                val nodeFactory = s0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = s0.i_2.e
                H.d_2.R(composer, columnPolicy, setMeasurePolicy)
                val setLocals = s0.i_2.d
                H.d_2.R(composer, columnLocals, setLocals)
                val setHash = s0.i_2.f
                if (composer.O || composer.J() != columnHash) {
                    k1.a_2.j(columnHash, composer, columnHash, setHash)
                }
                val setModifier = s0.i_2.c
                H.d_2.R(composer, columnMaterialized, setModifier)
                // The 48 box holds the 46 logo or the 30 fallback icon.
                val boxModifier = c_2.c(modifier3, 48f)
                val boxPolicy = s.n_2.e(T.b_2.j, false)
                val boxHash = composer.P_3
                val boxLocals = composer.m()
                val boxMaterialized = T.a_2.d(composer, boxModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                H.d_2.R(composer, boxPolicy, setMeasurePolicy)
                H.d_2.R(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxHash) {
                    k1.a_2.j(boxHash, composer, boxHash, setHash)
                }
                H.d_2.R(composer, boxMaterialized, setModifier)
                val channel = target as SportsChannel
                val logoUrl = channel.logo_url
                // A null logo_url, or one c0 reports true for, takes the icon branch. Each branch
                // passes its own constant to T and ends with p(false), so both must stay distinct
                // and paired.
                if (logoUrl != null && !t3.f_2.c0(logoUrl)) {
                    composer.T(743597207)
                    T1.y_2.b(
                        channel.logo_url,
                        channel.name,
                        c_2.c(modifier3, 46f),
                        q0.i_2.b,
                        composer, 1573248
                    )
                    composer.p(false)
                } else {
                    composer.T(743793933)
                    E.W_2.a(
                        android.support.v4.media.session.a_2.x(),
                        null,
                        c_2.f(baseModifier, 30f),
                        SecondaryTextColor,
                        composer,
                        3504,
                        0
                    )
                    composer.p(false)
                }
                // This p(true) pairs with the box's X(). The outer column is paired by the p(true)
                // at the end of this branch.
                composer.p(true)
                // The name is limited by the value 2 passed twice in the argument list.
                E.k1_2.b(
                    channel.name,
                    b_2.j(baseModifier, 0f, 4f, 0f, 0f, 13),
                    a0.u_2.c,
                    U3.a_2.D(
                        10
                    ),
                    null, G0.k_2.k, null, 0L, null, M0.g_2(3), 0L, 2, false, 2, 1, null, null,
                    composer, 200112, 27696, 103888
                )
                E.h1.a(
                    b_2.j(baseModifier, 0f, 3f, 0f, 0f, 13),
                    w.e_2.a(20f),
                    AccentColor,
                    0L,
                    0f,
                    0f,
                    null,
                    ChannelBadgeContent,
                    composer,
                    12583302,
                    120
                )
                composer.p(true)
            }
        }
    }
}
