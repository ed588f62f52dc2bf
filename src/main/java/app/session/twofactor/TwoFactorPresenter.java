package app.session.twofactor;

import androidx.annotation.NonNull;

import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BaseView;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

/**
 * Adds a completion call to the inherited presenter, made only on the view's first attach.
 */
public final class TwoFactorPresenter extends app.presenter.TwoFactorPresenter {

    public TwoFactorPresenter(@NonNull TwoFactorInterceptor twoFAInterceptor, @NonNull SettingsStore preferencesStore,
                              @NonNull LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
    }

    @Override
    public void attachView(@NonNull BaseView baseView, boolean firstAttach, boolean destroyed) {
        // Any view that is not a TwoFactorView fails here with ClassCastException.
        TwoFactorView twoFactorView = (TwoFactorView) baseView;
        super.attachView(twoFactorView, firstAttach, destroyed);

        // Only on the first attach, so later reattaches do not show completion again.
        if (firstAttach) {
            twoFactorView.showCompletion();
        }
    }

    @Override
    public void attachView(@NonNull PresenterHost view, boolean firstAttach, boolean destroyed) {
        TwoFactorView twoFactorView = (TwoFactorView) view;
        // The cast keeps this call on the PresenterHost overload of super, since a TwoFactorView
        // is also a BaseView.
        // The superclass hands this call on to the BaseView overload above, which shows completion
        // (once).
        super.attachView((PresenterHost) twoFactorView, firstAttach, destroyed);
    }
}
