/*
 * Function adapter that installs the EventListener from argument 1 on the
 * RewardedAdEventListenerNotifications from argument 0, and always returns null. The source is
 * touched only by getClass, which throws if it is null.
 */
package ads.bridge;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedListenerHandler implements Function {
    public final ResourceSource source;

    public RewardedListenerHandler(ResourceSource resourceSource) {
        this.source = resourceSource;
    }

    @Override
    public final Object apply(ArrayList objects, CallContext callContext) {
        RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications) objects.get(0);
        EventListener listener = (EventListener) objects.get(1);
        this.source.getClass();
        notifications.setEventListener(listener);
        return null;
    }
}
