package app.di.module;

import app.di.module.AppModule;
import app.flags.FlagSource;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class AppFlagsProvider implements Factory<FlagSource> {
    public final AppModule appModule;

    public AppFlagsProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public FlagSource get() {
        // WRITE: builds FlagSource
        return null;
    }
}
