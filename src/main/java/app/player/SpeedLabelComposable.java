/*
 * Renders a playback speed as text, skipping the body when Compose allows.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedLabelComposable implements Function2 {
    public final float speed;

    public SpeedLabelComposable(float f) {
        speed = f;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Skips only when the low two bits of the second argument equal 2 and the composer reports
        // that it may skip.
        if ((((Number) obj3).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Float concatenation turns 1.5f into "1.5x" and 1.0f into "1.0x".
            String text = speed + "x";
            PlayerScreenKt.AppText(text, null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
