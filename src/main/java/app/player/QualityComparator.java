/*
 * Comparator for Stream lists that reduces each quality label to its digits and compares the
 * results as integers.
 */
package app.player;

import com.garlerex.app.data.Stream;

import java.util.Comparator;

// Orders streams by the number in their quality label; labels without a parsable number sort last.
public final class QualityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        CharSequence quality = ((Stream) first).getQuality();
        // Every digit in the label is concatenated, wherever it appears. For example, "1080p"
        // gives 1080 and "HD 720 (2)" gives 7202.
        StringBuilder digits = new StringBuilder();
        int length = quality.length();
        for (int index = 0; index < length; index++) {
            char ch = quality.charAt(index);
            if (Character.isDigit(ch)) {
                digits.append(ch);
            }
        }
        // toIntOrNull returns null when there are no digits or the value overflows an int, and
        // null maps to Integer.MAX_VALUE, so two such labels compare equal.
        Integer parsed = kotlin.text.StringsKt.toIntOrNull(digits.toString());
        int intValue = parsed != null ? parsed.intValue() : Integer.MAX_VALUE;
        CharSequence otherQuality = ((Stream) second).getQuality();
        StringBuilder otherDigits = new StringBuilder();
        int otherLength = otherQuality.length();
        for (int index = 0; index < otherLength; index++) {
            char ch = otherQuality.charAt(index);
            if (Character.isDigit(ch)) {
                otherDigits.append(ch);
            }
        }
        Integer otherParsed = kotlin.text.StringsKt.toIntOrNull(otherDigits.toString());
        return kotlin.jvm.internal.Intrinsics.compare(intValue, otherParsed != null ? otherParsed.intValue() : Integer.MAX_VALUE);
    }
}
