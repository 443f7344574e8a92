// Stand-in of the AppLovin (com.applovin) ad SDK: only what ads/bridge uses.
package com.applovin.communicator;

import com.applovin.impl.communicator.CommunicatorMessageImpl;

public class AppLovinCommunicatorMessage extends CommunicatorMessageImpl {}
