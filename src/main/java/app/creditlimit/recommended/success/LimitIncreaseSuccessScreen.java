/*
 * View contract for the limit increase success screen, which LimitIncreaseSuccessListener fills
 * through showSuccess with a type and amount.
 */
package app.creditlimit.recommended.success;

import com.garvolia.phoenix.ui.limitincreasesuccessview.LimitIncreaseSuccessView;

import app.presenter.BaseView;

public interface LimitIncreaseSuccessScreen extends BaseView {
    void close();

    void showSuccess(LimitIncreaseSuccessView.ViewData successType, int amount);
}
