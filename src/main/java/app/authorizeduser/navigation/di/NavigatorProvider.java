/*
 * Dagger factory that hands out a new AuthorizedUsersNavigator on every get, provided a
 * ScopeMarker module was supplied.
 */
package app.authorizeduser.navigation.di;

import app.dashboard.model.CollectionUtils;
import app.authorizeduser.add.AuthorizedUsersNavigator;

public final class NavigatorProvider implements dagger.internal.Factory {

    public final ScopeMarker dependency;

    public NavigatorProvider(ScopeMarker dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        // A null module makes get throw a NullPointerException before any navigator is built.
        if (dependency == null) {
            throw null;
        }
        AuthorizedUsersNavigator navigator = new AuthorizedUsersNavigator();
        CollectionUtils.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }

}
