package app.player;

import H.c0_2;
import Y2.o_2;
import l3.a_2;

/**
 * Both modes flip toggleState, clear hideState and set showState to true. Only the setter used for
 * hideState differs between them.
 */
public final class ToggleStateAction2 implements a_2 {
    public final c0_2 hideState;
    public final int mode;
    public final c0_2 showState;
    public final c0_2 toggleState;

    public ToggleStateAction2(c0_2 mutableState, c0_2 mutableState2, c0_2 mutableState3, int i) {
        mode = i;
        toggleState = mutableState;
        hideState = mutableState2;
        showState = mutableState3;
    }

    @Override
    public final Object invoke() {
        o_2 value = o_2.a;
        c0_2 state = showState;
        c0_2 state2 = hideState;
        c0_2 state3 = toggleState;
        switch (mode) {
            case 0: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                // getValue is cast to Boolean and unboxed, so a non-Boolean value throws
                // ClassCastException and a null value throws NullPointerException.
                state3.setValue(!((Boolean) state3.getValue()).booleanValue());
                state2.setValue(Boolean.FALSE);
                state.setValue(Boolean.TRUE);
                break;
            }
            default: {
                int spacing = PlayerScreenKt.DEFAULT_SPACING;
                state3.setValue(!((Boolean) state3.getValue()).booleanValue());
                PlayerScreenKt.setLoadingVisible(state2, false);
                state.setValue(Boolean.TRUE);
                break;
            }
        }
        return value;
    }
}
