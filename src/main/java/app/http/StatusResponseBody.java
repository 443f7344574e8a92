package app.http;

public final class StatusResponseBody extends k0.c_2 {
    public final int statusCode;

    /**
     * The code is stored as given, with no range check.
     */
    public StatusResponseBody(int statusCode) {
        this.statusCode = statusCode;
    }
}
