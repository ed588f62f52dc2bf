/*
 * Zero-argument function that does nothing and returns Unit. Callers can share the static
 * instance.
 */
package app.accounts.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
     public static final EmptyAction instance = new EmptyAction();
}
