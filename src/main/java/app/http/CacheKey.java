package app.http;

import U1.j_2;

public final class CacheKey {

    public final j_2 key;
    public final E3.l_2 keyFactory;

    public CacheKey(int count, j_2 factory) {
        this.key = factory;
        int defaultValue = E3.m_2.a;
        keyFactory = new E3.l_2(count, 0);
    }

    /**
     * All instances are equal whatever their count or factory, so hashCode must be constant to
     * match.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
