package ads.bridge;

/** Holder of the pair an encrypted request is built into. */
public final class ResponseHolder {
    private ResponseHolder() {
    }

    /** The encrypted body (first) and the id of the request (second). */
    public static final class SignedResponse {
        public final int kind;
        public final Object first;
        public final Object second;

        public SignedResponse(int kind, byte[] first, String second) {
            this.kind = kind;
            this.first = first;
            this.second = second;
        }
    }
}
