/*
 * Returns a new DisputeRouter on each get() call, after throwing NullPointerException if the
 * module is null; this class keeps no instance for reuse.
 */
package app.dispute.flow.di;

import dagger.internal.Factory;

import app.dashboard.model.CollectionUtils;
import app.dispute.flow.DisputeRouter;

public final class DisputeRouterFactory implements Factory {
    public final DisputeModule module;

    public DisputeRouterFactory(DisputeModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (this.module == null) {
            throw null;
        }
        DisputeRouter disputeRouter = new DisputeRouter();
        CollectionUtils.checkNotNull(disputeRouter,
                "Cannot return null from a non-@Nullable @Provides method");
        return disputeRouter;
    }
}
