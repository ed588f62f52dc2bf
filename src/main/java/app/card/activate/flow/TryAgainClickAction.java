/*
 * Adapts a no-argument Kotlin function into a click action whose invoke runs it and returns Unit;
 * the confirm-card widget's retry button uses it.
 */
package app.card.activate.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TryAgainClickAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public TryAgainClickAction(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }
}
