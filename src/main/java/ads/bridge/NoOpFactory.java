/*
 * Singleton Expression whose evaluate ignores both arguments and always returns an EvalResult
 * wrapping null. toString returns a fixed StringFog value.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NoOpFactory extends Expression {
   public static final NoOpFactory INSTANCE = new NoOpFactory();

   @Override
   public final EvalResult evaluate(ScriptScope context, AdManager manager) {
      return new EvalResult((Object)null);
   }

   @Override
   public final String toString() {
      return StringFog.decrypt("", "");
   }
}
