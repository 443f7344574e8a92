/*
 * Immutable value made of two boolean flags and a snapshot list, with equality, hashing and text
 * form built from all three.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFlags {

    public final boolean primaryFlag;

    public final boolean secondaryFlag;

    public final List items;

    public ListFlags(boolean z, boolean z2, ArrayList arrayList) {
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        // The input is copied before it is wrapped, so later changes to the caller's list do not
        // show through; a null list throws NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList<>(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, not instanceof.
        if (obj == null || ListFlags.class != obj.getClass()) {
            return false;
        }
        ListFlags listFlags = (ListFlags) obj;
        // Flags are compared first, so the list comparison runs only when both flags agree.
        if (this.primaryFlag != listFlags.primaryFlag || this.secondaryFlag != listFlags.secondaryFlag) {
            return false;
        }
        return this.items.equals(listFlags.items);
    }

    @Override
    public final int hashCode() {
        // Example: primary true and secondary false give (1*31+0)*31 = 961, and the list's hash is
        // then added.
        int i = (((this.primaryFlag ? 1 : 0) * 31) + (this.secondaryFlag ? 1 : 0)) * 31;
        return this.items.hashCode() + i;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.primaryFlag
                + StringFog.decrypt("", "") + this.secondaryFlag
                + StringFog.decrypt("", "") + this.items + "}";
    }
}
