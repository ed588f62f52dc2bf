/*
 * Drives the screen for linking an external account, building on AbstractVelroVioPresenter, which
 * gets every dependency except analytics. Choosing an existing external account turns it into
 * display data, records an analytics action and tells the view to show it as linked. Starting a
 * new link records analytics and shows a restriction dialog only when edits are blocked. Choosing
 * one of the client's own accounts shows an entitlement block, a failed fetch closes the screen,
 * and several base callbacks do nothing.
 */
package e.a.a.b0.link.view;

import app.analytics.AnalyticsAction;
import app.analytics.AnalyticsManager;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.balancetransfer.accountselect.ExternalAccountData;
import app.velrovio.presenter.AbstractVelroVioPresenter;
import app.velrovio.presenter.VelroVioView;
import e.a.a.moveMoney.home.MoveMoneyHomeInteractor;
import app.network.interceptor.TwoFactorInterceptor;
import app.session.LogoutCoordinator;
import app.profile.ProductCategory;
import app.errorstate.ErrorStates.ErrorState;
import app.inapp.handler.ActionHost;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class LinkAccountPresenter extends AbstractVelroVioPresenter<LinkAccountView> implements ActionHost {
    /**
     * showEftAccount reads it for the current user's account id and passes it on unchanged; each
     * read allows for null.
     */
    public AccountImageAndDataView.AccountData selectedAccount;
    /**
     * Used only to record the link actions.
     */
    public final AnalyticsManager analyticsManager;

    /**
     * These base callbacks are empty here, so refreshes, loaded details and contact responses
     * change nothing on this screen.
     */
    @Override
    public void refreshView() {
    }

    @Override
    public void onEftContactsResponse(AccountImageAndDataView.AccountData accountData) {
    }

    @Override
    public void onAccountDetailsLoaded(ListEnvelopeAccountDetailsJO listEnvelopeAccountDetailsJO) {
    }

    @Override
    public void showEftAccount(ExternalAccountData externalAccountData) {
        // Turns the external account's nickname and number into display data in the EXTERNAL
        // category.
        AccountImageAndDataView.AccountData accountData = new AccountImageAndDataView.AccountData(new AccountNameData(externalAccountData.nickname, externalAccountData.accountNumber), ProductCategory.EXTERNAL, null, null, null, 28);
        ExtensionsKt.trackActionWithDefaults(this.analyticsManager, AnalyticsAction.FUND_BLADE_LINK_EXISTING_ACCOUNT, null, 2, null);
        LinkAccountView linkAccountView = this.getView();
        if (linkAccountView != null) {
            AccountImageAndDataView.AccountData accountData2 = this.selectedAccount;
            AccountImageAndDataView.CurrentUserData currentUserData;
            // The account id comes from selectedAccount's current user; with no selection or no
            // current user it is null, and the view still gets the linked account.
            String accountId = (accountData2 == null || (currentUserData = accountData2.currentUser) == null) ? null : currentUserData.accountId;
            linkAccountView.showLinkedAccount(accountId, accountData, this.selectedAccount, externalAccountData.partyId, 75);
        }
    }

    @Override
    public boolean isVelroVioEnabled() {
        // Always false for this presenter.
        return false;
    }

    @Override
    public void showEditRestricted() {
        ExtensionsKt.trackActionWithDefaults(this.analyticsManager, AnalyticsAction.FUND_BLADE_LINK_NEW_ACCOUNT, null, 2, null);
        // The analytics action is recorded on every call, but the restriction dialog shows only
        // when edits are blocked.
        if (this.isEditBlocked()) {
            VelroVioView velroVioView = this.getView();
            if (velroVioView != null) {
                velroVioView.showRestrictionDialog(29);
            }
        }
    }

    @Override
    public void showRemoveError() {
    }

    @Override
    public void showEditError() {
    }

    @Override
    public void showFetchError() {
        // A failed fetch closes the screen rather than showing an error.
        LinkAccountView linkAccountView = this.getView();
        if (linkAccountView != null) {
            linkAccountView.closeScreen();
        }
    }

    @Override
    public void fetchAccounts() {
        // The view state is reset before loading starts.
        this.resetViewState();
        this.loadVelroVioData();
    }

    /**
     * This screen lists no accounts of the client's own (onAccountDetailsLoaded keeps none), so no
     * row can be clicked.
     */
    @Override
    public void onAccountClicked(AccountImageAndDataView.AccountData accountData) {
    }

    @Override
    public void onAccountSelected() {
        // Any selection here is answered with the generic entitlement-block error state.
        LinkAccountView linkAccountView = this.getView();
        if (linkAccountView != null) {
            ExtensionsKt.showErrorState$default(linkAccountView, ErrorState.ENTITLEMENT_GENERIC_BLOCK, null, null, 6, null);
        }
    }

    public LinkAccountPresenter(AnalyticsManager analyticsManager, MoveMoneyHomeInteractor moveMoneyHomeInteractor, AccountRepository accountSummaryRepository, ResourceProvider resourceProvider, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        // Every dependency except analytics goes to the base presenter.
        super(accountSummaryRepository, moveMoneyHomeInteractor, resourceProvider, twoFAInterceptor, preferencesStore, sessionInteractor);
        this.analyticsManager = analyticsManager;
    }
}
