package ads.bridge;

/** The activity tracker a shutdown task acts for (ShutdownTask reads its callback). */
public final class ShutdownOwner {
    public final ActivityHandler activityHandler;

    public ShutdownOwner(ActivityHandler activityHandler) {
        this.activityHandler = activityHandler;
    }
}
