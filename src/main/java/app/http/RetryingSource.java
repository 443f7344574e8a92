/*
 * Forwarding okio source that records read failures and then rethrows them. The one-argument
 * constructor selects mode 0, which stores the exception in owner; the two-argument constructor
 * selects mode 1, which writes it to the given body's thrownException.
 */
package app.http;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class RetryingSource extends ForwardingSource {

    public final int mode;
    // Mode 0 keeps the last exception thrown; mode 1 keeps the holder that receives I/O failures
    public Object owner;

    public RetryingSource(Source source) {
        super(source);
        this.mode = 0;
    }


    @Override
    public final long read(Buffer data, long byteCount) throws IOException {
        switch (mode) {
            case 0:
                try {
                    return super.read(data, byteCount);
                } catch (Exception e) {
                    this.owner = e;
                    throw e;
                }
            default:
                try {
                    return super.read(data, byteCount);
                } catch (IOException e) {
                    ((ExceptionCatchingBody) owner).thrownException = e;
                    throw e;
                }
        }
    }

    public RetryingSource(BufferedSource source, ExceptionCatchingBody transport) {
        super(source);
        this.mode = 1;
        this.owner = transport;
    }
}
