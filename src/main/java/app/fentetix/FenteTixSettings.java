package app.fentetix;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class FenteTixSettings {

    public FenteTixSettings() {
    }
}
