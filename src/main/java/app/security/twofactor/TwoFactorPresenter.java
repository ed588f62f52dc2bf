/*
 * Presenter for a screen that displays a two-factor code. Both public attachView overloads cast
 * the view to TwoFactorView and route to one private method, which runs the base attach and, on
 * resume, shows the stored token. A view that is not a TwoFactorView fails with a
 * ClassCastException.
 */
package app.security.twofactor;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.BasePresenter;
import app.presenter.BaseView;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

public final class TwoFactorPresenter extends app.presenter.TwoFactorPresenter {
    /**
     * Set by the caller before the view resumes; whatever it holds, including null, is passed
     * straight to displayCode.
     */
    public String token;

    public TwoFactorPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
    }

    @Override
    public void attachView(BaseView view, boolean shouldResume, boolean shouldUpdate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        attachView((TwoFactorView) view, shouldResume, shouldUpdate);
    }

    @Override
    public void attachView(PresenterHost view, boolean shouldResume, boolean shouldUpdate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        attachView((TwoFactorView) view, shouldResume, shouldUpdate);
    }

    private void attachView(TwoFactorView view, boolean shouldResume, boolean shouldUpdate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, shouldResume, shouldUpdate);
        if(shouldResume) {
            view.displayCode(this.token);
        }
    }
}
