/*
 * Screen callbacks the TIN presenter and its handlers drive: country names, button progress,
 * loading, error dialog and success.
 */
package app.profile.tin;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

import java.util.List;

public interface ProvideTinView extends BaseView {

    void hideLoading();


    void showErrorDialog();


    void showCountries(List<String> list);


    void showErrorState(ButtonState buttonState);


    void showSuccessState();
}
