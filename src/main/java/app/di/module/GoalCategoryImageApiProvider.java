package app.di.module;

import app.di.module.NetworkModule;
import app.network.images.GoalCategoryImageApi;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class GoalCategoryImageApiProvider implements Factory<GoalCategoryImageApi> {
    public final NetworkModule networkModule;

    public GoalCategoryImageApiProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public GoalCategoryImageApi get() {
        // WRITE: builds GoalCategoryImageApi
        return null;
    }
}
