package app.http;

import S3.C;
import S3.k_2;
import S3.o_2;
import S3.z_2;

import java.io.Closeable;

public final class FileResponseBody extends BaseResponseBody {
    public boolean closed;
    public final z_2 fileSystem;
    public final o_2 path;
    public C bufferedSource;
    public final String filePath;
    public final Closeable closeable;

    public FileResponseBody(z_2 fileSystem, o_2 path, String filePath, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.filePath = filePath;
        this.closeable = closeable;
    }

    @Override
    public final k0.c_2 contentType() {
        // This body never reports a content type.
        return null;
    }

    /**
     * Sets closed first so a later source() throws. Both resources are closed only if present, and
     * calling close twice is harmless here.
     */
    @Override
    public final synchronized void close() {
        closed = true;
        if (bufferedSource != null) {
            f2.e_2.a(bufferedSource);
        }
        if (closeable != null) {
            f2.e_2.a(closeable);
        }
    }

    /**
     * Opens the file on first call and returns the same source after that. The lock keeps this
     * from interleaving with close.
     */
    @Override
    public final synchronized k_2 source() {
        C realBufferedSource;
        if (closed) {
            throw new IllegalStateException("closed");
        }
        realBufferedSource = bufferedSource;
        if (realBufferedSource == null) {
            realBufferedSource = U3.a_2.j(path.i(fileSystem));
            bufferedSource = realBufferedSource;
        }
        return realBufferedSource;
    }
}
