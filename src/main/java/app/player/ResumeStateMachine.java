package app.player;

import H.c0_2;
import H.g0_2;
import e3.c_2;
import kotlin.coroutines.Continuation;

/**
 * Holds the result, label and numbered L$ fields that loadHome uses as state between calls.
 */
public final class ResumeStateMachine extends c_2 {
    public Object result;
    public int resumeLabel;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public c0_2 L$3;
    public c0_2 L$4;
    public c0_2 L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public c0_2 L$9;
    public c0_2 L$10;
    public Object L$11;
    public c0_2 L$12;
    public c0_2 L$13;
    public c0_2 L$14;
    public c0_2 L$15;
    public c0_2 L$16;
    public c0_2 L$17;
    public c0_2 L$18;
    public g0_2 L$19;
    public c0_2 L$20;

    public ResumeStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of resumeLabel before re-entering loadHome. Every other argument is
        // null and this object is passed as the continuation.
        resumeLabel |= Integer.MIN_VALUE;
        return PlayerScreenKt.loadHome(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
