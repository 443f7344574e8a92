/*
 * Builds, once at class initialization, a table from Lifecycle.Event ordinals to small case
 * numbers: ON_PAUSE 1, ON_STOP 2, ON_START 3, ON_RESUME 4, and 0 for every other event.
 */
package app.player;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // Maps lifecycle events to the case numbers used in switches over them
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by values().length, so any event's ordinal indexes in range.
        int[] is = new int[Lifecycle.Event.values().length];
        // Each entry sits in its own try, so an event constant absent at run time throws
        // NoSuchFieldError for that entry alone. The error is swallowed and the slot stays 0.
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
