/*
 * Continuation frame for the decoder's suspending decode call. It keeps the decoder and slots for
 * saved values; when resumed, it stores the result in condition, marks label, and calls decode
 * again with itself as the frame.
 */
package app.http;

import coil.decode.BitmapFactoryDecoder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Semaphore;

public final class ContinuationWrapper extends ContinuationImpl {

    public Object savedObject;

    public final BitmapFactoryDecoder loader;

    public Semaphore action;
    public Object condition;
    public int label;

    public ContinuationWrapper(BitmapFactoryDecoder loader, Continuation<Object> continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.condition = object;
        // Sets the top bit, 0x80000000, and keeps the lower bits of label unchanged before the
        // frame is handed back to decode.
        this.label |= 0x80000000;

        return loader.decode(this);
    }
}
