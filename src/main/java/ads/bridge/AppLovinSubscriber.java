/*
 * Implements the AppLovin communicator subscriber interface with an onMessageReceived method that
 * does nothing with the message it receives.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class AppLovinSubscriber implements AppLovinCommunicatorSubscriber {
    @Override // com.applovin.communicator.AppLovinCommunicatorSubscriber
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
