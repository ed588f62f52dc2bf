package app.base.core.di.component.impl;

import app.di.markers.AppComponent;

/**
 * The graph a screen builds its presenter from by hand: the application graph (appComponent),
 * whose providers hand out the shared repositories, calls' parts and session pieces.
 */
public final class ActivityComponentImpl {
    public final AppComponent appComponent;

    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
