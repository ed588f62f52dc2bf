/*
 * Zero-argument function that does nothing and returns Unit. Callers can share the static
 * instance.
 */
package app.accounts.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public static final NoOpAction instance = new NoOpAction();
}
