// Stand-in for androidx.fragment's FragmentController (see FragmentActivity): only the host DispatchHandler reads.
package androidx.fragment.app;

/** Ties an activity to the host of its fragments. */
public class FragmentController {
    public final Object g;

    public FragmentController(Object host) {
        this.g = host;
    }
}
