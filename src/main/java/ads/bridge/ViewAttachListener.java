/*
 * Callback pair that is told when a view has been attached and when it has been detached.
 */
package ads.bridge;

import android.view.View;

public interface ViewAttachListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
