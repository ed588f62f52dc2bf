package app.shared.core.manage.cards.details.common;

import app.card.activate.flow.ConfirmCardInfoView2;

/**
 * A confirm-card screen that sends one request about its card: it shows loading while the request
 * runs and drops the request when the screen pauses.
 */
public interface CardActionView extends ConfirmCardInfoView2 {
    void showLoading();

    void cancelPendingRequest();
}
