/*
 * View contract for the change-PIN host screen: show the PIN change screen or a loading state.
 */
package app.cards.pin.change;

import app.presenter.BaseView;

public interface ChangePinScreenView extends BaseView {
    void showPinChangeScreen();

    void showLoading();
}
