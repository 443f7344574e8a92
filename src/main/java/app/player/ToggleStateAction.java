/*
 * A single action class that applies one fixed write to a MutableState, chosen by mode. Modes 0,
 * 2, 5, 9, 12, 13 and 21 set null; 1, 6 and 15 set false; 7, 11 and 16 to 20 set true; 10 and 22
 * set an empty list. Modes 3, 4, 23 and any unlisted value negate the current Boolean, while 8 and
 * 14 call PlayerScreenKt helpers with false. Since several modes do the same write, mode numbers
 * must match the ones the callers use rather than what each mode does.
 */
package app.player;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final int mode;
    public final androidx.compose.runtime.MutableState state;

    public ToggleStateAction(androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        // A new empty list is obtained on every call, but only modes 10 and 22 use it.
        java.util.List emptyValue = kotlin.collections.CollectionsKt.emptyList();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;

        switch (mode) {
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(null);
                return unit;
            case 3:
                {
                    int marker = PlayerScreenKt.initMarker;
                    // Negating requires the current value to be a non-null Boolean: a null value
                    // throws NullPointerException on unboxing, and any other type throws
                    // ClassCastException. For example, false becomes true.
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
            case 4:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
            case 5:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(null);
                    return unit;
                }
            case 6:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 7:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 8:
                // Writes through setPlaybackStarted instead of setting the state directly.
                PlayerScreenKt.setPlaybackStarted(state, false);
                return unit;
            case 9:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(null);
                    return unit;
                }
            case 10:
                {
                    int marker = PlayerScreenKt.initMarker;
                    // The state receives an empty list rather than null.
                    state.setValue(emptyValue);
                    return unit;
                }
            case 11:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 12:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(null);
                    return unit;
                }
            case 13:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(null);
                    return unit;
                }
            case 14:
                // Writes through setFlagState instead of setting the state directly.
                PlayerScreenKt.setFlagState(state, false);
                return unit;
            case 15:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 16:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 17:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 18:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 19:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 20:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 21:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(null);
                    return unit;
                }
            case 22:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(emptyValue);
                    return unit;
                }
            case 23:
                {
                    int marker = PlayerScreenKt.initMarker;
                    // Like modes 3 and 4, this flips the stored Boolean.
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
            // Any mode outside 0 to 23, negative values included, falls here and negates the
            // value, so an unknown mode gives no error.
            default:
                {
                    int marker = PlayerScreenKt.initMarker;
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
        }
    }
}
