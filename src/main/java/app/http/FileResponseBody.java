/*
 * Response body that reads a file through an okio FileSystem. The source is opened on the first
 * call to source() and cached; close marks the body closed and quietly closes the cached source
 * and the optional extra closeable. Both methods are synchronized, so opening and closing cannot
 * interleave. The field named path holds the FileSystem and fileSystem holds the Path.
 */
package app.http;

import app.util.CloseQuietlyKt;

import coil.decode.ImageSource;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import java.io.Closeable;
import java.io.IOException;

public final class FileResponseBody extends BaseResponseBody {
    public boolean closed;
    public final Path fileSystem;
    public final FileSystem path;
    public BufferedSource bufferedSource;
    public final String filePath;
    public final Closeable closeable;

    public FileResponseBody(Path fileSystem, FileSystem path, String filePath, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.filePath = filePath;
        this.closeable = closeable;
    }

    @Override
    public final ImageSource.Metadata contentType() {
        // No metadata is reported for file-backed bodies.
        return null;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before anything is closed, so later source() calls fail even if closing
        // one of the resources goes wrong.
        closed = true;
        if (bufferedSource != null) {
            CloseQuietlyKt.closeQuietly(bufferedSource);
        }
        if (closeable != null) {
            CloseQuietlyKt.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized BufferedSource source() throws IOException {
        BufferedSource realBufferedSource;
        // Once closed, the body refuses to reopen the file.
        if (closed) {
            throw new IllegalStateException("closed");
        }
        realBufferedSource = bufferedSource;
        // Only the first call opens the file; later calls return the same buffered source, so
        // every caller shares one read position.
        if (realBufferedSource == null) {
            realBufferedSource = Okio.buffer(path.source(fileSystem));
            bufferedSource = realBufferedSource;
        }
        return realBufferedSource;
    }
}
