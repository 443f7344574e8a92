package ads.bridge;

/**
 * Represents a component that can be disposed of.
 */
public interface Disposable {
  void dispose();
}
