/*
 * Comparison node that tests inequality when mode2 is 0 and equality for any other value. It
 * applies this to compare results, object references and string contents.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatingComparator extends ComparisonOperation {
    public final int mode2;

    public NegatingComparator(Expression expression, Expression expression2, int i) {
        super(expression, expression2, 1);
        this.mode2 = i;
    }

    /**
     * Example: a compare result of -1 matches in mode 0 but not in any other mode. A result of 0
     * matches only outside mode 0.
     */
    @Override
    public final boolean matchesCompareResult(int i) {
        switch (this.mode2) {
            case 0:
                return i != 0;
            default:
                return i == 0;
        }
    }

    /**
     * Compares references, not equals(), so two equal but distinct objects count as different.
     */
    @Override
    public final boolean compareObjects(Object obj, Object obj2) {
        switch (this.mode2) {
            case 0:
                return obj != obj2;
            default:
                return obj == obj2;
        }
    }

    @Override
    public final boolean compareStrings(String str, String str2) {
        switch (this.mode2) {
            case 0:
                // Throws NullPointerException when the first string is null.
                return !str.equals(str2);
            default:
                return str.equals(str2);
        }
    }

    @Override
    public final String getOperator() {
        switch (this.mode2) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    // the operation is part of the node's identity: the parser shares equal nodes
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && this.mode2 == ((NegatingComparator) obj).mode2;
    }

    @Override
    public int hashCode() {
        // Mixes in mode2, so nodes that differ only in mode usually hash differently, consistent
        // with equals.
        return super.hashCode() * 31 + this.mode2;
    }
}
