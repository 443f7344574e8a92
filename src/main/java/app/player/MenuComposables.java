/*
 * Provides four stateless Compose content lambdas as shared instances, each carrying the id that
 * picks its branch in invoke. Id 0 shows the text "No audio tracks found". Ids 1 and 2 draw a
 * subtitles icon and a high-quality icon, both tinted white. Id 3 draws the Material filled
 * system-update icon at 34 dp in the accent color. The two custom icons are built from path
 * commands on first use and stored in static fields, so later compositions by any instance reuse
 * the same ImageVector.
 */
package app.player;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuComposables implements Function2 {
    /**
     * Ids 0 to 3 match the switch in invoke, with 3 reaching the default branch.
     * ComposableSingletons wraps each of these instances once.
     */
    public static final MenuComposables noAudioTracksLambda = new MenuComposables(0);
    public static final MenuComposables subtitlesIconLambda = new MenuComposables(1);
    public static final MenuComposables qualityIconLambda = new MenuComposables(2);
    /**
     * Its id 3 reaches the default branch, which draws the system-update icon.
     */
    public static final MenuComposables loadingLambda = new MenuComposables(3);
    /**
     * Fixed at construction; an id other than 0, 1 or 2 behaves like 3.
     */
    public final int $r8$classId;
    /**
     * Icon caches shared by every instance. Both start null and are filled by the first
     * composition that needs them; after that their path-building code does not run again while
     * the class stays loaded.
     */
    private static ImageVector subtitlesCache;
    private static ImageVector highQualityCache;

    public MenuComposables(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlayerScreenKt.AppText("No audio tracks found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ImageVector imageVector = subtitlesCache;
                    // Build the icon once and cache it
                    if (imageVector == null) {
                        // Every path coordinate below lies between 0 and 24 on both axes, in line
                        // with the four 24.0f values passed here.
                        ImageVector.Builder imageVectorBuilder = PlayerScreenKt.vectorBuilder("Filled.Subtitles", 24.0f, 24.0f, 24.0f, 24.0f);
                        int i2 = PlayerScreenKt.defaultFillType();
                        Brush solidBrush = PlayerScreenKt.solidBrush(PlayerScreenKt.blackColor());
                        PathBuilder pathBuilder = new PathBuilder();
                        // The outer path traces a rectangle with rounded corners from x 2 to 22
                        // and y 4 to 20, each relative curve rounding one corner of about 2 units.
                        // For example, curveToRelative(-1.1, 0, -2, 0.9, -2, 2) moves from (4,4)
                        // to (2,6).
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Four closed bars follow: (4,12) to (8,14), (4,16) to (14,18), (16,16) to
                        // (20,18) and (10,12) to (20,14). Each is wound in the opposite direction
                        // to the outer frame.
                        pathBuilder.moveTo(4.0f, 12.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(4.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 18.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 14.0f);
                        pathBuilder.lineTo(10.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // The path is filled with a solid brush of blackColor, while AppIcon below
                        // is separately given whiteColor.
                        PlayerScreenKt.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidBrush);
                        imageVector = imageVectorBuilder.build();
                        // Stored before drawing, so every later call, from this or another
                        // instance, skips the building block above.
                        subtitlesCache = imageVector;
                    }
                    PlayerScreenKt.AppIcon(imageVector, "Subtitles", null, PlayerScreenKt.whiteColor(), composer2, 3120, 4);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ImageVector imageVector2 = highQualityCache;
                    // Build the icon once and cache it
                    if (imageVector2 == null) {
                        // Uses the same 0 to 24 frame as the subtitles icon. The outer rounded
                        // rectangle runs from x 3 to 21 and y 4 to 20, and two inner shapes are
                        // drawn inside it.
                        ImageVector.Builder imageVectorBuilder2 = PlayerScreenKt.vectorBuilder("Filled.HighQuality", 24.0f, 24.0f, 24.0f, 24.0f);
                        int i3 = PlayerScreenKt.defaultFillType();
                        Brush solidBrush2 = PlayerScreenKt.solidBrush(PlayerScreenKt.blackColor());
                        PathBuilder pathBuilder2 = new PathBuilder();
                        pathBuilder2.moveTo(19.0f, 4.0f);
                        pathBuilder2.lineTo(5.0f, 4.0f);
                        pathBuilder2.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(14.0f);
                        pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder2.lineTo(21.0f, 6.0f);
                        pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.close();
                        // First inner shape: legs from x 6 to 7.5 and 9.5 to 11 spanning y 9 to
                        // 15, joined by a bar between y 11.5 and 13. For example,
                        // verticalLineToRelative(-2) takes (9.5,15) to (9.5,13).
                        pathBuilder2.moveTo(11.0f, 15.0f);
                        pathBuilder2.lineTo(9.5f, 15.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.lineTo(6.0f, 15.0f);
                        pathBuilder2.lineTo(6.0f, 9.0f);
                        pathBuilder2.horizontalLineToRelative(1.5f);
                        pathBuilder2.verticalLineToRelative(2.5f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.lineTo(9.5f, 9.0f);
                        pathBuilder2.lineTo(11.0f, 9.0f);
                        pathBuilder2.verticalLineToRelative(6.0f);
                        pathBuilder2.close();
                        // Second inner shape: a box with rounded corners from x 13 to 18 and y 9
                        // to 15, with a tab extending down to y 16.5 between x 14.75 and 16.25.
                        // The next sub-path, (14.5,10.5) to (16.5,13.5), sits inside it.
                        pathBuilder2.moveTo(18.0f, 14.0f);
                        pathBuilder2.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder2.horizontalLineToRelative(-0.75f);
                        pathBuilder2.verticalLineToRelative(1.5f);
                        pathBuilder2.horizontalLineToRelative(-1.5f);
                        pathBuilder2.lineTo(14.75f, 15.0f);
                        pathBuilder2.lineTo(14.0f, 15.0f);
                        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder2.verticalLineToRelative(-4.0f);
                        pathBuilder2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder2.horizontalLineToRelative(3.0f);
                        pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(14.5f, 13.5f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(-3.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.verticalLineToRelative(3.0f);
                        pathBuilder2.close();
                        PlayerScreenKt.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidBrush2);
                        imageVector2 = imageVectorBuilder2.build();
                        // Cached like the subtitles icon. The two caches are independent, so
                        // building one never builds the other.
                        highQualityCache = imageVector2;
                    }
                    PlayerScreenKt.AppIcon(imageVector2, "Quality", null, PlayerScreenKt.whiteColor(), composer3, 3120, 4);
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Uses the library's filled system-update icon directly, so this class keeps
                    // no cache for it. The size comes from sizeDp with 34 and the tint from
                    // accentColorValue.
                    PlayerScreenKt.AppIcon(SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE), null, PlayerScreenKt.sizeDp(Modifier.Companion, 34), PlayerScreenKt.accentColorValue(), composer4, 3504, 0);
                }
                return unit;
        }
    }
}
