package ads.bridge;

/** The kinds of script tokens. */
public enum TokenKind {
    IDENTIFIER, STRING, INTEGER, DOUBLE, BOOLEAN, RAW, KEYWORD, PUNCTUATOR
}
