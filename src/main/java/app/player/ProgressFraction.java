/*
 * Exposes a download's progress as a 0 to 1 fraction, for example 45 becomes 0.45.
 */
package app.player;

import app.privatedownload.PrivateDownload;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
  public final PrivateDownload source;

  public ProgressFraction(PrivateDownload source) {
    this.source = source;
  }

  @Override
  public final Object invoke() {
    // Returns a boxed Float; the fraction is only inside 0 to 1 if getProgress stays within 0 to
    // 100.
    return source.getProgress() / 100f;
  }
}
