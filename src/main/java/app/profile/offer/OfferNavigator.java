/*
 * Declares what an offer host must do: start the fetch-and-show flow for a placement, open a
 * single offer, show its actions, create its presenter and expose the current offer view. Callers
 * treat that view as possibly null.
 */
package app.profile.offer;

import android.annotation.SuppressLint;
import app.account.cache.EntitlementsRepository;
import app.account.cache.OfferRepository;
import app.account.cache.OfferPlacement;
import app.ui.common.NavButton;
import kotlin.jvm.functions.Function0;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

public interface OfferNavigator {
    OfferAction createPresenter(NavButton navButton, OfferJO offerJO);

    void navigateToOffer(OfferJO offerJO);

    void showOfferActions(OfferInteractor offerInteractor, OfferJO offerJO);

    @SuppressLint("CheckResult")
    void startOfferFlow(OfferRepository offerRepository, EntitlementsRepository entitlementsRepository, OfferPlacement offerRequest, Function0<? extends Object> function0);

    OfferView getOfferFlow();
}
