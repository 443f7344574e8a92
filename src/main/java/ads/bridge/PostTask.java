/*
 * Deferred callback dispatch. When run, it reads the owner's request scope and that scope's root,
 * then passes them with the owner's context and the captured argument list to the CallbackTarget's
 * process method.
 */
package ads.bridge;

import java.util.ArrayList;

public final class PostTask extends Task2 {
    public final ArrayList args;
    public final ViewAttachListener2 owner;
    public final CallbackTarget processor;

    public PostTask(ViewAttachListener2 viewAttachListener2, CallbackTarget scanMatcher, ArrayList arrayList) {
        this.owner = viewAttachListener2;
        this.processor = scanMatcher;
        this.args = arrayList;
    }

    @Override
    public final void execute() {
        ViewAttachListener2 viewAttachListener2 = this.owner;
        ScriptScope request = viewAttachListener2.request;
        CallbackTarget scanMatcher = this.processor;
        // A null processor throws NullPointerException here, before process is invoked.
        scanMatcher.getClass();
        ScriptScope root = request.root;
        // This is the list captured at construction, not a copy, so any later changes by its
        // creator are visible to process.
        ArrayList list = this.args;
        scanMatcher.process(request, root, viewAttachListener2.context, list);
    }
}
