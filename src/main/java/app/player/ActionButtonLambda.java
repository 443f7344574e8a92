/*
 * Supplies the Compose content for two buttons that share one click callback, with $r8$classId
 * choosing which one invoke draws. Id 0 draws a filled Button with 10 percent rounded corners,
 * colors from PlayerScreenKt.AppButtonColors built from the accent and white colors, and
 * ComposableSingletons.updateNowButtonLambda as its content. Any other id draws a TextButton whose
 * content is ComposableSingletons.laterTextButtonLambda. In both cases $action is the button's
 * onClick.
 */
package app.player;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtonLambda implements Function2 {
    /**
     * Fixed at construction: 0 selects the filled button, and every other value selects the text
     * button.
     */
    public final int $r8$classId;
    /**
     * Not called here, only handed to the button, so it runs each time the user presses it.
     */
    public final Function0 $action;

    public ActionButtonLambda(Function0 callback, int i) {
        this.$r8$classId = i;
        this.$action = callback;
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
                    PaddingValues paddingValues = ButtonDefaults.INSTANCE.getContentPadding();
                    long j = PlayerScreenKt.accentColorValue();
                    long j2 = PlayerScreenKt.whiteColor();
                    ButtonColors buttonColors = PlayerScreenKt.AppButtonColors(j, j2, 0L, 0L, composer, 0, 12);
                    RoundedCornerShape roundedCorner = RoundedCornerShapeKt.RoundedCornerShape(10);
                    Function3 composableLambda = ComposableSingletons.updateNowButtonLambda;
                    ButtonKt.Button(this.$action, null, false, roundedCorner, buttonColors, null, null, null, null, composableLambda, composer, 805306368, 486);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Function3 composableLambda3 = ComposableSingletons.laterTextButtonLambda;
                    ButtonKt.TextButton(this.$action, null, false, null, null, null, null, null, null, composableLambda3, composer2, 805306368, 510);
                }
                return unit;
        }
    }
}
