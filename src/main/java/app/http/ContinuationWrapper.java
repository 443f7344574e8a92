package app.http;

import U1.e_2;

public final class ContinuationWrapper extends e3.c_2 {

    public Object savedObject;

    public final e_2 loader;

    public E3.l_2 action;
    public Object condition;
    public int label;

    public ContinuationWrapper(e_2 loader, e3.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume result is stored before loader.a reads this frame.
        this.condition = object;
        // Sets the top bit of label; the lower 31 bits are kept.
        this.label |= 0x80000000;

        return loader.a(this);
    }
}
