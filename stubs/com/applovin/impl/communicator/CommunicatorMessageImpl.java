// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
    public android.os.Bundle messageData;
    public android.os.Bundle getMessageData() { return messageData; }
}
