package ads.bridge;

import java.util.ArrayList;

public final class BatchDispatchTask extends Task2 {
    public final ParseResponseTask owner;
    public final ArrayList items;

    public BatchDispatchTask(ParseResponseTask owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void execute() {
        this.owner.tracker.processQueue(this.items);
    }
}
