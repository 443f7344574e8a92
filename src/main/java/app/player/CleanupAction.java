/*
 * Holds the teardown step for a Compose disposable effect, and the integer kind decides what
 * dispose does with the two stored objects. Kind 0 removes a lifecycle observer from its owner.
 * Kinds 6 and 7 unregister component callbacks from the application context. Every other kind
 * cancels a pending press. The objects are cast only inside dispose, so a kind paired with the
 * wrong argument types fails there with a ClassCastException, not at construction.
 */
package app.player;

import android.content.Context;
import android.content.ComponentCallbacks;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public final class CleanupAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) first).getLifecycle().removeObserver((PlayerLifecycleObserver) second);
                break;
            case 6:
                Context context = (Context) first;
                ComponentCallbacks componentCallbacks = (ComponentCallbacks) second;
                // Unregistering goes through getApplicationContext(), so it only matches callbacks
                // that were registered on the application context, not on the passed context.
                context.getApplicationContext().unregisterComponentCallbacks(componentCallbacks);
                break;
            case 7:
                Context hostContext = (Context) first;
                ComponentCallbacks hostCallbacks = (ComponentCallbacks) second;
                hostContext.getApplicationContext().unregisterComponentCallbacks(hostCallbacks);
                break;
            default:
                // In the default case, first is the state holding the pending press and second is
                // the interaction source it was sent to, which may be null.
                MutableState mutableState = (MutableState) first;
                PressInteraction.Press pending = (PressInteraction.Press) mutableState.getValue();
                // When a press is still recorded, a Cancel is emitted for it so listeners see the
                // press end. The state is then set to null, so a second dispose emits nothing.
                if (pending != null) {
                    PressInteraction.Cancel event = new PressInteraction.Cancel(pending);
                    MutableInteractionSource target = (MutableInteractionSource) second;
                    if (target != null) {
                        target.tryEmit(event);
                    }
                    mutableState.setValue(null);
                    break;
                }
                break;
        }
    }
}
