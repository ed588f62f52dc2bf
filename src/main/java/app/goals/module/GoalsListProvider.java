/*
 * A Dagger factory that checks its module instance is present and then returns a new, empty
 * ArrayList on each get call.
 */
package app.goals.module;

import app.dashboard.model.CollectionUtils;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class GoalsListProvider implements Factory {
    public final GoalsModule module;

    public GoalsListProvider(GoalsModule goalsModule) {
        this.module = goalsModule;
    }

    @Override
    public Object get() {
        if (this.module == null) {
            throw null;
        }
        // A new list is built on every call, so separate get calls never share one instance.
        ArrayList list = new ArrayList<>();
        CollectionUtils.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
