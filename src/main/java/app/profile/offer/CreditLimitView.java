/*
 * Declares what the credit limit screen shows for its presenter and result handlers: limit amounts
 * as formatted strings, the consent request, button state and an error dialog.
 */
package app.profile.offer;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;

public interface CreditLimitView extends BaseView {
    void showErrorDialog();

    void closeScreen();

    void showConsentCode(ConsentJO.CodeEnum codeEnum);

    void showCurrentLimit(String str);

    void showLimitUpdated(String str);

    void showNewLimit(String str);

    void showStatus(ButtonState buttonState);
}
