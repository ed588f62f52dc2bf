/*
 * Presenter for the card-activation success screen: it turns the screen's primary action into a
 * result code on the attached view. handleCtaAction uses the action it is passed, or falls back to
 * the ctaAction field when given null. FINISH becomes result code 2 and ACTIVATE becomes 4. The
 * analytics manager is public because ActivateCardSuccessViewBinder reads it to track the screen's
 * appearance.
 */
package app.cards.activate.success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManagerImpl;
import app.presenter.TwoFactorPresenter;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.secure.prefs.SettingsStore;

public final class ActivateCardSuccessPresenter extends TwoFactorPresenter<ActivateCardSuccessView> {
    public final AnalyticsManagerImpl analyticsManager;
    /**
     * Fallback action for handleCtaAction(null); if it was never assigned, such a call throws an
     * uninitialized-property exception.
     */
    public PrimaryCtaAction ctaAction;

    public ActivateCardSuccessPresenter(AnalyticsManagerImpl analayticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analayticsManager, "analayticsManager");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analyticsManager = analayticsManager;
    }

    public final void handleCtaAction(PrimaryCtaAction optCtaAction) {
        PrimaryCtaAction ctaAction2 = optCtaAction;
        if (ctaAction2 == null) {
            ctaAction2 = this.ctaAction;
            if (ctaAction2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ctaAction");
                throw null;
            }
        }
        int resultCode;
        // For example, ACTIVATE gives resultCode 4. A PrimaryCtaAction constant without a case
        // here throws NoWhenBranchMatchedException.
        switch (ctaAction2) {
            case FINISH:
                resultCode = 2;
                break;
            case ACTIVATE:
                resultCode = 4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ActivateCardSuccessView view = getView();
        // With no view attached, the computed code is dropped.
        if (view != null) {
            view.setResultCode(resultCode);
        }
    }
}
