/*
 * No-argument Kotlin function that asks the statement listener to refresh and returns Unit, for
 * callers that expect a Function0.
 */
package app.fentetix.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadFunction extends Lambda<Unit> implements Function0<Unit> {
    public final StatementListener $listener;

    public ReloadFunction(StatementListener statementListener) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.$listener = statementListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.$listener.refresh();
        return Unit.INSTANCE;
    }
}
