/*
 * Task that, when executed, marks the state holder of its owner's source as active by calling
 * setActive(true).
 */
package ads.bridge;

public final class FlagEnableTask extends Task2 {

    public final JobOwner owner;

    public FlagEnableTask(JobOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdStateHolder stateHolder = this.owner.source.stateHolder;
        String tag = AdStateHolder.TAG;
        stateHolder.setActive(true);
    }
}
