package app.player;

/**
 * Zero-argument action that boxes its captured int as an Integer, passes it to the captured
 * one-argument callback, and returns Unit.
 */
public final class IntCallbackAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int value;
    public final kotlin.jvm.functions.Function1 callback;

    public IntCallbackAction(int value, kotlin.jvm.functions.Function1 intCallback) {
        this.callback = intCallback;
        this.value = value;
    }

    @Override
    public final kotlin.Unit invoke() {
        Integer index = this.value;
        callback.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
