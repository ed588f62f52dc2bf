/*
 * Supplies, as a Dagger factory, a new empty LinkedHashMap on every get call, after checking that
 * the module it was built with is present.
 */
package app.goal.di;

import app.dashboard.model.CollectionUtils;

import java.util.LinkedHashMap;

public final class GoalsMapProvider implements dagger.internal.Factory {
    public final GoalDiModule this$0;

    public GoalsMapProvider(GoalDiModule goalDiModule) {
        this.this$0 = goalDiModule;
    }

    @Override
    public Object get() {
        if (this.this$0 == null) {
            // A null module ends the call with a NullPointerException, because throwing null
            // throws one.
            throw null;
        }
        LinkedHashMap emptyMap = new LinkedHashMap<>();
        CollectionUtils.requireNonNull(emptyMap, "Cannot return null from a non-@Nullable @Provides method");
        return emptyMap;
    }
}
