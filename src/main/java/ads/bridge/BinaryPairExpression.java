package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryPairExpression extends Expression {
    public final Expression left;
    public final Expression right;

    @Override
    public boolean equals(Object o) {
        // After super.equals passes, the cast to BinaryPairExpression is taken as valid. Each
        // operand is compared null-safely: two nulls are equal, and a null on one side only is
        // unequal.
        if (this == o) {
            return true;
        } else if (!super.equals(o)) {
            return false;
        } else {
            BinaryPairExpression that = (BinaryPairExpression) o;
            boolean equals = false;
            if (this.left != null) {
                if (!this.left.equals(that.left)) {
                    return equals;
                }
            } else if (that.left != null) {
                return equals;
            }

            boolean equals1;
            if (this.right != null) {
                equals1 = this.right.equals(that.right);
            } else {
                equals1 = equals;
                if (that.right == null) {
                    equals1 = true;
                }
            }

            equals = equals1;
            return equals;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier with 0 for a null operand. For example, left hash 2 and
        // right hash 5 give 2*31+5 = 67.
        int i = (this.left != null ? this.left.hashCode() : 0) * 31;
        Expression p0 = this.right;
        return i + (p0 != null ? p0.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, this calls toString on both operands directly, so both must
        // be non-null here.
        StringBuilder sb = new StringBuilder();
        sb.append(this.left.toString());
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.right.toString());
        return AdEventListener.finishString("", "", sb);
    }

    public BinaryPairExpression(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }
}
