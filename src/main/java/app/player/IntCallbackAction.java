package app.player;

public final class IntCallbackAction implements l3.a_2 {
    public final int value;
    public final l3.c_2 callback;

    public IntCallbackAction(int value, l3.c_2 intCallback) {
        this.callback = intCallback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The int is boxed because the callback takes an object.
        Integer index = this.value;
        callback.invoke(index);
        return Y2.o_2.a;
    }
}
