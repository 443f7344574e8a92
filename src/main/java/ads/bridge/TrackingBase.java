/*
 * Extends AdEventListener with size, state and visibility fields for tracking subclasses.
 */
package ads.bridge;

public abstract class TrackingBase extends AdEventListener {
    public int height;
    public int width;
    public int state;
    public boolean visible;

    public TrackingBase(int i) {
        super(i);
    }
}
