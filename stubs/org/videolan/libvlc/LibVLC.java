// Stand-in of libVLC 3's Java API (the native engine can't load here): the instance players and media are made from.
package org.videolan.libvlc;

import android.content.Context;
import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {}

    public LibVLC(Context context) { this(context, null); }

    public void release() {}
}
