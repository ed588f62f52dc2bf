package app.account;

import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it. It
 * builds a new DetailsNavigationState on each get(); AppComponent takes the one instance below.
 */
public final class DetailsNavigationStateFactory implements Factory<DetailsNavigationState> {

    @Override
    public DetailsNavigationState get() {
        return new DetailsNavigationState();
    }

    public static final class InstanceHolder {
        public static final DetailsNavigationStateFactory INSTANCE = new DetailsNavigationStateFactory();
    }
}
