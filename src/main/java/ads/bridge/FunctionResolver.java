package ads.bridge;

/** Takes a payload delivered as text (a config source's JSON). */
public interface FunctionResolver {
    void accept(String payload);
}
