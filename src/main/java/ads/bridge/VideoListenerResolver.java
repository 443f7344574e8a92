/*
 * Returns the static listener held by SAVideoAd. The arguments and context are not read, and
 * source is only null-checked through getClass.
 */
package ads.bridge;

import java.util.ArrayList;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoListenerResolver implements Function {
  public final AwesomeAdsHandler source;

  public VideoListenerResolver(AwesomeAdsHandler source) {
    this.source = source;
  }

  @Override
  public final Object resolve(ArrayList args, CallContext context) {
    source.getClass();
    // SAVideoAd.getListener()
    Object listener = SAVideoAd.getListener();
    return listener;
  }
}
