package com.garvolia.phoenix.manage.cards.details.common;

import app.analytics.ProductAndAccountAnalyticsData;
import app.card.activate.flow.ConfirmCardInfoFragment;
import app.card.activate.flow.ConfirmCardInfoScreenData;
import app.card.activate.flow.ReducedCardInfo;
import app.cards.manage.details.base.CardData;
import app.cards.manage.details.base.CardPresenter;
import app.cards.manage.details.base.CardView;

/**
 * A confirm-card screen that checks the card's CVC: its call to action submits the form
 * (submitInputs), a passed check clears it (clearInputs), and a CVC the server does not accept goes
 * to the presenter's incorrect-info error.
 */
public abstract class CardInfoBaseActivity<P extends CardPresenter<V>, V extends CardView> extends ConfirmCardInfoFragment<P, V> {

    public abstract void clearInputs();

    public abstract void submitInputs();

    /** The PIN change that follows a passed check, under the name the screen gives it. */
    public abstract void showChangePin(ReducedCardInfo cardInfo, String referenceId, ProductAndAccountAnalyticsData analyticsData, int requestCode);

    @Override
    public void onCtaClicked() {
        submitInputs();
    }

    @Override
    public void clearCardInputs() {
        clearInputs();
    }

    public void showCvcSuccess(ReducedCardInfo cardInfo, String referenceId, ProductAndAccountAnalyticsData analyticsData, int requestCode) {
        showChangePin(cardInfo, referenceId, analyticsData, requestCode);
    }

    public void showValidationError() {
        presenterRef.presenter.showIncorrectInfoError();
    }

    /** The card shown becomes the screen data the next check is made with. */
    public void showCardData(CardData cardData) {
        ConfirmCardInfoScreenData screenData = cardData.toScreenData();
        presenterRef.presenter.screenData = screenData;
        setTitleRes(screenData.toolbarTitle);
        setScreenData(screenData);
    }

    /** The check's loading shows on the call to action, which stays off once a check is done. */
    public void hideLoading() {
        setCtaEnabled(false);
    }

    /** The screen shows no loading dialog of its own, only the call to action's loading state. */
    public void dismissLoadingDialogs() {
    }
}
