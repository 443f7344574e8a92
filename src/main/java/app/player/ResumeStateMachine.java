/*
 * Continuation object for the suspending loadHome call. It holds the resume label, the last result
 * and the values saved across suspension, and resuming it calls loadHome again with itself.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public MutableState L$3;
    public MutableState L$4;
    public MutableState L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public MutableState L$9;
    public MutableState L$10;
    public Object L$11;
    public MutableState L$12;
    public MutableState L$13;
    public MutableState L$14;
    public MutableState L$15;
    public MutableState L$16;
    public MutableState L$17;
    public MutableState L$18;
    public MutableIntState L$19;
    public MutableState L$20;

    public ResumeStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this continuation as being resumed, so loadHome can tell a
        // resumption from a fresh call.
        resumeLabel |= Integer.MIN_VALUE;
        // Every argument except this continuation is null.
        return PlayerScreenKt.loadHome(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
