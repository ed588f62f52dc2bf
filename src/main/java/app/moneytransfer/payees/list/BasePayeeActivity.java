/*
 * Base screen for payee lists. Subclasses supply the title, the data and three layout ids, and
 * this class connects the retry button and the money-transfer view to listeners that forward to
 * the presenter in presenterHost. PayeeView is implemented in two ways: the state methods and
 * showPayees drive the MoneyTransferHomeView, while showError, showLoading and showContent pass a
 * subclass layout id to CollectionUtils.showMessage on rootView. Payee details open for a result,
 * and onActivityResult either reloads the list or closes this screen, depending on the result
 * code.
 */
package app.moneytransfer.payees.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.balancetransfer.accountselect.ExternalAccountData;
import dalnoto.edit.PayeeAction;
import dalnoto.edit.PayeeDetailsData;
import dalnoto.edit.PayeeType;
import app.presenter.BaseActivity;
import app.ui.moneytransfer.MoneyTransferViewData;
import app.util2.ExtensionsKt;

import com.garvolia.phoenix.manage.accounts.accountmanagement.moneytransfer.payeedetails.PayeeDetailsActivity;
import com.garvolia.phoenix.ui.moneytransferview.MoneyTransferHomeView;

import java.util.HashMap;
import java.util.List;

public abstract class BasePayeeActivity<V extends PayeeView, P extends PayeePresenter<V>> extends BaseActivity<V, P> implements PayeeView {
    /**
     * Maps a view id to the view found for it. It stays null until the first findCachedView call
     * creates it.
     */
    public HashMap _$_findViewCache;

    public abstract int getContentLayoutId();

    public abstract int getErrorLayoutId();

    public abstract int getLoadingLayoutId();

    public abstract MoneyTransferViewData getPayeeListData();

    public abstract int getTitleResId();

    /**
     * Calls findViewById only on a cache miss. A null result is stored too, but get then returns
     * null again, so an id with no view is searched for on every call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_transfer_home;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both listeners hold this activity and read presenterHost.presenter only when an event
        // fires, so the presenter is needed by click time, not here.
        ExtensionsKt.setupActionBar(this, getTitleResId(), (int) R.drawable.close_black, null);
        ((Button) findCachedView(ViewIds.buttonTryAgain)).setOnClickListener(new RetryClickListener(this));
        ((MoneyTransferHomeView) findCachedView(ViewIds.bt_money_transfer_view)).setClickListener(new MoneyTransferActionListener(this));
        ((MoneyTransferHomeView) findCachedView(ViewIds.bt_money_transfer_view)).setData(getPayeeListData());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Only this one item id is handled here. It closes the screen with result 2 through the
        // presenter's view and returns true to consume the event. Every other item goes to the
        // superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            PayeeView payeeView = (PayeeView) ((PayeePresenter) this.presenterHost.presenter).getView();
            if (payeeView != null) {
                payeeView.finishWithResult(2);
            }
            return true;
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Runs after onCreate. The presenter's selectedAccountId becomes the intent's account id
        // extra, or null when the extra is absent.
        super.onPostCreate(bundle);
        ((PayeePresenter) this.presenterHost.presenter).selectedAccountId = getIntent().getStringExtra("intent_extra_account_id");
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        PayeePresenter payeePresenter = (PayeePresenter) this.presenterHost.presenter;
        // A null presenter throws a NullPointerException before any result is handled.
        if (payeePresenter == null) {
            throw null;
        } else if (i2 == 3) {
            // Request codes: 47 = payee edited, 50 = payee added.
            if (i == 47) {
                // A result of 3 reloads the payees, and loadPayees switches the home view to its
                // loading state before the request starts.
                payeePresenter.loadPayees();
                PayeeView payeeView = (PayeeView) payeePresenter.getView();
                if (payeeView != null) {
                    payeeView.showContent();
                }
            } else if (i == 50) {
                payeePresenter.loadPayees();
                PayeeView payeeView2 = (PayeeView) payeePresenter.getView();
                if (payeeView2 != null) {
                    payeeView2.showError();
                }
            }
        }
        // This is checked separately from the branch above, but one result code can match only one
        // of them. Result 2 is passed on to this screen's own caller, so a close in the details
        // screen also closes the list.
        if (i2 == 2) {
            PayeeView payeeView3 = (PayeeView) payeePresenter.getView();
            if (payeeView3 != null) {
                payeeView3.finishWithResult(2);
            }
        }
    }

    @Override
    public void showError() {
        // showError, showLoading and showContent differ only in the layout id they pass to the
        // same helper.
        ViewGroup viewGroup = this.rootView;
        Intrinsics.checkExpressionValueIsNotNull(viewGroup, "this.rootView");
        CollectionUtils.showMessage(viewGroup, getErrorLayoutId(), 0, null, 6);
    }

    /**
     * The state methods change the money-transfer view itself instead of showing a message layout.
     */
    @Override
    public void showErrorState() {
        ((MoneyTransferHomeView) findCachedView(ViewIds.bt_money_transfer_view)).showError();
    }

    @Override
    public void showGenericError() {
        DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showLoading() {
        ViewGroup viewGroup = this.rootView;
        Intrinsics.checkExpressionValueIsNotNull(viewGroup, "this.rootView");
        CollectionUtils.showMessage(viewGroup, getLoadingLayoutId(), 0, null, 6);
    }

    @Override
    public void showLoadingState() {
        ((MoneyTransferHomeView) findCachedView(ViewIds.bt_money_transfer_view)).showLoading();
    }

    /**
     * The list is passed on unchanged, including the null that handleResponse sends for an empty
     * payee list.
     */
    @Override
    public void showPayees(List<ExternalAccountData> list) {
        ((MoneyTransferHomeView) findCachedView(ViewIds.bt_money_transfer_view)).showAccounts(list, false);
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String str) {
        Intrinsics.checkParameterIsNotNull(errorState, "errorState");
        ErrorStates.Navigator.startErrorActivity(ErrorStates.instance, this, errorState, false, screenAppearAnalyticsData, str, 4);
    }

    @Override
    public void openPayeeDetails(PayeeAction payeeAction, PayeeType payeeType, PayeeDetailsData payeeDetailsData, int i) {
        Intrinsics.checkParameterIsNotNull(payeeAction, "action");
        Intrinsics.checkParameterIsNotNull(payeeType, "payeeType");
        Intrinsics.checkParameterIsNotNull(payeeDetailsData, "payeeDetailsData");
        // The request code i comes back as the first argument of onActivityResult, where 47 and 50
        // are acted on.
        startActivityForResult(PayeeDetailsActivity.newIntent(this, payeeAction, payeeType, payeeDetailsData), i);
    }

    @Override
    public void showContent() {
        ViewGroup viewGroup = this.rootView;
        Intrinsics.checkExpressionValueIsNotNull(viewGroup, "this.rootView");
        CollectionUtils.showMessage(viewGroup, getContentLayoutId(), 0, null, 6);
    }

    @Override
    public void finishWithResult(int i) {
        // The result is set before finish, so the caller receives it.
        setResult(i);
        finish();
    }
}
