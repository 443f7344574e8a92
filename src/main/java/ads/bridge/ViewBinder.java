/*
 * Callback contract that attaches a ChainedClickListener to the given View.
 */
package ads.bridge;

import android.view.View;

public interface ViewBinder {
   void bind(ChainedClickListener listener, View view);
}
