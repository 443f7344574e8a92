package app.player;

import kotlin.coroutines.Continuation;

public final class InvokeCoroutine extends e3.i_2 implements l3.e_2 {
    public final l3.a_2 action;

    public InvokeCoroutine(l3.a_2 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs the body directly. It returns Unit, never
        // COROUTINE_SUSPENDED.
        InvokeCoroutine invokeCoroutine = (InvokeCoroutine) create((v3.z_2) scope, (Continuation) continuation);
        Y2.o_2 unit = Y2.o_2.a;
        invokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d3.a_2 coroutineSingletons = d3.a_2.COROUTINE_SUSPENDED;
        k0.c_2.N(result);
        // The action runs synchronously. The body has no suspension point.
        this.action.invoke();
        return Y2.o_2.a;
    }
}
