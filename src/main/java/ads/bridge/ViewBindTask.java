/*
 * Task that, when executed, binds the given click listener to the given view through the click
 * adapter's delegate.
 */
package ads.bridge;

import android.view.View;

public final class ViewBindTask extends Task2
{
    public final ClickAdapter task;
    public final ChainedClickListener info;
    public final View view;

    public ViewBindTask(ClickAdapter clickAdapter, ChainedClickListener chainedClickListener, View view)
    {
        this.task = clickAdapter;
        this.info = chainedClickListener;
        this.view = view;
    }

    @Override
    public final void execute()
    {
        task.delegate.bind(info, view);
    }
}
