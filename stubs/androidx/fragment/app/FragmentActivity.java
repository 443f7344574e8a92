// Stand-in for androidx.fragment's FragmentActivity (the fragment library is not in this build; DispatchHandler reads its host under the shrunk names g.g).
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

import fragments.ActivityHost;

/** An activity that hosts fragments: its fragment controller, whose host holds the fragments' state. */
public class FragmentActivity extends ComponentActivity {
    public final FragmentController g = new FragmentController(new ActivityHost(this));
}
