/*
 * Presenter base for the edit-failed screens. On every view attach it records a screen view when
 * the first flag is true, then tells the view the edit is finished; subclasses supply
 * trackScreenView. Both attach methods run the same steps, one typed for the view and one for a
 * plain PresenterHost, so a host reaching either path is handled the same way.
 */
package app.mobile.core.feature.profile.information.edit.base.failed;

import kotlin.jvm.internal.Intrinsics;

import app.profile.information.ProfileInformationInteractor;
import app.mobile.core.feature.profile.information.edit.base.common.BaseProfilePresenter;
import app.presenter.BaseView;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.session.SessionManager;
import app.secure.prefs.SettingsStore;

import com.google.gson.Gson;

public abstract class BaseEditPresenter<V extends EditFailedView> extends BaseProfilePresenter<V> {
    public abstract void trackScreenView();

    public BaseEditPresenter(ProfileInformationInteractor profileInformationInteractor, Gson gson, SessionManager apiSessionManager, SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor) {
        super(profileInformationInteractor, gson, apiSessionManager, preferencesStore, twoFAInterceptor, sessionInteractor);
        Intrinsics.checkNotNullParameter(profileInformationInteractor, "profileInformationInteractor");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    }

    @Override
    public void attachView(V baseView, boolean z, boolean z2) {
        EditFailedView view = (EditFailedView) baseView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView((V) view, z, z2);
        // Only a true first flag records the screen, while onEditFinished runs on every attach
        // regardless.
        if (z) {
            trackScreenView();
        }
        view.onEditFinished();
    }

    /**
     * Same steps as the BaseView overload; keep the two in step.
     */
    // The bridge of the overload above, under its own name (Java makes the bridge itself).
    public void attachHost(PresenterHost presenterHost, boolean z, boolean z2) {
        // The host is cast to EditFailedView without a check, so a host of another type throws
        // ClassCastException here.
        EditFailedView view = (EditFailedView) presenterHost;
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView((V) view, z, z2);
        if (z) {
            trackScreenView();
        }
        view.onEditFinished();
    }
}
