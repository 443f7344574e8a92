/*
 * Plain value holder of three class references, a list, eight ints, a flag and a callback target.
 * Its equals and hashCode cover every field, so instances can act as map or set keys. The fields
 * are public and mutable, so a snapshot used as a key must not change while it is stored.
 */
package ads.bridge;

import java.util.List;

public final class ConfigSnapshot {

    public Class firstType;
    public Class secondType;
    public Class thirdType;
    public List items;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public int sixthValue;
    public int seventhValue;
    public int eighthValue;
    public boolean flag;
    public CallbackTarget target;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConfigSnapshot other = (ConfigSnapshot) obj;
        // The primitive fields are compared first because the checks are cheap, and any mismatch
        // ends the comparison before the object fields.
        if (this.firstValue != other.firstValue || this.secondValue != other.secondValue || this.thirdValue != other.thirdValue || this.fourthValue != other.fourthValue || this.fifthValue != other.fifthValue || this.sixthValue != other.sixthValue || this.seventhValue != other.seventhValue || this.eighthValue != other.eighthValue || this.flag != other.flag) {
            return false;
        }
        Class cls = this.firstType;
        // Each reference field counts as equal when both sides are null or when equals holds, so
        // null is an accepted value for all five object fields.
        if (cls == null ? other.firstType != null : !cls.equals(other.firstType)) {
            return false;
        }
        Class cls2 = this.secondType;
        if (cls2 == null ? other.secondType != null : !cls2.equals(other.secondType)) {
            return false;
        }
        Class cls3 = this.thirdType;
        if (cls3 == null ? other.thirdType != null : !cls3.equals(other.thirdType)) {
            return false;
        }
        List list = this.items;
        if (list == null ? other.items != null : !list.equals(other.items)) {
            return false;
        }
        CallbackTarget callbackTarget = this.target;
        CallbackTarget otherTarget = other.target;
        return callbackTarget != null ? callbackTarget.equals(otherTarget) : otherTarget == null;
    }

    @Override
    public final int hashCode() {
        Class cls = this.firstType;
        int i2 = 0;
        // Uses the 31 multiplier chain, with a null object field contributing 0. For example, with
        // every field null or zero and flag true, the running value is 0 until the flag step,
        // which gives (0 + 1) * 31 = 31. Adding 0 for the null target then returns 31.
        int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
        Class cls2 = this.secondType;
        int hashCode2 = (hashCode + (cls2 != null ? cls2.hashCode() : 0)) * 31;
        Class cls3 = this.thirdType;
        int hashCode3 = (hashCode2 + (cls3 != null ? cls3.hashCode() : 0)) * 31;
        List list = this.items;
        // The terms appear in a different order from equals but cover the same fields, so equal
        // snapshots always get equal hashes. Int overflow simply wraps around.
        int hashCode4 = (((((((((((((((((((hashCode3 + (list != null ? list.hashCode() : 0)) * 31) + this.firstValue) * 31) + this.secondValue) * 31) + this.thirdValue) * 31) + this.fourthValue) * 31) + this.fifthValue) * 31) + this.sixthValue) * 31) + this.seventhValue) * 31) + this.eighthValue) * 31) + (this.flag ? 1 : 0)) * 31;
        CallbackTarget callbackTarget = this.target;
        if (callbackTarget != null) {
            i2 = callbackTarget.hashCode();
        }
        return hashCode4 + i2;
    }
}
