/*
 * Turns script text into a list of StatusMessage tokens. tokenize walks the text one position at a
 * time: punctuation and operators are handled by a switch on the character, and quoted strings,
 * words, variables and symbols through regex lookups done by findAt. Tokens come from the shared
 * TokenCache singleton when its cache is on, and are built fresh otherwise. findAt can reuse one
 * Matcher per pattern on each thread while useMatcherCache is set. Unmatched characters and
 * unterminated quotes are reported through AdEventListener, using the first two arguments as
 * context, and skipped.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PatternTokenizer {
    public static final Pattern doubleQuotedPattern;
    /**
     * Per-thread map from Pattern to a reusable Matcher; it is kept per thread because a Matcher
     * holds mutable state and cannot be shared between threads.
     */
    public static final ThreadLocal<Map> matcherCache = ThreadLocal.withInitial(HashMap::new);

    public static final Pattern numberPattern;
    public static final Pattern singleQuotedPattern;
    public static final Pattern symbolPattern;
    public static final Pattern variablePattern;
    public static final Pattern wordPattern;
    /**
     * Read on every findAt call; while it is false, each call builds a new Matcher.
     */
    public static volatile boolean useMatcherCache;

    static {
        StringFog.decrypt("", "");
        // All patterns are compiled once at class load, and a pattern that fails to compile makes
        // class initialization fail.
        Pattern compile = Pattern.compile(StringFog.decrypt("", ""));
        wordPattern = compile;
        Pattern compile2 = Pattern.compile(StringFog.decrypt("", ""));
        doubleQuotedPattern = compile2;
        Pattern compile3 = Pattern.compile(StringFog.decrypt("", ""));
        singleQuotedPattern = compile3;
        Pattern compile4 = Pattern.compile(StringFog.decrypt("", ""));
        variablePattern = compile4;
        Pattern compile5 = Pattern.compile(StringFog.decrypt("", ""));
        symbolPattern = compile5;
        Pattern compile6 = Pattern.compile(StringFog.decrypt("", ""));
        numberPattern = compile6;
    }

    /**
     * Returns the text of the first match at or after index i, or null if there is none. find is
     * not anchored, but region bounds anchor by default, so a leading ^ in a pattern matches at i.
     */
    public static String findAt(Pattern pattern, String str, int i) {
        Matcher matcher;
        if (useMatcherCache) {
            Map map = (Map) matcherCache.get();
            matcher = (Matcher) map.get(pattern);
            if (matcher == null) {
                // Built on empty input and retargeted with reset on each call, so a single Matcher
                // serves every string for this pattern on this thread.
                matcher = pattern.matcher("");
                map.put(pattern, matcher);
            }
            matcher.reset(str);
        } else {
            matcher = pattern.matcher(str);
        }
        // The region limits the search to the span from i to the end of str; an i beyond the
        // length throws IndexOutOfBoundsException.
        matcher.region(i, str.length());
        if (matcher.find()) {
            return str.substring(matcher.start(), matcher.end());
        }
        return null;
    }

    /**
     * Splits str3 into tokens; characters that match nothing are logged and skipped.
     */
    public static ArrayList tokenize(String str, String str2, String str3) {
        TokenCache instance;
        // The shared TokenCache is created lazily under its class lock, so concurrent first calls
        // end up with one instance.
        synchronized (TokenCache.class) {
            instance = TokenCache.instance;
            if (instance == null) {
                instance = new TokenCache();
                TokenCache.instance = instance;
            }
        }
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        while (i < str3.length()) {
            char charAt2 = str3.charAt(i);
            int i2 = i + 1;
            char charAt;
            // At the last character the lookahead becomes '\0', which matches none of the
            // two-character operator checks below.
            if (i2 < str3.length()) {
                charAt = str3.charAt(i2);
            } else {
                charAt = '\0';
            }
            switch (charAt2) {
                // Newlines are skipped here, ahead of the general whitespace check further down.
                case '\n':
                    i = i2;
                    continue;
                case '[':
                case ']':
                case '%':
                case '(':
                case ')':
                case '*':
                case ',':
                case '.':
                case '/':
                case ':':
                case ';':
                case '?':
                case '{':
                case '}':
                    // With the cache on, the token is taken from singleCharTokens indexed by the
                    // character's code, so every occurrence shares one token object.
                    arrayList.add(!instance.cacheOn ? new StatusMessage(TokenKind.PUNCTUATOR, String.valueOf(charAt2))
                            : instance.singleCharTokens[charAt2]);
                    i = i2;
                    continue;
                case '!':
                case '<':
                case '=':
                case '>':
                    // Example: "<=" becomes one two-character token and advances 2, while "<a"
                    // gives '<' alone and advances 1.
                    if (charAt != '=') {
                        arrayList.add(!instance.cacheOn ? new StatusMessage(TokenKind.PUNCTUATOR, String.valueOf(charAt2))
                                : instance.singleCharTokens[charAt2]);
                        i = i2;
                    } else {
                        arrayList.add(instance.getTwoCharToken(charAt2, charAt));
                        i += 2;
                    }
                    continue;
                case '+':
                case '-':
                    // Only a doubled sign pairs up: "++" is one token, but "+=" gives '+' and then
                    // '=' on the next pass.
                    if (charAt == charAt2) {
                        arrayList.add(instance.getTwoCharToken(charAt2, charAt));
                        i += 2;
                    } else {
                        arrayList.add(!instance.cacheOn ? new StatusMessage(TokenKind.PUNCTUATOR, String.valueOf(charAt2))
                                : instance.singleCharTokens[charAt2]);
                        i = i2;
                    }
                    continue;
                case '&':
                case '|':
                    // A lone & or | breaks out of the switch and falls through to the whitespace
                    // and pattern checks below.
                    if (charAt == charAt2) {
                        arrayList.add(instance.getTwoCharToken(charAt2, charAt));
                        i += 2;
                        continue;
                    }
                    break;
                case '"': {
                    // The match includes both quote characters, which are stripped below.
                    String findAt = findAt(doubleQuotedPattern, str3, i);
                    if (findAt == null) {
                        // When no quoted match is found, the problem is reported and only the
                        // quote character is skipped, so scanning resumes with the text after it.
                        AdEventListener.report(AdEventListener.concatDecrypted("", "", str),
                                AdEventListener.build("", "", str2,
                                        new StringBuilder()
                                                .append(StringFog.decrypt("", "")).append(i)), null, null);
                        i = i2;
                        continue;
                    }
                    String quoted = findAt.substring(1, findAt.length() - 1);
                    StatusMessage token;
                    // Interning runs under the singleton's lock because its tables are reachable
                    // from every caller.
                    synchronized (instance) {
                        token = instance.internToken(instance.stringTokens, TokenKind.STRING, quoted);
                    }
                    arrayList.add(token);
                    // Advances past the content and both quotes; example: "ab" starting at i=3
                    // moves i to 3+2+2 = 7.
                    i += quoted.length() + 2;
                    continue;
                }
                case '\'': {
                    String findAt = findAt(singleQuotedPattern, str3, i);
                    if (findAt == null) {
                        AdEventListener.report(AdEventListener.concatDecrypted("", "", str),
                                AdEventListener.build("", "", str2,
                                        new StringBuilder()
                                                .append(StringFog.decrypt("", "")).append(i)), null, null);
                        i = i2;
                        continue;
                    }
                    String quoted = findAt.substring(1, findAt.length() - 1);
                    StatusMessage token;
                    // Example: 'A' becomes an INTEGER token with text "65", while 'ab' stays a
                    // STRING token.
                    if (quoted.length() == 1) {
                        // a single character becomes its numeric code
                        String code = String.valueOf((int) quoted.charAt(0));
                        synchronized (instance) {
                            token = instance.internToken(instance.numberTokens, TokenKind.INTEGER, code);
                        }
                    } else {
                        synchronized (instance) {
                            token = instance.internToken(instance.stringTokens, TokenKind.STRING, quoted);
                        }
                    }
                    arrayList.add(token);
                    i += quoted.length() + 2;
                    continue;
                }
                default:
                    break;
            }
            // Other whitespace is skipped one character at a time.
            if (Character.isWhitespace(charAt2)) {
                i = i2;
                continue;
            }
            String findAt3 = findAt(wordPattern, str3, i);
            if (!TextUtils.isEmpty(findAt3)) {
                int end = findAt3.length() + i;
                // A word directly followed by '.' is retried with numberPattern, so it may become
                // one DOUBLE token; if that finds nothing, the word is kept as a word.
                if (end < str3.length() && str3.charAt(end) == '.') {
                    String findAt4 = findAt(numberPattern, str3, i);
                    if (!TextUtils.isEmpty(findAt4)) {
                        // DOUBLE tokens are always built fresh and never interned, even with the
                        // cache on.
                        arrayList.add(new StatusMessage(TokenKind.DOUBLE, findAt4));
                        i += findAt4.length();
                        continue;
                    }
                }
                StatusMessage token;
                synchronized (instance) {
                    if (!instance.cacheOn) {
                        // Without the cache, the TokenCache open and close words become BOOLEAN
                        // tokens, words found in KEYWORDS become KEYWORD, and all others become
                        // IDENTIFIER.
                        token = new StatusMessage(!TokenCache.OPEN_TOKEN.equals(findAt3) && !TokenCache.CLOSE_TOKEN.equals(findAt3)
                                ? TokenCache.KEYWORDS.contains(findAt3) ? TokenKind.KEYWORD : TokenKind.IDENTIFIER
                                : TokenKind.BOOLEAN, findAt3);
                    } else {
                        // With the cache on, keywordTokens is checked first, and a miss is
                        // interned as an IDENTIFIER.
                        token = (StatusMessage) instance.keywordTokens.get(findAt3);
                        if (token == null) {
                            token = instance.internToken(instance.identTokens, TokenKind.IDENTIFIER, findAt3);
                        }
                    }
                }
                arrayList.add(token);
                i += findAt3.length();
                continue;
            }
            // The order is word, then variable, then symbol, and the first non-empty match wins.
            String findAt2 = findAt(variablePattern, str3, i);
            if (!TextUtils.isEmpty(findAt2)) {
                StatusMessage token;
                synchronized (instance) {
                    // Variable matches are stored as RAW tokens in numberTokens, the same table
                    // that also holds INTEGER tokens.
                    token = instance.internToken(instance.numberTokens, TokenKind.RAW, findAt2);
                }
                arrayList.add(token);
                i += findAt2.length();
                continue;
            }
            String findAt5 = findAt(symbolPattern, str3, i);
            if (!TextUtils.isEmpty(findAt5)) {
                StatusMessage token;
                synchronized (instance) {
                    token = instance.internToken(instance.numberTokens, TokenKind.INTEGER, findAt5);
                }
                arrayList.add(token);
                i += findAt5.length();
                continue;
            }
            // Nothing matched, so the character and its position are reported and that one
            // character is skipped.
            AdEventListener.report(AdEventListener.concatDecrypted("", "", str),
                    AdEventListener.build("", "", str2,
                            new StringBuilder()
                                    .append(StringFog.decrypt("", "")).append(charAt2)
                                    .append(StringFog.decrypt("", "")).append(i)), null, null);
            i = i2;
        }
        return arrayList;
    }
}
