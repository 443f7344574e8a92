/*
 * Binds a download to a callback so a click can report it without arguments. kind 0 passes the
 * whole download; any other kind passes only its id.
 */
package app.player;

import app.privatedownload.PrivateDownload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public final int kind;
  public final Function1 callback;
  public final PrivateDownload value;

  /**
   * listener is stored as the kind and picks whether the callback gets the download or its id.
   */
  public StringCallback(Function1 callback, PrivateDownload downloadItem, int listener) {
    this.kind = listener;
    this.callback = callback;
    this.value = downloadItem;
  }

  @Override
  public final kotlin.Unit invoke() {
    switch (kind) {
      case 0: {
        callback.invoke(value);
        return Unit.INSTANCE;
      }
      case 1: {
        // The id is read when invoke runs, not when the object is built.
        String id = value.getId();
        callback.invoke(id);
        return Unit.INSTANCE;
      }
      default: {
        String id = value.getId();
        callback.invoke(id);
        return Unit.INSTANCE;
      }
    }
  }
}
