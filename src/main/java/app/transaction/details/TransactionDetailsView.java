/*
 * Lists the screen operations that a transaction details presenter drives: loading and error
 * states, the transaction header and info, account and detail rows, the dispute option, text sizes
 * and margins. The presenter in this package calls only some of them. It calls showLoading when a
 * fetch starts, showTransactionInfo and showTransactionHeader with cached details on a refresh
 * attach, showSuccess or showErrorState for failed fetches, and closeScreen after a missing EFT.
 */
package app.transaction.details;

import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import app.inapp.handler.ErrorStateListener;
import app.presenter.BaseView;
import app.profile.ProductCategory;

import java.math.BigDecimal;
import java.util.List;

/**
 * Screen contract driven by the transaction details presenter. The int of showAccount* and
 * showDetailRow is the request code of the repeat form they open; the others' are resource ids.
 */
public interface TransactionDetailsView extends BaseView, ErrorStateListener {
    void closeScreen();

    void hideContent();

    void hideDisputeOption();

    void hideLoading();

    void setAmountSize(float size);

    void setFooterSize(float size);

    void setSubtitleSize(float size);

    void setTitleSize(float size);

    void showAccountDetail(String label, AccountImageAndDataView.AccountData accountData, String name, BigDecimal balance, int resId);

    void showAccountHeader(AccountImageAndDataView.AccountData accountData, String name, String number, BigDecimal balance, int resId);

    void showAccountRow(String label, AccountImageAndDataView.AccountData accountData, String name, BigDecimal balance, int resId);

    void showAccountSummary(AccountImageAndDataView.AccountData accountData, String name, BigDecimal balance, int resId);

    void showDetailRow(String label, String title, String subtitle, String note, BigDecimal amount, int resId);

    void showDisputeOption();

    void showErrorMessage(String message, int resId);

    void showErrorState();

    void showLoading();

    void showMessage(String message);

    void showNotice(String message, int resId);

    void showRetry();

    /**
     * Also called for an AccessRestrictedResult error, not only on success.
     */
    void showSuccess();

    void showTransactionHeader(TransactionDetails transactionDetail);

    void showTransactionInfo(TransactionDetails transactionDetail);

    void showTransactionItems(List<? extends TransactionItem> items);

    /**
     * TransactionType here is the same-package enum, while the details classes use
     * app.dashboard.model.TransactionType.
     */
    void showTransactionSummary(String title, TransactionType transactionType, ProductCategory productCategory, TransactionChequingCreditJO transactionChequingCreditJO);

    void setTopMargin(int margin);
    void setBottomMargin(int margin);
}
