/*
 * Lists where a credit balance refund from the account in accountId may go, and routes the user's
 * pick. fetchAccounts empties partyOptions and asks the funds-move party options call for MCBR and
 * ECBR destinations from that account. It keeps only ACCOUNT and EFT_EXTERNAL_ACCOUNT parties and
 * then calls loadVelroVioData. Own-account clicks (onAccountClicked) and external-account picks
 * (showEftAccount) are looked up in partyOptions by party id: a match opens the party selection on
 * the view, and no match shows party-not-found. accountId must be set before fetching or
 * selecting, and while accountSelectable is true, own-account clicks show blockReason instead.
 */
package app.balancetransfer.accountselect;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.FundsMovePartyJO;
import com.garvolia.phoenix.api.swagger.models.FundsMovePartyOptionsJO;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeFundsMovePartyOptionsJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.cbr.refund.CbrMode;
import app.velrovio.presenter.AbstractVelroVioPresenter;
import app.velrovio.presenter.VelroVioInteractor;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.CollectionUtils;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.profile.ProductCategory;
import app.errorstate.ErrorStates.ErrorState;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.FundsMovePartyOptionsCall;
import app.network.result.ApiResult;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AccountSelectPresenter extends AbstractVelroVioPresenter<AccountSelectView> {
    /**
     * Source account of the refund; fetchAccounts and both selection paths throw
     * UninitializedPropertyAccessException while it is null.
     */
    public String accountId;
    /**
     * True by default; while true, onAccountClicked skips the lookup and shows blockReason, and
     * isVelroVioEnabled returns true.
     */
    public boolean accountSelectable = true;
    public final AnalyticsManager analytics;
    /**
     * Error state that onAccountSelected shows; starts as the generic entitlement block.
     */
    public ErrorState blockReason = ErrorState.ENTITLEMENT_GENERIC_BLOCK;
    public final VelroVioInteractor fundsInteractor;
    /**
     * Allowed refund destinations, filled only by the success handler in fetchAccounts and read by
     * showEftAccount and onAccountClicked; the list object is never replaced, only cleared and
     * appended to.
     */
    public final List<FundsMovePartyJO> partyOptions = new ArrayList();

    public AccountSelectPresenter(AnalyticsManager analyticsManager, AccountRepository accountRepository, VelroVioInteractor velroVioInteractor, ResourceProvider resourceProvider, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(accountRepository, velroVioInteractor, resourceProvider, twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(accountRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(velroVioInteractor, "fundsTransmissionInteractor");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.analytics = analyticsManager;
        this.fundsInteractor = velroVioInteractor;
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    @SuppressLint({"CheckResult"})
    public void fetchAccounts() {
        // Emptied first so a repeated fetch does not stack old results on new ones; after a failed
        // request it stays empty and every id lookup ends in party-not-found.
        this.partyOptions.clear();
        resetViewState();
        VelroVioInteractor velroVioInteractor = this.fundsInteractor;
        String str = this.accountId;
        // A null accountId skips the request and throws in the else branch.
        if (str != null) {
            if (velroVioInteractor == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(str, "fromPartyId");
            FundsMovePartyOptionsCall fundsMovePartyOptionsCall = velroVioInteractor.getFundsMoveAccountOptionsCommand;
            // Both refund move types are asked for in one request.
            List list = CollectionUtils.listOf(new String[]{FundsMoveType.MCBR.getValue(), FundsMoveType.ECBR.getValue()});
            if (fundsMovePartyOptionsCall != null) {
                Intrinsics.checkParameterIsNotNull(str, "fromPartyId");
                Intrinsics.checkParameterIsNotNull("ACCOUNT", "fromPartyType");
                Intrinsics.checkParameterIsNotNull(list, "fundsMoveType");
                // The call object carries its parameters as fields, so they are set right before
                // toSingle builds the request; the source party type is always ACCOUNT.
                fundsMovePartyOptionsCall.fromPartyId = str;
                fundsMovePartyOptionsCall.fromPartyType = "ACCOUNT";
                fundsMovePartyOptionsCall.fundsMoveTypes = list;
                // Only Success and Failure results are handled; any other result leaves the screen
                // as resetViewState left it.
                fundsMovePartyOptionsCall.toSingle().subscribe(new Consumer() {
                    @Override // io.reactivex.functions.Consumer
                    public void accept(Object o) {
                        ApiResult result = (ApiResult) o;
                        if (result instanceof ApiResult.Success) {
                            ListEnvelopeFundsMovePartyOptionsJO envelope = (ListEnvelopeFundsMovePartyOptionsJO) ((ApiResult.Success) result).value;
                            // A success without an envelope or without data still reaches
                            // loadVelroVioData, with partyOptions left empty.
                            if (envelope != null) {
                                Iterable data = envelope.getData();
                                if (data != null) {
                                    // Each options group appends its kept parties to the end and
                                    // nothing is de-duplicated, so a party listed under both move
                                    // types appears twice; the id lookups tolerate this because
                                    // they stop at the first match.
                                    for (FundsMovePartyOptionsJO options : (Iterable<FundsMovePartyOptionsJO>) data) {
                                        List<FundsMovePartyJO> partyOptions = AccountSelectPresenter.this.partyOptions;
                                        Intrinsics.checkExpressionValueIsNotNull(options, "it");
                                        Iterable candidates = options.getPartyOptions();
                                        // A group whose partyOptions is null makes this check
                                        // throw, ending the handler before loadVelroVioData is
                                        // reached.
                                        Intrinsics.checkExpressionValueIsNotNull(candidates, "it.partyOptions");
                                        ArrayList filtered = new ArrayList<>();
                                        for (Object candidate : candidates) {
                                            FundsMovePartyJO partyOption = (FundsMovePartyJO) candidate;
                                            Intrinsics.checkExpressionValueIsNotNull(partyOption, "partyOption");
                                            // only own accounts and linked external accounts can receive the refund
                                            if (partyOption.getPartyType() == FundsMovePartyJO.PartyTypeEnum.ACCOUNT
                                                    || partyOption.getPartyType() == FundsMovePartyJO.PartyTypeEnum.EFT_EXTERNAL_ACCOUNT) {
                                                filtered.add(candidate);
                                            }
                                        }
                                        partyOptions.addAll(filtered);
                                    }
                                }
                            }
                            // Runs only after every group has been merged, so it sees the complete
                            // list.
                            AccountSelectPresenter.this.loadVelroVioData();
                        } else if (result instanceof ApiResult.Failure) {
                            // On failure only the error is shown; loadVelroVioData is not called.
                            AccountSelectPresenter.this.setErrorVisible(true);
                        }
                    }
                });
                return;
            }
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void showFetchError() {
        // Fetch errors use the same error visibility as a failed options request.
        setErrorVisible(true);
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void refreshView() {
        AnalyticsManager analyticsManager = this.analytics;
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        // Each refreshView logs the screen appearance and then the start of the refund flow, so
        // repeated refreshes log both again.
        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:card management:credit balance refund:select account",
                "android:card management:credit balance refund:select account", "card management",
                "credit balance refund", "credit balance refund", null, 32));
        AnalyticsManager analyticsManager2 = this.analytics;
        Intrinsics.checkParameterIsNotNull(analyticsManager2, "analyticsManager");
        analyticsManager2.trackFlowStart("credit balance refund");
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public boolean isVelroVioEnabled() {
        // Mirrors accountSelectable.
        return this.accountSelectable;
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void onAccountSelected() {
        // Shows blockReason through the shared error-state helper; with no attached view nothing
        // happens.
        AccountSelectView view = (AccountSelectView) getView();
        if (view != null) {
            ExtensionsKt.showErrorState(view, this.blockReason, null, null, 6, null);
        }
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void showEftAccount(ExternalAccountData externalAccountData) {
        Intrinsics.checkParameterIsNotNull(externalAccountData, "externalAccountData");
        List<FundsMovePartyJO> list = this.partyOptions;
        boolean z = false;
        // Linear scan for the first option whose partyId equals the external account's partyId; an
        // empty list leaves z false. For options with ids A and B and an external partyId B, the
        // loop stops at the second entry with z true.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<FundsMovePartyJO> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (Intrinsics.areEqual((Object) it.next().getPartyId(), (Object) externalAccountData.partyId)) {
                    z = true;
                    break;
                }
            }
        }
        // An external account that the options call did not return cannot be chosen; the view, if
        // attached, shows party-not-found.
        if (!z) {
            AccountSelectView view = (AccountSelectView) getView();
            if (view != null) {
                view.showPartyNotFound();
                return;
            }
            return;
        }
        // Display data is built from the nickname and account number under the EXTERNAL category;
        // the other three values are null.
        AccountImageAndDataView.AccountData accountData = new AccountImageAndDataView.AccountData(new AccountNameData(externalAccountData.nickname, externalAccountData.accountNumber), ProductCategory.EXTERNAL, null, null, null, 28);
        AccountSelectView view2 = (AccountSelectView) getView();
        if (view2 != null) {
            String str = this.accountId;
            if (str != null) {
                // Opens selection with the source account, the display data, the external party id
                // and EFT mode.
                view2.showPartySelection(str, accountData, externalAccountData.partyId, CbrMode.EFT, 39);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("accountId");
            throw null;
        }
    }

    /**
     * Left empty, as is showEditError below: this screen shows no remove or edit errors.
     */
    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void showRemoveError() {
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void showEditError() {
    }

    @Override // app.velrovio.presenter.AbstractVelroVioPresenter
    public void onAccountClicked(AccountImageAndDataView.AccountData accountData) {
        Intrinsics.checkParameterIsNotNull(accountData, "accountData");
        // While accountSelectable is true, every click ends in the block error and the id lookup
        // is skipped.
        if (this.accountSelectable) {
            onAccountSelected();
            return;
        }
        List<FundsMovePartyJO> list = this.partyOptions;
        boolean z = false;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<FundsMovePartyJO> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String partyId = it.next().getPartyId();
                AccountImageAndDataView.CurrentUserData currentUserData = accountData.currentUser;
                // The clicked account matches through currentUser.accountId; when currentUser is
                // null the comparison is against null, which matches only an option whose partyId
                // is null.
                if (Intrinsics.areEqual((Object) partyId, currentUserData != null ? (Object) currentUserData.accountId : null)) {
                    z = true;
                    break;
                }
            }
        }
        // No matching option: party-not-found, when a view is attached.
        if (!z) {
            AccountSelectView view = (AccountSelectView) getView();
            if (view != null) {
                view.showPartyNotFound();
                return;
            }
            return;
        }
        AccountSelectView view2 = (AccountSelectView) getView();
        if (view2 != null) {
            String str = this.accountId;
            if (str != null) {
                // Own accounts open selection in PHX mode with no external party id.
                view2.showPartySelection(str, accountData, null, CbrMode.PHX, 39);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("accountId");
                throw null;
            }
        }
    }
}
