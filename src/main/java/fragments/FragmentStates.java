package fragments;

import java.util.ArrayList;

/** The lifecycle state an activity's fragments are in, and the actions waiting to run on them. */
public class FragmentStates {
    public boolean stateSaved;
    public boolean stopped;
    public int state;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void moveToState(int state) {
        this.state = state;
    }

    /** Runs the waiting actions, in order, until none is left. */
    public void executePending() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                if (pending.isEmpty()) {
                    return;
                }
                next = pending.remove(0);
            }
            next.run();
        }
    }
}
