/*
 * Lookup key made of a class, a name and an argument list. Value equality and hashing cover all
 * three fields, so the key can be used in hash maps.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import common.MessageFormatter;

import java.util.ArrayList;

public final class TypedKey {

    public final Class type;
    public final String name;
    public final ArrayList args;

    public TypedKey(Object obj, String str, ArrayList arrayList) {
        // A Class argument is used directly, and any other object contributes its runtime class,
        // so an instance and its class build equal keys. A null obj throws NullPointerException.
        Class<?> cls = obj instanceof Class ? (Class) obj : obj.getClass();
        this.type = cls;
        this.name = str;
        this.args = arrayList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TypedKey typedKey = (TypedKey) o;
        // All three fields are dereferenced without null checks, so a key built with a null name
        // or list throws when it is compared or hashed.
        if (!this.type.equals(typedKey.type)) {
            return false;
        }
        if (!this.name.equals(typedKey.name)) {
            return false;
        }
        return this.args.equals(typedKey.args);
    }

    @Override
    public final int hashCode() {
        int hash = MessageFormatter.hashStep(this.type.hashCode() * 31, 31, this.name);
        return this.args.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.type);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.name);
        sb.append('\'');
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.args);
        sb.append('}');
        return sb.toString();
    }
}
