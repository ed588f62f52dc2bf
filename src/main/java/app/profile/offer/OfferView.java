/*
 * Screen contract for one offer: loading, details, its buttons, success and error states, tracking
 * hooks, closing or dismissing, and a context for view work.
 */
package app.profile.offer;

import android.content.Context;

import app.inapp.handler.ErrorStateListener;
import app.ui.common.NavButton;

import com.garvolia.phoenix.api.swagger.models.OfferJO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface OfferView extends ErrorStateListener {
    void showOfferLoading();

    void showNotice(String message);

    void showOfferDetails(OfferJO offer);

    /**
     * The click callback receives the offer and the NavButton pressed; OfferButtons maps that
     * button to an OfferAction.
     */
    void showOfferButtons(OfferJO offer, Function2<? super OfferJO, ? super NavButton, Unit> onClick);

    void showOfferSuccess();

    void showOfferError(String message);

    void showAcceptedOffer(OfferJO offer);

    void enableOfferButtons();

    void disableOfferButtons();

    void trackOfferView(String screen, OfferJO offer);

    void trackOfferAction(String action, OfferJO offer);

    void closeOffer();

    void dismissOffer();

    void showMessage(String message);

    Context getViewContext();
}
