/*
 * Draws an aspect-ratio icon whose content description names the currently selected video size.
 * The vector is built on first use from four path pieces and kept in a static field, so later
 * compositions of any instance reuse it. Each call reads the index from a Compose int state, looks
 * up that entry in the size list, and passes the icon, description and white tint to AppIcon.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Pair;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class VideoSizeIconComposable implements Function2 {
    /**
     * Shared by every instance and null until the first non-skipped invoke.
     */
    private static ImageVector aspectRatioCache;
    public final List sizes;
    public final MutableIntState sizeIndex;

    public VideoSizeIconComposable(List list, MutableIntState mutableIntState) {
        sizes = list;
        sizeIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object $this$Icon, Object obj2) {
        Composer composer = (Composer) $this$Icon;
        // Skips only when the low two bits of the second argument equal 2 and the composer can
        // skip; the cached icon is left untouched in that case.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Build the aspect-ratio icon once and cache it
            ImageVector aspectRatioIcon = aspectRatioCache;
            if (aspectRatioIcon == null) {
                ImageVector.Builder builder = PlayerScreenKt.vectorBuilder("Filled.AspectRatio", 24.0F, 24.0F, 24.0F, 24.0F);
                int i = PlayerScreenKt.defaultFillType();
                Brush solidBrush = PlayerScreenKt.solidBrush(PlayerScreenKt.blackColor());
                PathBuilder pathBuilder = new PathBuilder();
                // Lower-right bracket: from (19,12) left to 17, down to 15, left to 14, down to
                // 17, right to 19, and back up to 12.
                pathBuilder.moveTo(19.0F, 12.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(3.0F);
                pathBuilder.horizontalLineToRelative(-3.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.horizontalLineToRelative(5.0F);
                pathBuilder.verticalLineToRelative(-5.0F);
                pathBuilder.close();
                // Upper-left bracket, the mirror shape, spanning (5,7) to (10,12).
                pathBuilder.moveTo(7.0F, 9.0F);
                pathBuilder.horizontalLineToRelative(3.0F);
                pathBuilder.lineTo(10.0F, 7.0F);
                pathBuilder.lineTo(5.0F, 7.0F);
                pathBuilder.verticalLineToRelative(5.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.lineTo(7.0F, 9.0F);
                pathBuilder.close();
                // Outer frame from x 1 to 23 and y 3 to 21, with corners rounded by 2 units.
                pathBuilder.moveTo(21.0F, 3.0F);
                pathBuilder.lineTo(3.0F, 3.0F);
                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pathBuilder.verticalLineToRelative(14.0F);
                pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder.horizontalLineToRelative(18.0F);
                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(23.0F, 5.0F);
                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.close();
                // Inner rectangle from (3,4.99) to (21,19.01), traced in the opposite direction to
                // the outer frame so the area inside the frame stays empty.
                pathBuilder.moveTo(21.0F, 19.01F);
                pathBuilder.lineTo(3.0F, 19.01F);
                pathBuilder.lineTo(3.0F, 4.99F);
                pathBuilder.horizontalLineToRelative(18.0F);
                pathBuilder.verticalLineToRelative(14.02F);
                pathBuilder.close();
                PlayerScreenKt.addPath(builder, pathBuilder.getNodes(), solidBrush);
                aspectRatioIcon = builder.build();
                aspectRatioCache = aspectRatioIcon;
            }
            int spacing = PlayerScreenKt.DEFAULT_SPACING;
            int idx = sizeIndex.getIntValue();
            // sizeIndex must lie within the list or get throws, and each entry must be a Pair
            // whose first value is printed; for example, a pair starting with "Fit" gives "Video
            // size: Fit. Tap to change".
            Pair vs = (Pair) sizes.get(idx);
            String desc = "Video size: " + vs.getFirst() + ". Tap to change";
            PlayerScreenKt.AppIcon(aspectRatioIcon, desc, null, PlayerScreenKt.whiteColor(), composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
