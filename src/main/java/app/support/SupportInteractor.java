package app.support;

import app.network.request.support.SupportRequest;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class SupportInteractor {
    public final SupportRequest supportRequest;

    public SupportInteractor(SupportRequest supportRequest) {
        this.supportRequest = supportRequest;
    }
}
