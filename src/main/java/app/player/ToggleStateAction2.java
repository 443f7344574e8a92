/*
 * Flips one Compose boolean and sets two others, for use as a no-argument callback; mode only
 * changes how the second state is cleared.
 */
package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction2 implements Function0 {
    public final MutableState hideState;
    public final int mode;
    public final MutableState showState;
    public final MutableState toggleState;

    /**
     * Constructor order is toggle, hide, show, then mode.
     */
    public ToggleStateAction2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        mode = i;
        toggleState = mutableState;
        hideState = mutableState2;
        showState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        MutableState state = showState;
        MutableState state2 = hideState;
        MutableState state3 = toggleState;
        switch (mode) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // toggleState must hold a non-null Boolean, or the cast and unboxing throw; true
                // becomes false and false becomes true.
                state3.setValue(!((Boolean) state3.getValue()).booleanValue());
                state2.setValue(Boolean.FALSE);
                state.setValue(Boolean.TRUE);
                break;
            }
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                state3.setValue(!((Boolean) state3.getValue()).booleanValue());
                // Other modes pass false to hideState through setLoadingVisible instead of writing
                // it directly; showState gets TRUE in both modes.
                PlayerScreenKt.setLoadingVisible(state2, false);
                state.setValue(Boolean.TRUE);
                break;
            }
        }
        return value;
    }
}
