/*
 * Pair of two strings, each required to be non-null and not blank, with equality over both strings
 * and a hash and text form that also mix in fixed numbers.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NonEmptyPair {

    public final String first;

    public final String second;

    public NonEmptyPair(String str, String str2) {
        // The blank check uses trim, so a value of only spaces is rejected, while a value such as
        // " a " is accepted and stored untrimmed.
        if (str == null || str.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        // The second string gets the same check, and neither field is set unless both pass.
        if (str2 == null || str2.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonEmptyPair)) {
            return false;
        }
        NonEmptyPair nonEmptyPair = (NonEmptyPair) obj;
        // Both fields are non-null after construction, so equals can call them directly.
        return this.first.equals(nonEmptyPair.first) && this.second.equals(nonEmptyPair.second);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.first.hashCode() * 31;
        // After both string hashes, the constants 2 and 2 and the hash of 300000L are folded in;
        // these are the same for every instance, so only first and second change the result.
        int i = (((((this.second.hashCode() + iHashCode) * 31) + 2) * 31) + 2) * 31;
        return Long.valueOf(300000L).hashCode() + i;
    }

    @Override
    public final String toString() {
        // The builder appends both strings, each followed by a quote character, and then the
        // constant 2 twice, and is handed to AdEventListener.build with three empty strings.
        return AdEventListener.build("", "", "",
                new StringBuilder()
                        .append(StringFog.decrypt("", "")).append(this.first)
                        .append('\'').append(StringFog.decrypt("", "")).append(this.second)
                        .append('\'').append(StringFog.decrypt("", "")).append(2)
                        .append(StringFog.decrypt("", "")).append(2));
    }
}
