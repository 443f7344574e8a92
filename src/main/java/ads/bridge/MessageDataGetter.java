/*
 * A call bridge that returns the message data of the communicator message passed as argument 0.
 */
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.CommunicatorMessageImpl;

import java.util.ArrayList;

public final class MessageDataGetter implements AdResultReader {
    public final ZoneAdapter owner;

    public MessageDataGetter(ZoneAdapter dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        CommunicatorMessageImpl communicatorMessageImpl = (AppLovinCommunicatorMessage) arrayList.get(0);
        // This call only makes a null owner throw NullPointerException before the message is read.
        this.owner.getClass();
        return communicatorMessageImpl.getMessageData();
    }
}
