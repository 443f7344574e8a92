package ads.bridge;

/** Shares one instance of each name and text the scripts use. */
public final class StringInterner {
    private StringInterner() {
    }

    public static String intern(String s) {
        return s == null ? null : s.intern();
    }
}
