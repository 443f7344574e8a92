/*
 * Abstract Node base that carries a single byte tag fixed at construction.
 */
package ads.bridge;

public abstract class ByteTagged extends Node {
    public final byte tag;

    public ByteTagged(byte tag) {
        this.tag = tag;
    }
}
