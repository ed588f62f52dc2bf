/*
 * Contract that the EFT link presenters drive: show and hide methods for the spinner, the error
 * view, the empty state and the verified and pending lists, plus row adders and dialogs.
 */
package app.velrovio.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.balancetransfer.accountselect.ExternalAccountData;
import app.presenter.BaseView;
import app.inapp.handler.ErrorStateListener;
import e.a.a.f.accountslist.AccountsListItem;

import java.util.List;

/**
 * View driven by AbstractVelroVioPresenter. It must also act as the ErrorStateListener, because the
 * presenter casts it to one.
 */
public interface VelroVioView extends BaseView, ErrorStateListener {

    void showDialog(int dialogCode, String title, String description, String buttonText);

    /**
     * Receives the filtered own-account rows; the second argument is a callback given each row's
     * AccountData and a receiver for its ImageData.
     */
    void setAccountItems(List<AccountsListItem> items, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageLoader);

    void showRemoveSuccess();

    void setVerifiedListVisible();

    void hideVerifiedList();

    void showPendingList();

    void hidePendingList();

    void showNoAccounts();

    void hideNoAccounts();

    void showDeleteSuccess();

    void showDeleteFailure();

    void showToast(String s);

    void showAccountActionDialog(ExternalAccountData accountData, int actionCode);

    /**
     * Called by resetAndFetch before a reload, so the append-only row adders start from an empty
     * list.
     */
    void clearAccountRows();

    /**
     * Called by showEditRestricted with code 29.
     */
    void showRestrictionDialog(int dialogCode);

    void showError();

    public void showErrorView();

    public void showLoadingSpinner();

    public void hideErrorView();

    public void hideLoadingSpinner();

    public void showNoNetwork();

    public void showMessage(String text);

    /**
     * Appends one row; clearAccountRows is the only method here that removes rows.
     */
    void addPendingAccount(ExternalAccountData balanceTransferAccount);

    void addVerifiedAccount(ExternalAccountData balanceTransferAccount);

}
