/*
 * Fills the activation success screen from its screen data each time the presenter host is
 * navigated to. On the first attach only, it tracks the screen-appearance analytics through the
 * presenter's analytics manager. The toolbar, title, supporting text and primary CTA text are
 * always set. The secondary resource and the link-account elements are set only when the data asks
 * for them.
 */
package app.cards.activate.success;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class ActivateCardSuccessViewBinder<V extends PresenterHost> implements Presenter.NavigationListener {
    public final ActivateCardSuccessScreenData screenData;
    public final ActivateCardSuccessPresenter presenter;

    public ActivateCardSuccessViewBinder(ActivateCardSuccessPresenter presenter, ActivateCardSuccessScreenData screenData) {
        this.presenter = presenter;
        this.screenData = screenData;
    }

    @Override
    public void onNavigate(PresenterHost v, boolean isFirstAttach, boolean isFirstLaunch) {
        PresenterHost view = v;
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws ClassCastException if the host is not an ActivateCardSuccessView.
        ActivateCardSuccessView view2 = (ActivateCardSuccessView) view;
        // Limited to the first attach, so later attaches refresh the view without tracking the
        // screen again.
        if (isFirstAttach) {
            ScreenAppearAnalyticsData screenAppearAnalyticsData = screenData.screenAppearAnalyticsData;
            if (screenAppearAnalyticsData != null) {
                presenter.analyticsManager.trackState(screenAppearAnalyticsData);
            }
        }
        ActivateCardSuccessView successView = (ActivateCardSuccessView) view2;
        successView.setToolbarTitle(screenData.toolbarTitleResId);
        successView.setPrimaryCtaAction(screenData.title1ResId);
        successView.setSupportingTextResId(screenData.supportingText1ResId);
        Number secondaryCta1ResId = screenData.secondaryCta1ResId;
        // A null resource ID skips this setter entirely.
        if (secondaryCta1ResId != null) {
            successView.setTitleResId(secondaryCta1ResId.intValue());
        }
        // All three link-account elements appear together or not at all.
        if (screenData.shouldShowLinkAccount) {
            successView.showSecondaryCta();
            successView.showLinkAccountButton();
            successView.showLinkAccountInfo();
        }
        successView.setPrimaryCtaText(screenData.primaryCtaResId);
    }
}
