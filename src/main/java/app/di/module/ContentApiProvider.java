package app.di.module;

import app.di.module.NetworkModule;
import app.network.content.ContentApi;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ContentApiProvider implements Factory<ContentApi> {
    public final NetworkModule networkModule;

    public ContentApiProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public ContentApi get() {
        // WRITE: builds ContentApi
        return null;
    }
}
