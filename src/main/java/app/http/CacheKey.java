/*
 * Holds an EXIF orientation policy and a coroutine semaphore with count permits. Equality ignores
 * both fields, so any two instances are equal and share one hash code.
 */
package app.http;

import coil.decode.BitmapFactoryDecoder;
import coil.decode.ExifOrientationPolicy;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class CacheKey {

    public final ExifOrientationPolicy key;
    public final Semaphore keyFactory;

    public CacheKey(int count, ExifOrientationPolicy factory) {
        this.key = factory;
        int defaultValue = BitmapFactoryDecoder.DEFAULT_MAX_PARALLELISM;
        // Zero permits start acquired, so all count permits are free; kotlinx requires count to be
        // at least 1.
        keyFactory = SemaphoreKt.Semaphore(count, 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
