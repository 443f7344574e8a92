// Stand-in of the Fyber Marketplace (com.fyber.inneractive.sdk) ad SDK: only what ads/bridge uses.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {}
