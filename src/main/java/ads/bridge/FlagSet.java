/*
 * Immutable value of four booleans and a string list whose equality, hash and string form each
 * cover every field.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagSet {
    public final boolean enabled;
    public final boolean visible;
    public final boolean muted;
    public final boolean autoplay;
    public final List<String> items;

    public FlagSet(boolean enabled, boolean visible, boolean muted, boolean autoplay,
                   ArrayList<String> items) {
        this.enabled = enabled;
        this.visible = visible;
        this.muted = muted;
        this.autoplay = autoplay;
        // Copies the list and wraps it read-only, so later changes to the caller's list don't show
        // and items can't be modified; a null list throws.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            FlagSet flagSet = (FlagSet) obj;
            // The booleans are compared first and the list last, returning false at the first
            // difference.
            return this.enabled != flagSet.enabled ? false :
                   (this.visible != flagSet.visible ? false :
                    (this.muted != flagSet.muted ? false :
                     (this.autoplay != flagSet.autoplay ? false :
                      this.items.equals(flagSet.items))));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31, for example all four true with an empty list: 1, 32, 993,
        // 30784, then 30784*31 plus the empty list's hash 1 gives 954305.
        int v = this.enabled ? 1 : 0;
        v = v * 31 + (this.visible ? 1 : 0);
        v = v * 31 + (this.muted ? 1 : 0);
        v = v * 31 + (this.autoplay ? 1 : 0);
        return v * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        return  StringFog.decrypt("", "") + this.enabled +
                StringFog.decrypt("", "") + this.visible +
                StringFog.decrypt("", "") + this.muted +
                StringFog.decrypt("", "") + this.autoplay +
                StringFog.decrypt("", "") + this.items + '}';
    }
}
