/*
 * Drives the screen for editing an existing registration, built on TwoFactorPresenter. On attach
 * it shows the stored handle and contact method and loads the registration's account.
 * loadAccountDetails resolves that account from the account summaries, and saveSelectedAccount
 * then zips entitlements with account details so AccountDetailsCombiner can set Continue and show
 * the balance. The mutable accountData is shared with TorviDexEditAccountHandler, which writes
 * accountId the same way when another account is picked.
 */
package app.torvidex;

import android.annotation.SuppressLint;

import app.contact.form.ContactMethod;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountDetailsRequest;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import e.a.a.f.accountslist.AccountsListItem;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import io.reactivex.functions.Consumer;
import app.util2.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for specifying the editing of an existing Torvidex registration
 */
public final class TorviDexEditPresenter extends TwoFactorPresenter<TransferFormView> {
    public final TorviDexAccountProvider editInteractor;
    public final AccountRepository accountSummaryRepository;
    /**
     * Must be set before attachView and stay non-null, because attachView, loadAccountDetails and
     * saveSelectedAccount read it without a check.
     */
    public TorvidexAccountData accountData;

    public TorviDexEditPresenter(TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor, TorviDexAccountProvider editInteractor, AccountRepository accountSummaryRepository) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        this.editInteractor = editInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.accountProvider = editInteractor;
        this.accountsRequest = accountSummaryRepository;
    }

    /** The edit screen's argument order: preferences store before the two-factor interceptor. */
    public TorviDexEditPresenter(SettingsStore preferencesStore, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, TorviDexAccountProvider editInteractor, AccountRepository accountSummaryRepository) {
        this(twoFAInterceptor, preferencesStore, sessionInteractor, editInteractor, accountSummaryRepository);
    }

    @Override
    public void onResult(int resultCode, int requestCode) {
        super.onResult(resultCode, requestCode);
        // Both codes must match: result code 103 with request code 2 finishes the flow with 2, and
        // any other pair gets only the super handling.
        if (resultCode == 103 && requestCode == 2) {
            TransferFormView view = getView();
            if (view != null) {
                view.finishFlow(2);
            }
        }
    }

    @Override
    public void attachView(TransferFormView view, boolean viewForTheFirstTime, boolean invokeLoad) {
        super.attachView(view, viewForTheFirstTime, invokeLoad);
        TorvidexAccountData data = this.accountData;
        view.showHandle(data.directDepositHandle);
        TorvidexAccountData data2 = this.accountData;
        // Ordinal 0 of serviceType selects EMAIL and every other value selects PHONE_NUMBER, so
        // this depends on that enum's declaration order.
        if (data2.serviceType.ordinal() != 0) {
            view.setContactMethod(ContactMethod.PHONE_NUMBER);
        } else {
            view.setContactMethod(ContactMethod.EMAIL);
        }
        // Runs on every attach, not only the first, so reattaching reloads the account.
        loadAccountDetails();
    }

    @SuppressLint("CheckResult")
    public final void loadAccountDetails() {
        // Hides any earlier error, shows loading and disables Continue before the request, so
        // Continue stays off until AccountDetailsCombiner or showEmptyState settles it.
        resetViewState();
        AccountRepository accountSummaryRepository = this.accountSummaryRepository;
        String[] accountIds = new String[1];
        TorvidexAccountData data = this.accountData;
        accountIds[0] = data.accountId;
        accountSummaryRepository.fetchAccountSummaries(accountIds).subscribe(new Consumer() {
            @Override
            public void accept(Object t) {
                ApiResult apiResult = (ApiResult) t;
                if (apiResult instanceof ApiResult.Success) {
                    Object result = ((ApiResult.Success) apiResult).data;
                    if (result != null) {
                        ArrayList<AccountsListItem> items = (ArrayList) ExtensionsKt.toAccountListItems((List) result);
                        // An empty summary list, null data, a null accountData on the first item
                        // or a non-success result all end in showEmptyState. When several items
                        // come back, only the first is used.
                        if (items.isEmpty()) {
                            TorviDexEditPresenter.showEmptyState(TorviDexEditPresenter.this);
                            return;
                        }
                        AccountImageAndDataView.AccountData selectedAccount = items.get(0).accountData;
                        if (selectedAccount != null) {
                            TorvidexAccountData current = TorviDexEditPresenter.this.accountData;
                            AccountImageAndDataView.CurrentUserData currentUserData = selectedAccount.currentUser;
                            String str;
                            // A missing current user or a null account id stores "", and
                            // saveSelectedAccount then passes that on as the account id.
                            if (currentUserData == null || (str = currentUserData.accountId) == null) {
                                str = "";
                            }
                            current.accountId = str;
                            TorviDexEditPresenter presenter = TorviDexEditPresenter.this;
                            TransferFormView view = presenter.getView();
                            if (view != null) {
                                view.setAccountAction(new LoadAccountDataAction(presenter, selectedAccount));
                            }
                            // accountId is updated above before this call, because
                            // saveSelectedAccount reads it instead of taking it from
                            // selectedAccount.
                            TorviDexEditPresenter.saveSelectedAccount(TorviDexEditPresenter.this, selectedAccount);
                            return;
                        }
                        TorviDexEditPresenter.showEmptyState(TorviDexEditPresenter.this);
                        return;
                    }
                }
                TorviDexEditPresenter.showEmptyState(TorviDexEditPresenter.this);
            }
        });
    }

    /**
     * Each step re-reads the view and is skipped when none is attached, so calling this with no
     * view does nothing.
     */
    public final void resetViewState() {
        TransferFormView view = getView();
        if (view != null) {
            view.hideError();
        }
        TransferFormView view2 = getView();
        if (view2 != null) {
            view2.showLoading();
        }
        TransferFormView view3 = getView();
        if (view3 != null) {
            view3.disableContinue();
        }
    }

    /**
     * Used for every failed or empty load: it hides loading, shows the error and leaves Continue
     * disabled.
     */
    public static final void showEmptyState(TorviDexEditPresenter presenter) {
        TransferFormView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        TransferFormView view2 = presenter.getView();
        if (view2 != null) {
            view2.showError();
        }
        TransferFormView view3 = presenter.getView();
        if (view3 != null) {
            view3.disableContinue();
        }
    }

    public static final void saveSelectedAccount(TorviDexEditPresenter presenter, AccountImageAndDataView.AccountData selectedAccount) {
        // Resets the view again, so loading stays up through this second round of requests.
        presenter.resetViewState();
        TorviDexAccountProvider interactor = presenter.editInteractor;
        TorvidexAccountData data = presenter.accountData;
        String str = data.accountId;
        // Entitlements and account details are both requested for the stored accountId;
        // selectedAccount goes to the combiner only for display.
        io.reactivex.Single entitlements = ExtensionsKt.getEntitlements(interactor, str);
        TorviDexAccountProvider interactor2 = presenter.editInteractor;
        TorvidexAccountData data2 = presenter.accountData;
        String str2 = data2.accountId;
        AccountDetailsRequest command = interactor2.accountDetailsCommand;
        // The id is set on the interactor's shared details command before execute() is called on
        // it.
        command.setAccountId(str2);
        // zip calls AccountDetailsCombiner only once both Singles succeed, passing the entitlement
        // list first and the details result second.
        io.reactivex.Single.zip(entitlements, command.execute(), new AccountDetailsCombiner(presenter, selectedAccount)).subscribe();
    }

    /**
     * Removes loading and any error but leaves Continue untouched, so the combiner's enable or
     * disable stands.
     */
    public static final void hideLoadingAndError(TorviDexEditPresenter presenter) {
        TransferFormView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        TransferFormView view2 = presenter.getView();
        if (view2 != null) {
            view2.hideError();
        }
    }

    /** The interactor and the account list under the names the edit screen reads them by. */
    public final TorviDexAccountProvider accountProvider;
    public final AccountRepository accountsRequest;

    /** Try again after a failed load: the account details load anew. */
    public final void retry() {
        // Starts again from resetViewState and the summaries request, using whatever accountId is
        // stored now.
        loadAccountDetails();
    }
}
