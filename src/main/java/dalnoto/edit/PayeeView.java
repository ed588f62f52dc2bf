/*
 * Screen contract driven by the payee presenter and its view actions: label setters that take
 * resource ids, loading and submitting toggles, result screens, and the account-format form.
 */
package dalnoto.edit;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

public interface PayeeView extends BaseView {

    void setHomeButtonAndTitle(int homeButton, int title);

    void setPayeeLabelResId(int id);

    void setPayeeName(String id);

    void setNicknameLabelResId(int id);

    void setHeaderResId(int id);

    void setBodyResId(int id);

    void setProgressMode(ButtonState state);

    void showCreditCardSuccess();

    void showCreditCardFailure();

    void showDalnoToSuccess();

    void showDalnoToFailure();

    void showNicknameUpdated();

    void showGenericError();

    /**
     * For THREE and FOUR, minLength equals maxLength; for ONE and TWO, they differ.
     */
    void showAccountFormat(AccountFormatType viewType, int nicknameNumberLabel, String nickname, String billerAccountNumber, int minLength, int maxLength);

    void showSubmitting();

    void showStep(int step);

    void showLoading();

    void clearForm();

    void hideLoading();

    void hideSubmitting();
}
