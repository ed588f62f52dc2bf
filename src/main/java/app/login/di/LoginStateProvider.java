package app.login.di;

import app.login.LoginState;
import dagger.internal.Factory;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class LoginStateProvider implements Factory<LoginState> {
    public final LoginModule loginModule;

    public LoginStateProvider(LoginModule loginModule) {
        this.loginModule = loginModule;
    }

    @Override
    public LoginState get() {
        return new LoginState();
    }
}
