package ads.bridge;

/** A function a script calls on an ad network object; see Function. */
public interface BridgeFunction extends Function {
}
