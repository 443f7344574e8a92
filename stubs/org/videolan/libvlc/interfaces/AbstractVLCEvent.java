// Stand-in of libVLC 3's Java API (the native engine can't load here).
package org.videolan.libvlc.interfaces;

public abstract class AbstractVLCEvent {
    public final int type;
    protected final long arg1;
    protected final float argf1;

    protected AbstractVLCEvent(int type, long arg1, float argf1) {
        this.type = type;
        this.arg1 = arg1;
        this.argf1 = argf1;
    }

    public int getType() { return type; }

    public interface Listener<T extends AbstractVLCEvent> {
        void onEvent(T event);
    }
}
