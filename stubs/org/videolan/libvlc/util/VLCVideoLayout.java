// Stand-in of libVLC 3's Java API (the native engine can't load here): the frame a player draws into; nothing is drawn.
package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) { super(context); }
}
