package app.player;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bodies of SportsScreenLambdas (drawn in a scope: a row, a list item) and WatchHistorySlots as the Function3 and
 * Function2 that ComposableLambdaImpl calls with the composer and the changed flags. Their own invoke is a
 * composable member, which only Java can call with a composer by hand.
 */
final class SlotBlocks {
    private SlotBlocks() {
    }

    static final class Scoped implements Function3 {
        private final SportsScreenLambdas body;

        Scoped(SportsScreenLambdas body) {
            this.body = body;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            body.invoke(scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class Plain implements Function2 {
        private final WatchHistorySlots body;

        Plain(WatchHistorySlots body) {
            this.body = body;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            body.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
