package app.mobile.core.di.dagger.component;

import app.di.markers.AppComponent;

/**
 * The profile screens' sub-graph: it holds nothing of its own and hands out what the application
 * graph it was made on (this$0) provides.
 */
public final class ProfileComponentImpl {
    public final AppComponent this$0;

    public ProfileComponentImpl(AppComponent appComponent) {
        this.this$0 = appComponent;
    }
}
