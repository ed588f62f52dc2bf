package app.core.main.manage.cards.details.common;

import app.card.activate.flow.ConfirmCardInfoFragment;
import app.card.activate.flow.ConfirmCardInfoView2;
import app.card.activate.flow.CvcValidationPresenterBase;
import app.util2.ExtensionsKt;

/**
 * A confirm-card screen that asks for a code: its call to action submits the code (submitCode) and
 * a passed check clears the field (clearCodeInput).
 */
public abstract class BaseConfirmCardInfoActivity<P extends CvcValidationPresenterBase<V>, V extends ConfirmCardInfoView2> extends ConfirmCardInfoFragment<P, V> {

    public abstract void submitCode();

    public abstract void clearCodeInput();

    @Override
    public void onCtaClicked() {
        submitCode();
    }

    @Override
    public void clearCardInputs() {
        clearCodeInput();
    }

    public void hideKeyboard() {
        ExtensionsKt.hideKeyboard(this);
    }
}
