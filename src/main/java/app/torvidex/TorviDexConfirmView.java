/*
 * Screen callbacks driven by TorviDexConfirmPresenter and HandleRegistrationResultConsumer: button
 * state, finishing the flow with a result, the heading and the error messages.
 */
package app.torvidex;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface TorviDexConfirmView extends BaseView {
    void setButtonState(ButtonState state);

    void finishFlow(int result);

    void showGenericError();

    void showHandleExistsError();

    void showHandleLimitError();

    void showHeading(String heading);

    void showRegistrationFailure();

    void setAlertLevel(ButtonState buttonState);
}
