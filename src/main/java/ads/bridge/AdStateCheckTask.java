/*
 * Task that clears the partial flag on the controller's current task state unless a registered ad
 * task is ready, showing or loading. It then notifies listener updates if the settings singleton
 * reports initialization.
 */
package ads.bridge;

import common.ValueTriple;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdStateCheckTask extends Task2 {

    public final ConfigInitTask monitor;

    public AdStateCheckTask(ConfigInitTask monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void execute() {
        ValueTriple entry = this.monitor.controller.stateEntry;
        // The partial reset is skipped while any ad task is still in one of the active states
        check:
        if (entry != null) {
            TaskState taskState = (TaskState) entry.third;

            if (taskState != null) {
                // Marked as checked before the scan, so the mark stays even when the loop exits
                // early.
                taskState.stateChecked = true;
                HashMap hashMap = (HashMap) ((ValueTriple) taskState.owner.registry).second;
                // A copy of the values is iterated. An absent or empty registry gives no
                // iterations, so allowPartial(false) runs.
                for (ErrorLogEntry adTask : ( hashMap != null && !hashMap.isEmpty() ? new ArrayList<ErrorLogEntry>( hashMap.values() ) : new ArrayList<ErrorLogEntry>() )) {
                    SessionState state = adTask.state;
                    if ( state == SessionState.READY || state == SessionState.SHOWING || state == SessionState.LOADING ) {
                        break check;
                    }
                }

                boolean allowPartial = false;
                taskState.allowPartial(allowPartial);
            }
        }
        boolean enabled;
        // Initialization is read while holding the controller's lock.
        synchronized (this.monitor.controller) {
            enabled = SettingsHolder2.getInstance().isInitialized();
        }

        if (enabled) {
            ListenerState.notifyUpdate(this.monitor.controller);
        }
    }
}
