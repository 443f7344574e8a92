/*
 * Connects a Compose autofill tree to the platform AutofillManager for one host view, with each
 * node treated as a virtual child identified by its node id. The constructor looks up the service,
 * fails if there is none, and marks the host as important for autofill. A request reports the
 * node's rounded bounds as entered, and a cancel reports the node as exited.
 */
package app.autofill;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.autofill.AutofillTree;

public final class AutofillHolder implements Autofill {

    public final View host;

    public final AutofillManager autofillManager;

    public final AutofillTree callbacks;

    public AutofillHolder(View host, AutofillTree callbacks) {
        this.host = host;
        this.callbacks = callbacks;

        Context context = host.getContext();
        AutofillManager systemService = context.getSystemService(AutofillManager.class);

        // Construction fails here, so the manager field is never null once an instance exists.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }

        this.autofillManager = systemService;

        host.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /** Tells the autofill service that the node's field, at its bounds in the host, is entered. */
    @Override
    public final void requestAutofillForNode(AutofillNode node) {
        androidx.compose.ui.geometry.Rect box = node.getBoundingBox();
        // The bounds stay null until the node has been positioned, so a request made too early
        // fails instead of sending empty bounds.
        if (box == null) {
            throw new IllegalStateException("requestAutofill called before onChildPositioned()");
        }
        // Each edge is rounded with Math.round, so a box with left 10.4 and right 99.5 is sent as
        // 10 and 100.
        autofillManager.notifyViewEntered(host, node.getId(), new Rect(Math.round(box.getLeft()),
                Math.round(box.getTop()), Math.round(box.getRight()), Math.round(box.getBottom())));
    }

    /**
     * Exiting needs only the node id, so it works even before any bounds exist.
     */
    @Override
    public final void cancelAutofillForNode(AutofillNode node) {
        autofillManager.notifyViewExited(host, node.getId());
    }
}
