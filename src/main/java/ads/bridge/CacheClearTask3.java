/*
 * When executed, casts the owner's target to HandlerPostTask and passes its holder to
 * ConnectionState.release.
 */
package ads.bridge;

public final class CacheClearTask3 extends Task2 {
    public final ActivityLifecycleHandler owner;

    public CacheClearTask3(ActivityLifecycleHandler hyBidActivityCompanion) {
        this.owner = hyBidActivityCompanion;
    }

    @Override
    public final void execute() {
        ConnectionState.release(((HandlerPostTask) this.owner.target).holder);
    }
}
