/*
 * Declares the screen operations an entitlements presenter can call, adding loading, enablement,
 * block and error displays to the account view; the presenter shown calls showAutoPay and
 * showBlockedItem.
 */
package app.card.insurance;

import app.accountmanagement.list.AccountView;
import app.errorstate.ErrorStates.ErrorState;

public interface EntitlementsView extends AccountView {
    void hideLoading();

    void setAutoPayEnabled(String id, boolean enabled);

    void setBalanceTransferEnabled(String id, boolean enabled);

    void setCardInsuranceEnabled(String id, boolean enabled);

    void setCreditLimitEnabled(String id, boolean enabled);

    void showAccountError(String message);

    void showAutoPay();

    void showBlock(String id, ErrorState errorState, boolean blocked);

    /**
     * errorState may be null when no block reason was captured.
     */
    void showBlockedItem(int itemId, String accountId, boolean blocked, ErrorState errorState);

    void showEmptyState2();

    void showLoading();

    void showNotPermitted();
}
