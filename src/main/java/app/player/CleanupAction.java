package app.player;

import android.content.Context;
import android.view.View;

/**
 * Undoes a registration. kind decides which one, and how first and second are cast.
 */
public final class CleanupAction implements H.H_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CleanupAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.w_2) first).getLifecycle().c((PlayerLifecycleObserver) second);
                break;
            case 1:
                n.G_2 entry = (n.G_2) second;
                ((n.J_2) first).a.m(entry);
                break;
            case 2:
                n.j0_2 child = (n.j0_2) second;
                n.j0_2 parent = (n.j0_2) first;
                parent.j.remove(child);
                break;
            case 3:
                n.j0_2 holder = (n.j0_2) first;
                n.b0_2 current = (n.b0_2) ((n.c0_2) second).b.getValue();
                if (current != null) {
                    // If there is no current value, nothing is removed.
                    holder.i.remove(current.f);
                    break;
                }
                break;
            case 4:
                n.j0_2 owner = (n.j0_2) first;
                n.f0_2 item = (n.f0_2) second;
                owner.i.remove(item);
                break;
            case 5:
                s.V_2 insetsHolder = (s.V_2) first;
                // Reference count. Only the disposal that brings it to zero clears the view's
                // listeners; e.g. with two holders, the first disposal leaves 1 and the second
                // clears.
                int count = insetsHolder.s_3 - 1;
                insetsHolder.s_3 = count;
                if (count == 0) {
                    View view = (View) second;
                    int ignored = c1.t_2.a;
                    c1.o_2.c(view, null);
                    c1.t_2.b(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.t);
                    break;
                }
                break;
            case 6:
                Context context = (Context) first;
                t0.T_2 componentCallbacks = (t0.T_2) second;
                // Unregisters through the application context, so the callbacks must have been
                // registered there too.
                context.getApplicationContext().unregisterComponentCallbacks(componentCallbacks);
                break;
            case 7:
                Context hostContext = (Context) first;
                t0.U_2 hostCallbacks = (t0.U_2) second;
                hostContext.getApplicationContext().unregisterComponentCallbacks(hostCallbacks);
                break;
            case 8:
                ((u.I_2) first).c.add(second);
                break;
            default:
                H.c0_2 mutableState = (H.c0_2) first;
                // With no pending value nothing happens. Otherwise the event goes to target only
                // if target is non-null, and the state is cleared either way.
                r.k_2 pending = (r.k_2) mutableState.getValue();
                if (pending != null) {
                    r.j_2 event = new r.j_2(pending);
                    r.i_2 target = (r.i_2) second;
                    if (target != null) {
                        target.b(event);
                    }
                    mutableState.setValue(null);
                    break;
                }
                break;
        }
    }
}
