/*
 * No-argument callback that forwards to a GoalsEmptyStateView's addGoalClickListener. Kinds 0 and
 * 1 do the same thing, and other kinds throw a NullPointerException.
 */
package unnamed;

import com.garvolia.phoenix.ui.goals.GoalsEmptyStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateActionCallback extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            Function0<Unit> function0 = ((GoalsEmptyStateView) this.target).addGoalClickListener;
            // The listener is optional. If none is set, the call does nothing and still returns
            // Unit.
            if (function0 != null) {
                Unit invoke = function0.invoke();
            }
            return Unit.INSTANCE;
        }
        Function0<Unit> function02 = ((GoalsEmptyStateView) this.target).addGoalClickListener;
        if (function02 != null) {
            Unit invoke2 = function02.invoke();
        }
        return Unit.INSTANCE;
    }

    public EmptyStateActionCallback(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
