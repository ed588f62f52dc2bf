/*
 * Contract a confirm-amount credit limit screen implements so its presenter can switch loading,
 * content and confirm visibility, show the formatted requested and current limits and a min/max
 * range, open the limit dialog or consent flow with a request code, and signal success, the next
 * step or dismissal.
 */
package app.creditlimit.confirmchange;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

import app.presenter.BaseView;

import org.jetbrains.annotations.NotNull;

public interface ChangeCreditLimitView extends BaseView {

    void showLoading();

    void showRequestedLimit(@NotNull String formattedCreditLimit);

    void showSubmitSuccess();

    void setSubmitEnabled(boolean enabled);

    void showConsent(@NotNull ConfirmCreditChangeData confirmCreditChangeData, int requestCode, ConsentJO.CodeEnum codeEnum);

    void setLoadingVisible(boolean visibility);

    void openCreditLimitDialog(int creditLimit, int requestCode);

    void setConfirmVisible(boolean visibility);

    void showNextStep();

    void showLimitRange(int minRequestedLimit, int maxRequestedLimit);

    void showCurrentLimit(String formattedCreditLimit);

    void showDismiss();

    void setContentVisible(boolean visibility);
}
