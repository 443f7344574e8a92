package app.autofill;

import android.content.Context;
import android.view.autofill.AutofillManager;

import C0.h_2;

import U.b_2;
import U.g_2;

import t0.v_2;

public final class AutofillHolder implements b_2 {

    public final v_2 host;

    public final AutofillManager autofillManager;

    public final g_2 callbacks;

    /**
     * Throws if the host's context offers no AutofillManager, so autofillManager is never null
     * once an instance exists.
     */
    public AutofillHolder(v_2 host, g_2 callbacks) {
        this.host = host;
        this.callbacks = callbacks;

        Context context = host.getContext();
        AutofillManager systemService = context.getSystemService(AutofillManager.class);

        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }

        this.autofillManager = systemService;

        h_2.r(host);
    }
}
