/*
 * Action handed to whenAttached that routes a VerifyAccount carrying the username and whether one
 * was found.
 */
package app.login.forgotusername;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class VerifyAccountListener<V extends PresenterHost> implements Presenter.ViewAttachListener {
    public final VerifyAccountPresenter presenter;
    public final String username;
    public final boolean usernameProvided;

    @Override
    public void onAttach(PresenterHost view) {
        // The attached view passed in is not used; only the values stored at construction reach
        // the route.
        this.presenter.navigator.handleRoute(new UsernameRecoveryRoute.VerifyAccount(this.username, this.usernameProvided));
    }

    public VerifyAccountListener(VerifyAccountPresenter presenter, String username, boolean usernameProvided) {
        this.presenter = presenter;
        this.username = username;
        this.usernameProvided = usernameProvided;
    }
}
