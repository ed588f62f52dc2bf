/*
 * Last step after a successful login whose first-time indicator is not false. It checks the first
 * full-screen offer and opens the main screen for KYC or TNC campaigns. Otherwise, a
 * pendingRedirect is shown as a username error when a view is attached; failing that, the smart
 * travel notice flag chooses between showHelp and showTimeout.
 */
package app.login;

import app.account.cache.OfferPlacement;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class OfferCheckHandler<T> implements Consumer {
    public final LoginPresenter presenter;

    @Override
    public void accept(Object o) {
        Map response = (Map) o;
        boolean isRedirecting = false;
        if (!response.isEmpty()) {
            List offers = (List) response.get(OfferPlacement.FULL_SCREEN.key);
            // Only the first offer of the full-screen list decides; a missing list gives no
            // redirect.
            OfferJO offer = offers != null ? (OfferJO) offers.get(0) : null;
            OfferJO.CampaignTypeEnum campaignType = offer != null ? offer.getCampaignType() : null;
            // Only KYC and TNC campaigns open the main screen; other campaign types fall
            // through.
            isRedirecting = campaignType == OfferJO.CampaignTypeEnum.KYC || campaignType == OfferJO.CampaignTypeEnum.TNC;
        }

        if (isRedirecting) {
            LoginView2 view = this.presenter.getView();
            if (view != null) {
                view.openMainScreen();
            }
        } else {
            String redirect = this.presenter.pendingRedirect;
            if (redirect != null) {
                Unit shown = null;
                LoginView2 view = this.presenter.getView();
                if (view != null) {
                    view.showUsernameError(redirect);
                    shown = Unit.INSTANCE;
                }

                // shown stays null when no view is attached, so the flow falls through to the
                // notice check instead of returning.
                if (shown != null) {
                    return;
                }
            }

            if (this.presenter.preferencesStore5.getSmartTravelNotice()) {
                LoginView2 view = this.presenter.getView();
                if (view != null) {
                    view.showHelp();
                }
            } else {
                LoginView2 view = this.presenter.getView();
                if (view != null) {
                    view.showTimeout();
                }
            }
        }
    }

    public OfferCheckHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
