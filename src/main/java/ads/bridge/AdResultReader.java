package ads.bridge;

/** A function that reads a value off an ad object for a script; see Function. */
public interface AdResultReader extends Function {
}
