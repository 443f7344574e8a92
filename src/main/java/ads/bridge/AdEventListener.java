/*
 * Holds a kind number fixed by each subclass and a set of static helpers: builders that grow a
 * caller's StringBuilder with StringFog-decrypted text, argument readers that check or convert
 * script values by index, a version comparator, an app-key normalizer, a hex encoder, and logging
 * entry points that end in logDetailed and AdQualityLog.logErrorInternal. The many later methods
 * are aliases that forward unchanged to these helpers, so a change to a helper's behaviour reaches
 * every alias.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Base of the layer's command sets, and the helpers they share: text built around hidden strings,
 * typed script arguments, version comparison and error logging.
 */
public abstract class AdEventListener {
    public final int kind;

    public AdEventListener(int kind) {
        this.kind = kind;
    }

    /** Appends the hidden text and then the value; returns the whole text. */
    public static String build(String data, String key, String value, StringBuilder sb) {
        // The builder is changed in place, and the returned text is its whole content, including
        // anything the caller put there before: a builder already holding "x" gives "x", then the
        // decrypted text, then the value.
        return sb.append(StringFog.decrypt(data, key)).append(value).toString();
    }

    /** Appends the hidden text; returns the whole text. */
    public static String finishString(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    /** Appends the value and then the hidden text. */
    public static void appendAll(String value, String data, String key, StringBuilder sb) {
        // Unlike build, this returns nothing, so the caller reads the builder afterwards.
        sb.append(value).append(StringFog.decrypt(data, key));
    }

    /** Appends the value and the separator; returns the whole text. */
    public static String appendToString(String value, String separator, StringBuilder sb) {
        // The separator goes after the value, so a run of calls leaves a trailing separator.
        return sb.append(value).append(separator).toString();
    }

    /** The hidden text followed by the value. */
    public static String concatDecrypted(String data, String key, String value) {
        // No builder is involved, and a null value becomes the text "null" through string
        // concatenation.
        return StringFog.decrypt(data, key) + value;
    }

    /** The script argument at index, which must be of the given type (numbers are converted). */
    public static <T> T getArgument(List args, int index, Class<T> type) {
        // An index outside the list makes get throw IndexOutOfBoundsException before any type
        // check.
        Object value = args.get(index);
        // A null argument passes for any type, so callers must allow null results.
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        // Only the four boxed types below are converted; asking for Short or Byte with a number of
        // another class falls through to the exception. Conversion truncates or wraps: a Double
        // 3.7 asked as Integer gives 3, and a Long 4294967297 gives 1.
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Integer.class) {
                return (T) Integer.valueOf(n.intValue());
            } else if (type == Long.class) {
                return (T) Long.valueOf(n.longValue());
            } else if (type == Double.class) {
                return (T) Double.valueOf(n.doubleValue());
            } else if (type == Float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        // The message carries the index, the actual class and the wanted type, e.g. "1:
        // java.lang.String / java.lang.Integer".
        throw new IllegalArgumentException(index + ": " + value.getClass().getName() + " / " + type.getName());
    }

    public static boolean hasArgument(List args, int index, Class type) {
        // This only checks and never converts. A null element, or an Integer asked as Long, gives
        // false even though getArgument would accept both. An index past the end gives false
        // instead of throwing, while a negative one still reaches get and throws.
        return index < args.size() && type.isInstance(args.get(index));
    }

    /** Lists a network's ad SDK descriptors under its name; hands back the next (hidden) name. */
    public static String putSpecs(AdapterDescriptor[] specs, java.util.LinkedHashMap rules, String key, String data, String nextKey) {
        // Arrays.asList gives a fixed-size list backed by the specs array. A repeated key replaces
        // the earlier list while keeping its place in the LinkedHashMap's order.
        rules.put(key, java.util.Arrays.asList(specs));
        return StringFog.decrypt(data, nextKey);
    }

    public static ArrayList argumentsFrom(int index, List args) {
        // Copies the tail from index on into a new list that the caller may change without
        // touching args. For [a, b, c], index 1 gives [b, c]; an index at or past the end gives an
        // empty list, and a negative one makes subList throw.
        return new ArrayList(args.subList(Math.min(index, args.size()), args.size()));
    }

    /** An app key as the layer stores it: trimmed; a key without any text is refused. */
    public static String normalizeKey(String key) {
        // Null is treated like blank text, so both null and "   " end in the exception, while "
        // abc " gives "abc".
        String trimmed = key == null ? "" : key.trim();
        if (trimmed.isEmpty()) {
            throw new IllegalArgumentException("app key");
        }
        return trimmed;
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    public static int compareVersions(String first, String second) {
        // split takes a regular expression, hence the escaped dot; "1..2" gives an empty middle
        // part that counts as 0.
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        // Worked: "1.10" against "1.9" compares 1 with 1, then 10 with 9, and returns 1. "2"
        // against "2.0.0" runs three rounds of equal parts and returns 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                // The result is always -1, 0 or 1, never a difference of parts.
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        int end = 0;
        // Only the leading digits are read, so "3beta" is 3 and "rc1", "" or "beta" is 0. A digit
        // run beyond int range makes parseInt throw NumberFormatException.
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    /** Reports a failure of the layer: written to the error log. */
    public static void report(String tag, String message, Throwable error, JSONObject extra) {
        // Both print and forced are true, so the line always reaches logErrorInternal with forced
        // set.
        logDetailed(tag, message, tag, error, null, extra, true, true, false);
    }

    public static void logException(Object tag, Object message, Throwable error, boolean forced) {
        // String.valueOf turns a null tag or message into "null" rather than failing, and the tag
        // text also serves as the source.
        logDetailed(String.valueOf(tag), String.valueOf(message), String.valueOf(tag), error, null, null, true, forced, false);
    }

    public static void logEvent(Object tag, Object message, Throwable error, boolean print, boolean forced, boolean flag) {
        logDetailed(String.valueOf(tag), String.valueOf(message), String.valueOf(tag), error, null, null, print, forced, flag);
    }

    /** Writes an error line; print writes it when the layer logs everything, forced also at the error log level. */
    public static void logDetailed(String source, String message, String tag, Throwable error, LogMessageSuffix suffix,
                                   JSONObject extra, boolean print, boolean forced, boolean flag) {
        // The extra object is joined by its JSON text after a newline; without it the message is
        // used as is.
        String text = extra != null ? message + "\n" + extra : message;
        // With neither print nor forced set, the call writes nothing.
        if (print || forced) {
            AdQualityLog.logErrorInternal(source, tag, text, error, suffix, forced);
        }
    }

    /** Lower-case hex of the bytes. */
    public static String encodeBytes(byte[] bytes) {
        // Two characters per byte lets the builder be sized once: an empty array gives "" and
        // {0x0F, (byte) 0xA0} gives "0fa0".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The shift sign-extends a negative byte, and the mask keeps only the four bits that
            // were the high nibble: (byte) 0xA0 is -96, -96 >> 4 is -6, and -6 & 15 is 10, written
            // as a.
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    // Names the command sets call the helpers above by.
    public static String appendAndBuild(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendAndBuild(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String appendDecrypted(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendDecryptedAndBuild(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String appendMessage(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendPair(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String appendPart(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendParts(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendSuffix(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String appendTrace(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendValue(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String appendWrapped(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    /**
     * Each argument alias here, such as castArg or getTyped, keeps getArgument's rules for null,
     * number conversion and exceptions.
     */
    public static <T> T argAt(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static String buildKey(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String buildMessage(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String buildString(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String buildString(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static <T> T castArg(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T castArgument(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    /**
     * Gives the same -1, 0 or 1 result as compareVersions, with missing parts counted as 0.
     */
    public static int compare(String first, String second) {
        return compareVersions(first, second);
    }

    public static String concat(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    public static String concat(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String describe(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static String finishMessage(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }

    public static <T> T get(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T getArg(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T getArgAs(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T getItem(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    /**
     * Takes the index before the list, the same order as argumentsFrom and unlike the other
     * argument aliases.
     */
    public static ArrayList getListArg(int index, List args) {
        return argumentsFrom(index, args);
    }

    public static <T> T getTyped(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T getTypedArg(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    public static <T> T getTypedElement(List args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }

    /**
     * Unlike the get-style aliases, this one neither converts numbers nor throws past the end of
     * the list.
     */
    public static boolean isArgType(List args, int index, Class type) {
        return hasArgument(args, index, type);
    }

    public static String join(String data, String key, String value, StringBuilder sb) {
        return build(data, key, value, sb);
    }

    /**
     * The four-argument logging aliases go through logException, so print is always true and only
     * forced varies.
     */
    public static void logError(Object tag, Object message, Throwable error, boolean forced) {
        logException(tag, message, error, forced);
    }

    /**
     * Overloads logException with six arguments; it and the other six-argument aliases pass print,
     * forced and flag through logEvent unchanged.
     */
    public static void logException(Object tag, Object message, Throwable error, boolean print, boolean forced, boolean flag) {
        logEvent(tag, message, error, print, forced, flag);
    }

    public static void logFailure(Object tag, Object message, Throwable error, boolean print, boolean forced, boolean flag) {
        logEvent(tag, message, error, print, forced, flag);
    }

    public static void reportError(Object tag, Object message, Throwable error, boolean print, boolean forced, boolean flag) {
        logEvent(tag, message, error, print, forced, flag);
    }

    public static void reportError(Object tag, Object message, Throwable error, boolean forced) {
        logException(tag, message, error, forced);
    }

    /**
     * Passes every argument to logDetailed unchanged, so a suffix can be given here, which the
     * shorter entry points always leave null.
     */
    public static void reportException(String source, String message, String tag, Throwable error, LogMessageSuffix suffix,
                                   JSONObject extra, boolean print, boolean forced, boolean flag) {
        logDetailed(source, message, tag, error, suffix, extra, print, forced, flag);
    }

    public static void reportFailure(Object tag, Object message, Throwable error, boolean print, boolean forced, boolean flag) {
        logEvent(tag, message, error, print, forced, flag);
    }

    /**
     * Like the other finishString aliases, this appends only the decrypted text and returns the
     * builder's whole content.
     */
    public static String withSuffix(String data, String key, StringBuilder sb) {
        return finishString(data, key, sb);
    }
}
