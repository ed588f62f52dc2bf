package app.fentetix.di;

import app.fentetix.FenteTixSettings;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class FenteTixSettingsProvider implements Factory<FenteTixSettings> {
    public final FenteTixModule fenteTixModule;

    public FenteTixSettingsProvider(FenteTixModule fenteTixModule) {
        this.fenteTixModule = fenteTixModule;
    }

    @Override
    public FenteTixSettings get() {
        return new FenteTixSettings();
    }
}
