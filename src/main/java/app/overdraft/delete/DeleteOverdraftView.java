/*
 * Screen callbacks for overdraft removal: button state, removed and restored displays, and an
 * error code.
 */
package app.overdraft.delete;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface DeleteOverdraftView extends BaseView {

    void showErrorCode(Integer num);

    void setOverdraftStatus(ButtonState buttonState);

    void showOverdraftRemoved();

    void showOverdraftRestored();
}
