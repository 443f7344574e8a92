package app.player;

public final class ActionLambda implements l3.a_2 {
    public final int $r8$classId;
    public final l3.a_2 $action;

    public ActionLambda(l3.a_2 callback, int i) {
        this.$r8$classId = i;
        this.$action = callback;
    }

    /**
     * Only id 0 tolerates a null $action. Every other id calls it directly, including unknown ids
     * that reach default, and throws NullPointerException when it is null.
     */
    @Override
    public final Object invoke() {
        Y2.o_2 unit = Y2.o_2.a;
        switch ($r8$classId) {
            case 0:
                l3.a_2 callback = this.$action;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 1:
                this.$action.invoke();
                return unit;
            case 2:
                this.$action.invoke();
                return unit;
            case 3:
                this.$action.invoke();
                return unit;
            case 4:
                this.$action.invoke();
                return unit;
            default:
                this.$action.invoke();
                return unit;
        }
    }
}
