package app.di.module;

import app.common.ui.ResourceProvider;
import app.di.module.AppModule;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ResourceProviderFactory implements Factory<ResourceProvider> {
    public final AppModule appModule;

    public ResourceProviderFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public ResourceProvider get() {
        // WRITE: builds ResourceProvider
        return null;
    }
}
