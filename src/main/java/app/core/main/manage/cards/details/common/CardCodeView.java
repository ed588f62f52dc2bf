package app.core.main.manage.cards.details.common;

import app.card.activate.flow.ConfirmCardInfoView2;

/**
 * A confirm-card screen that asks for a code: the presenter sets its field up once the screen shows,
 * the call to action submits it, and a passed check clears it.
 */
public interface CardCodeView extends ConfirmCardInfoView2 {
    void setupCodeInput();

    void showCodeHelp();

    void clearCodeInput();

    void submitCode();

    void hideKeyboard();
}
