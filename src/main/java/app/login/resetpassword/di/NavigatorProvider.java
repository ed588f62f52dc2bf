/*
 * A Dagger factory that builds a new ResetPasswordNavigator each time get is called.
 */
package app.login.resetpassword.di;

import dagger.internal.Preconditions;
import app.login.resetpassword.ResetPasswordNavigator;

public final class NavigatorProvider implements dagger.internal.Factory {
    public final ResetPasswordModule module;

    public NavigatorProvider(ResetPasswordModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (this.module == null) {
            // throw null raises a NullPointerException, so a missing module fails here. The module
            // is not used otherwise.
            throw null;
        }

        ResetPasswordNavigator navigator = new ResetPasswordNavigator();

        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
