package app.http;

import S3.k_2;

import java.io.Closeable;

/**
 * Implementations give a content type, which may be null, and a readable source.
 */
public abstract class BaseResponseBody implements Closeable {
    public abstract k0.c_2 contentType();

    public abstract k_2 source();
}
