package app.player

import androidx.compose.foundation.layout.FillElement

/**
 * Composable lambda bodies that share one class; [index] selects which body runs.
 */
class SportsScreenLambdas(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Every branch casts composerArg to H.p_2 and changedArg to Number, so other argument types
     * throw a ClassCastException before anything is emitted. Only the low bits of changedArg are
     * tested: 18 gives 18 and 0x11 = 16 and can skip, while 17 gives 17 and cannot.
     */
    override operator fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // This is read before the dispatch for every index, including bodies that never use it.
        val emptyModifier = T.n_2.f
        // Index 20 and any value outside 0..19 fall through to the else branch.
        when (index) {
            0 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, 0.0f, 8f, 0.0f, 2f, 5)
                    val verticalArrangement = s.j_2.c
                    val horizontalAlignment = T.b_2.r
                    // The policy, key, locals and materialized modifier are all read from the
                    // composer before X() opens the node. Each nested layout below repeats the
                    // same sequence with its own values.
                    val columnPolicy = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnMaterialized = T.a_2.d(composer, columnModifier)
                    val nodeFactory = s0.i_2.b
                    // Each X() in this body is matched by a later p(true), four of each here.
                    // Adding or removing a layout means changing both sides, or the nesting is
                    // left unbalanced.
                    composer.X()
                    // For each node, composer.O decides which single one of l(nodeFactory) and
                    // g0() runs.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = s0.i_2.e
                    // Policy, locals, key and modifier are applied in that order for every node in
                    // this file.
                    H.d_2.R(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s0.i_2.d
                    H.d_2.R(composer, columnLocals, setLocals)
                    val setCompositeKey = s0.i_2.f
                    // The key setter runs only when composer.O is true or J() differs from
                    // columnKey. Otherwise the existing value is kept.
                    if (composer.O || composer.J() != columnKey) {
                        k1.a_2.j(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = s0.i_2.c
                    H.d_2.R(composer, columnMaterialized, setModifier)
                    E.v0_2.d(null, 1f, a0.u_2.b(0.7f, BrowseComposables.dividerColor), composer, 432)
                    // This comes after the divider and before the row, so the gap sits between
                    // them.
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 15f))
                    val verticalAlignment = T.b_2.p
                    val rowPolicy = s.M_2.a(s.j_2.f, verticalAlignment, composer, 54)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    // The row takes fillMaxWidth alone rather than columnModifier, so the extra
                    // arguments given at columnModifier affect only the column.
                    val rowMaterialized = T.a_2.d(composer, fillMaxWidth)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    H.d_2.R(composer, rowPolicy, setMeasurePolicy)
                    H.d_2.R(composer, rowLocals, setLocals)
                    if (composer.O || composer.J() != rowKey) {
                        k1.a_2.j(rowKey, composer, rowKey, setCompositeKey)
                    }
                    H.d_2.R(composer, rowMaterialized, setModifier)
                    // The inner row is built from emptyModifier through s.O_2.a, not from
                    // fillMaxWidth.
                    val weightedModifier = s.O_2.a(emptyModifier)
                    val innerRowPolicy = s.M_2.a(s.j_2.a, verticalAlignment, composer, 48)
                    val innerRowKey = composer.P_3
                    val innerRowLocals = composer.m()
                    val innerRowMaterialized = T.a_2.d(composer, weightedModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    H.d_2.R(composer, innerRowPolicy, setMeasurePolicy)
                    H.d_2.R(composer, innerRowLocals, setLocals)
                    if (composer.O || composer.J() != innerRowKey) {
                        k1.a_2.j(innerRowKey, composer, innerRowKey, setCompositeKey)
                    }
                    H.d_2.R(composer, innerRowMaterialized, setModifier)
                    val headerIcon = android.support.v4.media.session.a_2.x()
                    val accentColor = BrowseComposables.accentColor
                    // The header icon and the badge at 110 both take
                    // BrowseComposables.accentColor, so they change together.
                    E.W_2.a(headerIcon, null, androidx.compose.foundation.layout.c_2.f(emptyModifier, 25f), accentColor, composer, 3504, 0)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(9f))
                    // The text column reuses the arrangement and alignment read for the outer
                    // column.
                    val textColumnPolicy = s.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val textColumnKey = composer.P_3
                    val textColumnLocals = composer.m()
                    val textColumnMaterialized = T.a_2.d(composer, emptyModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    H.d_2.R(composer, textColumnPolicy, setMeasurePolicy)
                    H.d_2.R(composer, textColumnLocals, setLocals)
                    if (composer.O || composer.J() != textColumnKey) {
                        k1.a_2.j(textColumnKey, composer, textColumnKey, setCompositeKey)
                    }
                    H.d_2.R(composer, textColumnMaterialized, setModifier)
                    val titleSize = U3.a_2.D(18)
                    val titleWeight = G0.k_2.l
                    E.k1_2.b("Live Sports Channels", null, a0.u_2.c, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200070, 0, 131026)
                    val subtitleSize = U3.a_2.D(11)
                    E.k1_2.b("Watch 24\u00d77 live sports channels", null, BrowseComposables.secondaryTextColor, subtitleSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                    // These two p(true) calls close the text column and then the inner row. The
                    // badge that follows is therefore a child of the outer row, beside the inner
                    // row.
                    composer.p(true)
                    composer.p(true)
                    E.h1.a(null, w.e_2.a(30), accentColor, 0L, 0.0f, 0.0f, null, ScreenLambdas.badgeContent, composer, 12583296, 121)
                    // These close the outer row and then the outer column, so nothing after them
                    // belongs to the header.
                    composer.p(true)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // This uses the same icon source, a_2.x(), as the header at index 0.
                    BrowseComposables.EmptyState(android.support.v4.media.session.a_2.x(), "No live channels available",
                            "Sports channels will appear here when published by the admin.", composer, 432)
                }
            }
            2 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.W_2.a(a.a_2.B(), null, androidx.compose.foundation.layout.c_2.f(emptyModifier, 17f), 0L, composer, 432, 8)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(5f))
                    val labelWeight = G0.k_2.k
                    E.k1_2.b("View Details", null, 0L, U3.a_2.D(12), null, labelWeight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
            3 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a,
                            30f)
                    // The progress element at 164 is the box's only child, and the single p(true)
                    // at 165 closes the box.
                    val boxPolicy = s.n_2.e(T.b_2.j, false)
                    val boxKey = composer.P_3
                    val boxLocals = composer.m()
                    val boxMaterialized = T.a_2.d(composer, boxModifier)
                    val nodeFactory = s0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    H.d_2.R(composer, boxPolicy, s0.i_2.e)
                    H.d_2.R(composer, boxLocals, s0.i_2.d)
                    val setCompositeKey = s0.i_2.f
                    if (composer.O || composer.J() != boxKey) {
                        k1.a_2.j(boxKey, composer, boxKey, setCompositeKey)
                    }
                    H.d_2.R(composer, boxMaterialized, s0.i_2.c)
                    E.t0_2.a(null, BrowseComposables.accentColor, 3f, 0L, 0, composer, 432, 25)
                    composer.p(true)
                }
            }
            4 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // Build the icon once and cache it.
                    var searchOffIcon = p2.a_2.g
                    if (searchOffIcon == null) {
                        // The builder gets two paths, each with its own fill made from the same
                        // black. Both are added before b() produces the icon.
                        val builder = g0.e_2("Filled.SearchOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = g0.G_2.a
                        val black = a0.u_2.b
                        val fill = a0.U_2(black)
                        val path = F3.o_2(1)
                        path.l(15.5f, 14.0f)
                        path.i(-0.79f)
                        path.k(-0.28f, -0.27f)
                        path.f(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.f(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.f(6.08f, 3.0f, 3.28f, 5.64f, 3.03f, 9.0f)
                        path.i(2.02f)
                        path.f(5.3f, 6.75f, 7.18f, 5.0f, 9.5f, 5.0f)
                        path.f(11.99f, 5.0f, 14.0f, 7.01f, 14.0f, 9.5f)
                        path.m(11.99f, 14.0f, 9.5f, 14.0f)
                        path.g(-0.17f, 0.0f, -0.33f, -0.03f, -0.5f, -0.05f)
                        path.q(2.02f)
                        path.f(9.17f, 15.99f, 9.33f, 16.0f, 9.5f, 16.0f)
                        path.g(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.j(14.0f, 14.71f)
                        path.q(0.79f)
                        path.k(5.0f, 4.99f)
                        path.j(20.49f, 19.0f)
                        path.j(15.5f, 14.0f)
                        path.e()
                        g0.e_2.a(builder, path.f, fill)
                        val crossFill = a0.U_2(black)
                        val crossPath = F3.o_2(1)
                        crossPath.l(6.47f, 10.82f)
                        crossPath.k(-2.47f, 2.47f)
                        crossPath.k(-2.47f, -2.47f)
                        crossPath.k(-0.71f, 0.71f)
                        crossPath.k(2.47f, 2.47f)
                        crossPath.k(-2.47f, 2.47f)
                        crossPath.k(0.71f, 0.71f)
                        crossPath.k(2.47f, -2.47f)
                        crossPath.k(2.47f, 2.47f)
                        crossPath.k(0.71f, -0.71f)
                        crossPath.k(-2.47f, -2.47f)
                        crossPath.k(2.47f, -2.47f)
                        crossPath.e()
                        g0.e_2.a(builder, crossPath.f, crossFill)
                        // The cache is written only after both paths are added, so a partly built
                        // icon is never stored.
                        searchOffIcon = builder.b()
                        p2.a_2.g = searchOffIcon
                    }
                    BrowseComposables.EmptyState(searchOffIcon, "No movies found", "Try another title, language or genre.", composer, 432)
                }
            }
            5 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.k1_2.b("CANCEL", null, BrowseComposables.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 390, 0, 131066)
                }
            }
            6 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.k1_2.b("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
            }
            7 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.k1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
            }
            8 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.k1_2.b("Clear all", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
            }
            9 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // This body is identical to index 7, and editing one does not change the
                    // other.
                    E.k1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
            }
            10 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // Build the icon once and cache it.
                    var deleteSweepIcon = U3.a_2.b
                    if (deleteSweepIcon == null) {
                        val builder = g0.e_2("Filled.DeleteSweep", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = g0.G_2.a
                        val fill = a0.U_2(a0.u_2.b)
                        val path = F3.o_2(1)
                        // There are five sub-paths, each ended by e(), and all are added with the
                        // single fill at 320.
                        path.l(15.0f, 16.0f)
                        path.i(4.0f)
                        path.q(2.0f)
                        path.i(-4.0f)
                        path.e()
                        path.l(15.0f, 8.0f)
                        path.i(7.0f)
                        path.q(2.0f)
                        path.i(-7.0f)
                        path.e()
                        path.l(15.0f, 12.0f)
                        path.i(6.0f)
                        path.q(2.0f)
                        path.i(-6.0f)
                        path.e()
                        path.l(3.0f, 18.0f)
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.i(6.0f)
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.j(13.0f, 8.0f)
                        path.j(3.0f, 8.0f)
                        path.q(10.0f)
                        path.e()
                        path.l(14.0f, 5.0f)
                        path.i(-3.0f)
                        path.k(-1.0f, -1.0f)
                        path.j(6.0f, 4.0f)
                        path.j(5.0f, 5.0f)
                        path.j(2.0f, 5.0f)
                        path.q(2.0f)
                        path.i(12.0f)
                        path.e()
                        g0.e_2.a(builder, path.f, fill)
                        // As with the search-off icon, the field is set only after the whole path
                        // has been added.
                        deleteSweepIcon = builder.b()
                        U3.a_2.b = deleteSweepIcon
                    }
                    E.W_2.a(deleteSweepIcon, null, null, 0L, composer, 48, 12)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(6f))
                    E.k1_2.b("Clear All History", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070)
                }
            }
            11 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    BrowseComposables.EmptyState(android.support.v4.media.session.a_2.x(), "No web series available",
                            "Web series will appear here when available.", composer, 432)
                }
            }
            12 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.W_2.a(android.support.v4.media.session.a_2.v(), null,
                            androidx.compose.foundation.layout.c_2.f(emptyModifier, 18f), 0L, composer, 432, 8)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(7f))
                    E.k1_2.b("Update Now", null, 0L, 0L, null, G0.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 196614, 0, 131038)
                }
            }
            13 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.W_2.a(a.a_2.B(), null, androidx.compose.foundation.layout.c_2.f(emptyModifier, 22f), 0L, composer, 432, 8)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(7f))
                    E.k1_2.b("WATCH NOW", null, 0L, U3.a_2.D(15), null, G0.k_2.k, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199686, 0, 131030)
                }
            }
            14 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // This body is identical to index 13, so a change meant for both must be made
                    // twice.
                    E.W_2.a(a.a_2.B(), null, androidx.compose.foundation.layout.c_2.f(emptyModifier, 22f), 0L, composer, 432, 8)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(7f))
                    val labelWeight = G0.k_2.k
                    E.k1_2.b("WATCH NOW", null, 0L, U3.a_2.D(15), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 199686, 0, 131030)
                }
            }
            15 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.W_2.a(android.support.v4.media.session.a_2.w(), null, null, 0L, composer, 48, 12)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(7f))
                    E.k1_2.b("RETRY", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070)
                }
            }
            16 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.k1_2.b("Later", null, BrowseComposables.mutedTextColor, 0L, null, G0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 196998, 0, 131034)
                }
            }
            17 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.k1_2.b("Close", null, BrowseComposables.accentColor, 0L, null, G0.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 196998, 0, 131034)
                }
            }
            18 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    E.W_2.a(android.support.v4.media.session.a_2.v(), null,
                            androidx.compose.foundation.layout.c_2.f(emptyModifier, 19f), 0L, composer, 432, 8)
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(8f))
                    E.k1_2.b("Update GarleRex", null, 0L, 0L, null, G0.k_2.k, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 196614, 0, 131038)
                }
            }
            19 -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // The row is built from the full-width element with two further arguments,
                    // unlike the padded column at index 0.
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 3f,
                            2f)
                    val verticalAlignment = T.b_2.p
                    val rowPolicy = s.M_2.a(s.j_2.f, verticalAlignment, composer, 54)
                    val rowKey = composer.P_3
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
                    val setCompositeKey = s0.i_2.f
                    if (composer.O || composer.J() != rowKey) {
                        k1.a_2.j(rowKey, composer, rowKey, setCompositeKey)
                    }
                    H.d_2.R(composer, rowMaterialized, s0.i_2.c)
                    // The text style comes from the composer, and the cast to E.l1_2 throws if
                    // that key holds another type.
                    val titleStyle = (composer.k(E.m1_2.a) as E.l1_2).e
                    E.k1_2.b("Sports", null, 0L, 0L, null, G0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 196614, 0, 65502)
                    val sportsIcon = android.support.v4.media.session.a_2.x()
                    val accentColor = BrowseComposables.accentColor
                    // Unlike the header icon at index 0, this one is given "Sports" as its second
                    // argument instead of null.
                    E.W_2.a(sportsIcon, "Sports", androidx.compose.foundation.layout.c_2.f(emptyModifier, 25f), accentColor, composer, 3504, 0)
                    // This closes the row opened at 437, whose two children are the title and the
                    // icon.
                    composer.p(true)
                }
            }
            else -> {
                val composer = composerArg as H.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    // This is reached for index 20 and for any other unmatched index, so an
                    // out-of-range index shows this empty state rather than failing.
                    BrowseComposables.EmptyState(N3.d_2.u(), "No sports events yet", "Live matches and upcoming events will appear here.",
                            composer, 432)
                }
            }
        }
    }

    companion object {
        /**
         * These are shared instances, each fixing one index. A new SportsScreenLambdas with an
         * index already used here runs the same body.
         */
        @JvmField val liveSportsChannelsHeader = SportsScreenLambdas(0)
        @JvmField val noLiveChannelsState = SportsScreenLambdas(1)
        @JvmField val viewDetailsButton = SportsScreenLambdas(2)
        @JvmField val loadingIndicator = SportsScreenLambdas(3)
        @JvmField val noMoviesState = SportsScreenLambdas(4)
        @JvmField val cancelLabelButton = SportsScreenLambdas(5)
        @JvmField val removeTextButton = SportsScreenLambdas(6)
        @JvmField val cancelTextButton = SportsScreenLambdas(7)
        @JvmField val clearAllTextButton = SportsScreenLambdas(8)
        @JvmField val cancelDialogButton = SportsScreenLambdas(9)
        @JvmField val clearAllHistoryButton = SportsScreenLambdas(10)
        @JvmField val noWebSeriesState = SportsScreenLambdas(11)
        @JvmField val updateNowButton = SportsScreenLambdas(12)
        /**
         * Indices 13 and 14 render the same content, as do 7 and 9.
         */
        @JvmField val watchNowButtons = SportsScreenLambdas(13)
        @JvmField val secondWatchNowButton = SportsScreenLambdas(14)
        @JvmField val retryButton = SportsScreenLambdas(15)
        @JvmField val laterTextButton = SportsScreenLambdas(16)
        @JvmField val closeTextButton = SportsScreenLambdas(17)
        @JvmField val updateAppButton = SportsScreenLambdas(18)
        @JvmField val sportsSectionHeader = SportsScreenLambdas(19)
        @JvmField val noSportsEventsState = SportsScreenLambdas(20)
    }
}
