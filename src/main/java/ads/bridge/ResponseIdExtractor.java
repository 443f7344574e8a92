/*
 * Function that returns the response id of a ResponseInfo argument. It checks its owner first,
 * then fetches argument 0 through AdEventListener.getArgument with the expected class instead of a
 * direct cast.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseIdExtractor implements Function {
   public final InterstitialResponseSource owner;

   public ResponseIdExtractor(InterstitialResponseSource base) {
      this.owner = base;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      InterstitialResponseSource base = this.owner;
      base.getClass();
      ResponseInfo info = (ResponseInfo)AdEventListener.getArgument(arguments, 0, ResponseInfo.class);
      return info.getResponseId();
   }
}
