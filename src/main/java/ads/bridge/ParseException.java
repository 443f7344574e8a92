package ads.bridge;

/** A script that does not parse; statement is the index of the statement being read. */
public final class ParseException extends RuntimeException {
    public final int statement;

    public ParseException(int statement, String message, Throwable cause) {
        super(message, cause);
        this.statement = statement;
    }
}
