/*
 * Function that returns the DTBAdType of the DTBAdSize passed first. An empty list throws
 * IndexOutOfBoundsException, and a wrong type throws ClassCastException.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class AdSizeTypeExtractor implements Function {
   public final AmazonAdapter owner;

   public AdSizeTypeExtractor(AmazonAdapter which) {
      this.owner = which;
   }

   @Override
   public final Object invoke(ArrayList arguments, CallContext context) {
      DTBAdSize size = (DTBAdSize)arguments.get(0);
      AmazonAdapter which = this.owner;
      which.getClass();
      return size.getDTBAdType();
   }
}
