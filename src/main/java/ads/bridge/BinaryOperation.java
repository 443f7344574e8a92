/*
 * Base for expression nodes with two operands, where each subclass supplies only its operator
 * text. Equality and hashing depend on both operands, and either operand may be null.
 */
package ads.bridge;

public abstract class BinaryOperation extends Expression {
    public final Expression left;
    public final Expression right;

    public abstract String getOperator();

    public BinaryOperation(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }

    @Override // ads.bridge.Expression
    public boolean equals(Object obj) {
        if (this != obj) {
            // The cast below depends on Expression.equals having accepted obj; identical
            // references return true without comparing operands.
            if (!super.equals(obj)) {
                return false;
            }
        } else {
            return true;
        }
        BinaryOperation other = (BinaryOperation) obj;
        Expression left = this.left;
        if (left == null ? other.left != null : !left.equals(other.left)) {
            return false;
        }
        Expression right = this.right;
        Expression otherRight = other.right;
        return right != null ? right.equals(otherRight) : otherRight == null;
    }

    @Override
    public int hashCode() {
        Expression left = this.left;
        // For example, operands that hash to 2 and 5 give 2*31+5 = 67; a null operand counts as 0.
        int hashCode = (left != null ? left.hashCode() : 0) * 31;
        Expression right = this.right;
        return hashCode + (right != null ? right.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as left, operator and right separated by single spaces; a null operand prints as
        // null.
        return this.left + " " + getOperator() + " " + this.right;
    }
}
