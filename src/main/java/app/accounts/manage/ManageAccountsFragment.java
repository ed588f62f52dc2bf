/*
 * Android fragment that renders the manage-accounts screen for ManageAccountsPresenter. The
 * presenter drives it through the AccountManageView methods, which toggle the add-account row, the
 * account list, the loading spinner, the error view and the marketing offer card, or start the
 * add-account and account-management activities. initViews wires the add row, the retry button and
 * the AccountsListView callbacks back into the presenter, so image requests and account taps flow
 * from the list view to the presenter and its repository and then back to a callback. Views are
 * looked up through a per-fragment id cache that is emptied in onDestroyView, and many offer and
 * error methods only delegate to helpers on e.f.a.b.e.s.d.
 */
package app.accounts.manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.errorstate.ErrorStates.ErrorState;
import app.ui.common.NavButton;
import e.a.a.f.accountslist.AccountsListItem;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.api.swagger.models.OfferJO;
import com.garvolia.phoenix.manage.accounts.accountmanagement.chequing.ChequingAccountManagementActivity;
import com.garvolia.phoenix.manage.accounts.accountmanagement.credit.CreditAccountManagementActivity;
import com.garvolia.phoenix.manage.addaccount.AddAccountActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.MarketingOfferCardView;
import com.garvolia.phoenix.ui.accountslist.AccountsListView;

import java.util.HashMap;
import java.util.List;

public final class ManageAccountsFragment extends BaseFragment<ManageAccountsPresenter> implements AccountManageView {
    /**
     * Maps view ids to views found in the current view hierarchy; it is created lazily by
     * _$_findCachedViewById and cleared in onDestroyView, so views from a destroyed hierarchy are
     * not handed out.
     */
    public HashMap viewCache;

    @Override
    public void openChequingAccountManagement(String accountId) {
        // requireContext throws when the fragment is not attached, so this must only be called
        // while attached.
        Context requireContext = requireContext();
        Intent intent = new Intent(requireContext, ChequingAccountManagementActivity.class);
        // openCreditAccountManagement uses the same extra key, so both management activities read the account id
        // the same way.
        intent.putExtra("intent_extra_account_id", accountId);
        startActivity(intent);
    }

    @Override
    public void showOfferLoading() {
        e.f.a.b.e.s.d.e(this);
    }

    @Override
    public void showOfferError(String url) {
        e.f.a.b.e.s.d.a(getViewContext(), url);
    }

    @Override
    public void openAddAccount() {
        Context viewContext = getViewContext();
        startActivity(new Intent(viewContext, AddAccountActivity.class));
    }

    @Override
    public void showNotice(String accountId) {
        e.f.a.b.e.s.d.a(this, accountId);
    }

    @Override
    public void enableOfferButtons() {
        e.f.a.b.e.s.d.c(this);
    }

    @Override
    public void showAddAccountView() {
        ConstraintLayout manage_account_add_view = (ConstraintLayout) _$_findCachedViewById(ViewIds.manage_account_add_view);
        // 0 is View.VISIBLE; the presenter shows this row only when the customer has reached the
        // age of majority.
        manage_account_add_view.setVisibility(0);
    }

    @Override
    public void openCreditAccountManagement(String accountId) {
        Context requireContext = requireContext();
        Intent intent = new Intent(requireContext, CreditAccountManagementActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        startActivity(intent);
    }

    @Override
    public void trackOfferAction(String accountId, OfferJO offerJO) {
        e.f.a.b.e.s.d.a(this, accountId, offerJO);
    }

    @Override
    public void showAcceptedOffer(OfferJO offerJO) {
        e.f.a.b.e.s.d.b(this, offerJO);
    }

    @Override
    public void hideAddAccountView() {
        ConstraintLayout manage_account_add_view = (ConstraintLayout) _$_findCachedViewById(ViewIds.manage_account_add_view);
        // 8 is View.GONE, so the row takes no layout space while hidden.
        manage_account_add_view.setVisibility(8);
    }

    @Override
    public void showOfferDetails(OfferJO offerJO) {
        e.f.a.b.e.s.d.a(this, offerJO);
    }

    @Override
    public Context getViewContext() {
        // Same as requireContext, so this also throws when the fragment is not attached.
        Context requireContext = requireContext();
        return requireContext;
    }

    @Override
    public void setLoadingVisible(boolean enabled) {
        // Both the view's visibility and the spinner's own show or hide are switched, so the two
        // stay in step.
        if (enabled) {
            LoadingSpinner manage_account_loading_view = (LoadingSpinner) _$_findCachedViewById(ViewIds.manage_account_loading_view);
            manage_account_loading_view.setVisibility(0);
            ((LoadingSpinner) _$_findCachedViewById(ViewIds.manage_account_loading_view)).show();
        } else {
            LoadingSpinner manage_account_loading_view2 = (LoadingSpinner) _$_findCachedViewById(ViewIds.manage_account_loading_view);
            manage_account_loading_view2.setVisibility(8);
            ((LoadingSpinner) _$_findCachedViewById(ViewIds.manage_account_loading_view)).hide();
        }
    }

    @Override
    public void setErrorVisible(boolean visible) {
        if (visible) {
            View manage_account_error_view = _$_findCachedViewById(ViewIds.manage_account_error_view);
            manage_account_error_view.setVisibility(0);
        } else {
            View manage_account_error_view2 = _$_findCachedViewById(ViewIds.manage_account_error_view);
            manage_account_error_view2.setVisibility(8);
        }
    }

    @Override
    public void showMessage(String accountId) {
        e.f.a.b.e.s.d.b(this, accountId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is cleared rather than dropped; later lookups refill it against the next view
        // hierarchy.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment already marked visible re-fires the hint; setUserVisibleHint then sees
        // isResumed() as true after super.onResume and checks in-app messages for the account
        // page.
        if (!getUserVisibleHint()) {
            return;
        }
        setUserVisibleHint(true);
    }

    @Override
    public void closeOffer() {
        e.f.a.b.e.s.d.b(this);
    }

    @Override
    public void hideItems() {
        AccountsListView manage_account_list_view = (AccountsListView) _$_findCachedViewById(ViewIds.manage_account_list_view);
        manage_account_list_view.setVisibility(8);
    }

    @Override
    public void showOfferSuccess() {
        e.f.a.b.e.s.d.a(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are needed: a hint set before resume is acted on later by onResume, and
        // a hint set while resumed triggers the check at once.
        if (isVisibleToUser && isResumed()) {
            presenter().checkInAppMessages(InAppMessageJO.PagesEnum.ACCOUNT_PAGE);
        }
    }

    @Override
    public void initViews() {
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.manage_account_add_view)).setOnClickListener(new ActionClickListener(0, this));
        ((Button) _$_findCachedViewById(ViewIds.manage_account_error_view).findViewById(R.id.buttonTryAgain))
                .setOnClickListener(new ActionClickListener(1, this));
        // Called by the list view with an account's data and a callback; the callback is wrapped
        // in CallbackAdapter and passed to the presenter, which fetches the profile images and
        // invokes it once for each ImageApiResponse.
        final class ImageFetchListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object accountInfoArg, Object callbackArg) {
                AccountImageAndDataView.AccountData accountInfo = (AccountImageAndDataView.AccountData) accountInfoArg;
                Function1 callback = (Function1) callbackArg;
                presenter().fetchAccountImages(accountInfo, new CallbackAdapter(callback));
                return Unit.INSTANCE;
            }

            public ImageFetchListener() {
                super(2);
            }
        }
        ((AccountsListView) _$_findCachedViewById(ViewIds.manage_account_list_view)).setImageFetchListener(new ImageFetchListener());
        // Forwards a tapped account to the presenter, which opens the matching management screen;
        // the second argument is ignored.
        final class AccountClickListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object accountDataArg, Object selectedArg) {
                AccountImageAndDataView.AccountData accountData = (AccountImageAndDataView.AccountData) accountDataArg;
                presenter().onAccountSelected(accountData);
                return Unit.INSTANCE;
            }

            public AccountClickListener() {
                super(2);
            }
        }
        ((AccountsListView) _$_findCachedViewById(ViewIds.manage_account_list_view)).setAccountClickListener(new AccountClickListener());
        ((AccountsListView) _$_findCachedViewById(ViewIds.manage_account_list_view)).adapter.showLoadingImages = false;
    }

    @Override
    public void dismissOffer() {
        e.f.a.b.e.s.d.d(this);
    }

    /**
     * Hides the whole marketing offer card; the presenter calls this on each view attach, so no
     * earlier offer stays on screen.
     */
    @Override
    public void disableOfferButtons() {
        ((MarketingOfferCardView) _$_findCachedViewById(ViewIds.manage_account_marketing_offer)).hide();
    }

    @Override
    public void showOfferButtons(OfferJO offerJO, Function2<? super OfferJO, ? super NavButton, Unit> offerListener) {
        MarketingOfferCardView manage_account_marketing_offer = (MarketingOfferCardView) _$_findCachedViewById(ViewIds.manage_account_marketing_offer);
        // The listener receives the offer and the pressed NavButton, and navigateToOffer supplies
        // it.
        manage_account_marketing_offer.setOnClickListener(offerListener);
        // The card is made visible before the offer is bound to it.
        manage_account_marketing_offer.setVisibility(0);
        manage_account_marketing_offer.onOfferSelected(offerJO, false);
    }

    @Override
    public void onError(ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String str) {
        e.f.a.b.e.s.d.a(this, errorState, screenAppearAnalyticsData, str);
    }

    @Override
    public ManageAccountsPresenter createPresenter() {
        // The presenter's four dependencies are read from the static App.component: the first from
        // createTransferFlow and the other three through get() on its fields.
        AppComponent component = App.component;
        return new ManageAccountsPresenter(component.createTransferFlow(), component.accountSummaryRepository.get(),
                component.networkConfig.get(), component.statementRepository.get());
    }

    @Override
    public void trackOfferView(String str, OfferJO offerJO) {
        e.f.a.b.e.s.d.b(this, str, offerJO);
    }

    @Override
    public void showItems(List<AccountsListItem> list) {
        AccountsListView manage_account_list_view = (AccountsListView) _$_findCachedViewById(ViewIds.manage_account_list_view);
        // The list is made visible before its items are set; the list passed in is the presenter's
        // own accounts list.
        manage_account_list_view.setVisibility(0);
        ((AccountsListView) _$_findCachedViewById(ViewIds.manage_account_list_view)).setAccounts(list);
    }

    /**
     * Returns the cached view for id i, or looks it up in getView() and caches it. It returns null
     * without caching when the fragment has no view. A null from findViewById is stored, but a
     * null entry reads as a miss, so that id is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every ViewIds view looked up through the cache.
        return R.layout.fragment_manage_accounts;
    }
}
