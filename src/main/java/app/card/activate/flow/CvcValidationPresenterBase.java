/*
 * Base presenter for the confirm-card screen that holds the current screen data and restores it to
 * the view when the view comes back. Subclasses handle result codes through onResult, which the
 * confirm-card activity calls from onActivityResult.
 */
package app.card.activate.flow;

import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import kotlin.jvm.internal.Intrinsics;

public abstract class CvcValidationPresenterBase<VIEW extends ConfirmCardInfoView2> extends TwoFactorPresenter<VIEW> {
    /**
     * Set outside this class; while it is null, re-attaching restores nothing.
     */
    public ConfirmCardInfoScreenData screenData;

    public abstract void onResult(int resultType, int intResult);

    @Override
    public void attachView(VIEW view, boolean notFirstAttach, boolean resultRestored) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, notFirstAttach, resultRestored);
        // Only re-attaches restore, title first and then the full data; a first attach leaves the
        // view untouched.
        if (notFirstAttach) {
            ConfirmCardInfoScreenData it = this.screenData;
            if (it != null) {
                view.setTitleRes(it.toolbarTitle);
                view.setScreenData(it);
            }
        }
    }

    public CvcValidationPresenterBase(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
    }
}
