/*
 * Turns a stored no-argument callback into a Function0 that runs it and returns Unit; $r8$classId
 * only decides whether a null callback is tolerated.
 */
package app.player;

public final class ActionLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 $action;

    public ActionLambda(kotlin.jvm.functions.Function0 callback, int i) {
        this.$r8$classId = i;
        this.$action = callback;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch ($r8$classId) {
            case 0:
                kotlin.jvm.functions.Function0 callback = this.$action;
                // Only id 0 checks for null, so a null $action there does nothing. Every other id
                // calls $action directly and needs a non-null callback.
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
