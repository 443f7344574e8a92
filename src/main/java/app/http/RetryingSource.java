package app.http;

import S3.I_2;
import S3.k_2;
import S3.q_2;

import V3.u_2;

import java.io.IOException;

public final class RetryingSource extends q_2 {

    public final int mode;
    // Mode 0 keeps the last exception thrown; mode 1 keeps the holder that receives I/O failures
    public Object owner;

    public RetryingSource(I_2 source) {
        super(source);
        this.mode = 0;
    }


    @Override
    public final long k(S3.i_2 data, long byteCount) throws IOException {
        switch (mode) {
            // Mode 0 stores any exception in owner, then rethrows it unchanged.
            case 0:
                try {
                    return super.k(data, byteCount);
                } catch (Exception e) {
                    this.owner = e;
                    throw e;
                }
            // Mode 1 stores only IOExceptions on the transport, then rethrows them. Other
            // exceptions pass through unrecorded.
            default:
                try {
                    return super.k(data, byteCount);
                } catch (IOException e) {
                    ((u_2) owner).i = e;
                    throw e;
                }
        }
    }

    public RetryingSource(k_2 source, u_2 transport) {
        super(source);
        this.mode = 1;
        this.owner = transport;
    }
}
