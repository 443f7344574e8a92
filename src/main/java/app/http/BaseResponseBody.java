/*
 * Abstract closeable body that pairs image metadata with a buffered source supplied by subclasses.
 */
package app.http;

import coil.decode.ImageSource;

import okio.BufferedSource;

import java.io.Closeable;
import java.io.IOException;

public abstract class BaseResponseBody implements Closeable {
    public abstract ImageSource.Metadata contentType();

    public abstract BufferedSource source() throws IOException;
}
