/*
 * Shows the account-selection screen used before CbrConfirmActivity. It reads the account id, a
 * flag and an error state from the intent, and hands them to an AccountSelectPresenter.
 * createIntent writes the error state as an enum ordinal, and onPostCreate turns it back with
 * ErrorState.values(), so the two must stay in step. The Dagger-style component lives in a static
 * App field: onCreate creates it if absent, createPresenter builds the presenter and its
 * interactor from it, and finish clears it. The presenter reports back through showPartyNotFound,
 * which shows an error dialog, and showPartySelection, which opens the confirm screen.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import app.balancetransfer.accountselect.AccountSelectPresenter;
import app.balancetransfer.accountselect.AccountSelectView;
import app.cbr.refund.CbrMode;
import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.di.markers.AppComponent;
import app.eft.model.EftUtils;
import app.velrovio.presenter.VelroVioInteractor;
import app.velrovio.presenter.ExternalAccountsBaseActivity;
import app.errorstate.ErrorStates.ErrorState;
import app.api.billing.request.DeleteEftContact;
import app.api.billing.request.DeletePendingEftContact;
import app.api.billing.request.EftContactListRequest;
import app.network.request.AccountsCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.ids.ViewIds;
import app.mvp.lifecycle.Presenter;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.confirm.CbrConfirmActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.HashMap;

public final class CbrHomeActivity extends ExternalAccountsBaseActivity<AccountSelectView, AccountSelectPresenter> implements AccountSelectView {

    public HashMap _$_findViewCache;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String accountId = this.getIntent().getStringExtra("intent_extra_account_id");
        // The boolean stored under the is-blocked key is used as the presenter's accountSelectable
        // flag. It defaults to true when missing.
        boolean isSelectable = this.getIntent().getBooleanExtra("intent_extra_key_is_blocked", true);
        Intent intent = this.getIntent();
        ErrorState defaultErrorState = ErrorState.ENTITLEMENT_GENERIC_BLOCK;
        // The error state arrives as the ordinal that createIntent wrote, not as a Serializable. A
        // missing extra falls back to index 12, and any index outside ErrorState.values() would
        // throw when it is looked up below.
        int errorTypeIndex = intent.getIntExtra("intent_extra_key_error_state", 12);
        AccountSelectPresenter presenter = (AccountSelectPresenter) presenterDelegate.presenter;
        // A null account id keeps the presenter's existing accountId instead of overwriting it.
        if (accountId != null) {
            presenter.accountId = accountId;
        }
        presenter.accountSelectable = isSelectable;
        presenter.blockReason = ErrorState.values()[errorTypeIndex];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created only once and reused until finish sets it back to null.
        if (App.cbrHomeComponent == null) {
            AppComponent appComponentImpl = App.component;
            EftUtils module = new EftUtils();
            App.cbrHomeComponent = appComponentImpl.new CbrHomeComponentImpl(module);
        }

        // The shared select-account layout has its header and body texts replaced with the
        // CBR-specific strings.
        TextView header = (TextView) this._$_findCachedViewById(ViewIds.ft_select_account_to_header);
        header.setText(this.getString(R.string.cbr_select_account_to_header));
        TextView body = (TextView) this._$_findCachedViewById(ViewIds.ft_select_account_to_body);
        body.setText(this.getString(R.string.cbr_select_account_to_body));
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.cbr_select_account_to_title;
    }

    @Override
    public void finish() {
        // Clearing the static component here forces the next CbrHomeActivity to build a new one in
        // onCreate.
        App.cbrHomeComponent = null;
        super.finish();
    }

    @Override
    public Presenter createPresenter() {
        // This cast relies on App.cbrHomeComponent being a CbrHomeComponentImpl when the presenter
        // is created. All of the presenter's collaborators, including a new VelroVioInteractor,
        // come from that one component.
        AppComponent.CbrHomeComponentImpl component = (AppComponent.CbrHomeComponentImpl) App.cbrHomeComponent;
        return new AccountSelectPresenter(component.this$0.applicationContextProvider.get(), component.this$0.sessionManager.get(),
                new VelroVioInteractor(
                        component.this$0.eftCall(EftContactListRequest::new),
                        component.this$0.eftCall(DeleteEftContact::new),
                        component.this$0.eftCall(DeletePendingEftContact::new),
                        component.createExternalAccountsInteractor(), component.this$0.userRepository.get(),
                        component.this$0.createGetEntitlementsCall(),
                        component.this$0.eftCall(FundsMovePartyOptionsCall::new),
                        component.this$0.accountCall(AccountsCall::new),
                        component.this$0.networkConfig.get()),
                component.this$0.featureFlags.get(), component.this$0.httpClientProvider.get(),
                component.this$0.sessionStore.get(), component.this$0.dashboardPresenter.get());
    }

    @Override
    public void showPartyNotFound() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String titleText = this.getString(R.string.er_56_01_001_title);
        // The dialog body is made by joining the title, the body string, a space and the rn
        // string. So the title text appears both as the dialog title and at the start of the
        // message.
        String cbrErrorText = new StringBuilder().append(titleText).append(this.getString(R.string.er_56_01_001_body)).append(' ')
                .append(this.getString(R.string.er_56_01_001_rn)).toString();
        String ctaText = this.getString(R.string.er_56_01_001_cta);
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, titleText, cbrErrorText, ctaText, null, false, null, false, 240);
    }

    @Override
    public void showPartySelection(String accountId, AccountImageAndDataView.AccountData accountData, String externalAccountId, CbrMode cbrMode, int requestCode) {
        // The selected account, its display data, the external account id and the mode go to the
        // confirm screen under the keys shown. The result returns with the request code chosen by
        // the caller.
        Intent intent = new Intent(this, CbrConfirmActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_key_account_data", accountData);
        intent.putExtra("EXTERNAL_ACCOUNT_ID_BUNDLE_KEY", externalAccountId);
        intent.putExtra("CBR_MODE_BUNDLE_KEY", cbrMode);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Builds the launch intent in the format onPostCreate expects: the flag goes under the
     * is-blocked key, and the error state is stored as its ordinal. For example, an ErrorState
     * whose ordinal is 3 is written as the int 3 and read back as values()[3].
     */
    public static final Intent createIntent(Context context, String accountId, boolean isSelectable, ErrorState errorState) {
        Intent intent = new Intent(context, CbrHomeActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("intent_extra_key_is_blocked", isSelectable);
        intent.putExtra("intent_extra_key_error_state", errorState.ordinal());
        return intent;
    }
}
