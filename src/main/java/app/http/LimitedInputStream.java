/*
 * Forwards reads, skip and close to a wrapped stream while tracking only whether its end has been
 * reached. available() stays at a fixed large count until a read returns -1, and then it drops to
 * 0 for good.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available() count until the wrapped stream reaches its end
public final class LimitedInputStream extends InputStream {
    public int remaining;
    public final InputStream input;

    public LimitedInputStream(InputStream inputStream) {
        this.input = inputStream;
        // 1073741824 is 2^30.
        remaining = 1073741824;
    }

    @Override
    public final int available() {
        return remaining;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    @Override
    public final int read() throws IOException {
        int byteValue = input.read();

        // Only an end-of-stream result clears the count; short or zero-length reads leave it
        // unchanged.
        if (byteValue == -1) {
            remaining = 0;
        }
        return byteValue;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int length = input.read(buffer);

        if (length == -1) {
            remaining = 0;
        }
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int limitedLength = input.read(buffer, offset, length);

        if (limitedLength == -1) {
            remaining = 0;
        }
        return limitedLength;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // Skipping is passed straight through and never changes the count, even if it reaches the
        // end.
        return input.skip(byteCount);
    }
}
