/*
 * A script comparison node. It maps a compareTo result to true or false according to its kind, and
 * strings and comparable objects both go through that one mapping.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** An ordering comparison; kind 0 less-or-equal, 1 greater-or-equal, 2 greater, 3 less. */
public final class Comparison extends ComparisonOperation {
    public final int kind;

    public Comparison(Expression left, Expression right, int kind) {
        super(left, right, 1);
        this.kind = kind;
    }

    /**
     * The sign of the compareTo result decides. For example, kind 2 with a result of 3 gives true,
     * kind 0 with 0 gives true, and kind 3, like any other kind value, takes the default branch,
     * which tests i < 0.
     */
    @Override
    public boolean matchesCompareResult(int i) {
        switch (this.kind) {
            case 0:
                return i <= 0;
            case 1:
                return i >= 0;
            case 2:
                return i > 0;
            default:
                return i < 0;
        }
    }

    @Override
    public boolean compareStrings(String str, String str2) {
        // Strings compare lexicographically, so "apple" against "banana" gives a negative value,
        // which kind 3 (less) accepts.
        return matchesCompareResult(str.compareTo(str2));
    }

    @Override
    public boolean compareObjects(Object obj, Object obj2) {
        // Both values must be of exactly the same class. For example, an Integer 3 against a Long
        // 3 is false for every kind, as is a null right side or a left side that is not
        // Comparable.
        return obj instanceof Comparable && obj2 != null && obj.getClass() == obj2.getClass()
                && matchesCompareResult(((Comparable) obj).compareTo(obj2));
    }

    @Override
    public String getOperator() {
        return StringFog.decrypt("", "");
    }

    // the operation is part of the node's identity: the parser shares equal nodes
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && this.kind == ((Comparison) obj).kind;
    }

    @Override
    public int hashCode() {
        // The kind is mixed into the parent's hash, which keeps hashCode consistent with equals.
        return super.hashCode() * 31 + this.kind;
    }
}
