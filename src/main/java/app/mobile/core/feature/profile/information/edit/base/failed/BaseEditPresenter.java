package app.mobile.core.feature.profile.information.edit.base.failed;

import c1.t.c.i;

import app.profile.information.ProfileInformationInteractor;
import app.mobile.core.feature.profile.information.edit.base.common.BaseProfilePresenter;
import app.presenter.BaseView;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.secure.prefs.SettingsStore;

import e.f.c.k;

/**
 * Presenter for edit-failed screens. On attach it tracks the screen and tells the view the edit is
 * finished.
 */
public abstract class BaseEditPresenter<V extends EditFailedView> extends BaseProfilePresenter<V> {
    public abstract void trackScreenView();

    public BaseEditPresenter(ProfileInformationInteractor profileInformationInteractor, k gson, SessionManager apiSessionManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(profileInformationInteractor, gson, apiSessionManager, preferencesStore, twoFAInterceptor, sessionInteractor);
        i.d(profileInformationInteractor, "profileInformationInteractor");
        i.d(gson, "gson");
        i.d(apiSessionManager, "apiSessionManager");
        i.d(preferencesStore, "preferencesStore");
        i.d(twoFAInterceptor, "twoFAInterceptor");
        i.d(sessionInteractor, "sessionInteractor");
    }

    /**
     * The screen view is tracked only when the first flag is true. onEditFinished runs on every
     * attach, after the superclass attach.
     */
    @Override
    public void attachView(BaseView baseView, boolean z, boolean z2) {
        EditFailedView view = (EditFailedView) baseView;
        i.d(view, "view");
        super.attachView((V) view, z, z2);
        if (z) {
            trackScreenView();
        }
        view.onEditFinished();
    }

    /**
     * Same steps as the BaseView overload; keep the two in step.
     */
    @Override
    public void attachView(PresenterHost presenterHost, boolean z, boolean z2) {
        EditFailedView view = (EditFailedView) presenterHost;
        i.d(view, "view");
        super.attachView((V) view, z, z2);
        if (z) {
            trackScreenView();
        }
        view.onEditFinished();
    }
}
