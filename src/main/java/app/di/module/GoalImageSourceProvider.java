package app.di.module;

import app.di.module.NetworkModule;
import app.goals.image.GoalImageSource;
import app.goals.request.GoalCmsContentRequest;
import app.goals.request.GoalImageRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class GoalImageSourceProvider implements Factory<GoalImageSource> {
    public final NetworkModule networkModule;
    public final Provider<GoalImageRequest> goalImageRequestProvider;
    public final Provider<GoalCmsContentRequest> goalCmsContentRequestProvider;

    public GoalImageSourceProvider(NetworkModule networkModule, Provider<GoalImageRequest> goalImageRequestProvider, Provider<GoalCmsContentRequest> goalCmsContentRequestProvider) {
        this.networkModule = networkModule;
        this.goalImageRequestProvider = goalImageRequestProvider;
        this.goalCmsContentRequestProvider = goalCmsContentRequestProvider;
    }

    @Override
    public GoalImageSource get() {
        // WRITE: builds GoalImageSource
        return null;
    }
}
