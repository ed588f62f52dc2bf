package com.garvolia.phoenix.fundaccount.eft;

import android.os.Bundle;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.api.billing.request.DeleteEftContact;
import app.api.billing.request.DeletePendingEftContact;
import app.api.billing.request.EftContactListRequest;
import app.di.markers.AppComponent;
import app.ids.ViewIds;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.velrovio.presenter.ExternalAccountsBaseActivity;
import e.a.a.b0.link.view.LinkAccountPresenter;
import e.a.a.b0.link.view.LinkAccountView;
import e.a.a.moveMoney.home.MoveMoneyHomeInteractor;

/**
 * Funds an account from a linked external bank account: lists the client's external accounts
 * (and links a new one), and a picked verified account opens the amount screen that pulls money
 * in from it to the account being funded. FundAccountMainActivity starts it with that account
 * under "ACCOUNT_DATA_BUNDLE_KEY".
 */
public final class EftFundAccountActivity extends ExternalAccountsBaseActivity<LinkAccountView, LinkAccountPresenter> implements LinkAccountView {

    @Override
    public Presenter createPresenter() {
        AppComponent c = App.component;
        MoveMoneyHomeInteractor interactor = new MoveMoneyHomeInteractor(
                c.eftCall(EftContactListRequest::new),
                c.eftCall(DeleteEftContact::new),
                c.eftCall(DeletePendingEftContact::new),
                c.accountCall(AccountDetailsRequest::new),
                c.userRepository.get(), c.paymentUseCase.get(),
                c.eftCall(FundsMovePartyOptionsCall::new),
                c.accountCall(AccountsCall::new),
                c.networkConfig.get(), c.bannerUseCase.get());
        return new LinkAccountPresenter(c.applicationContextProvider.get(), interactor, c.sessionManager.get(),
                c.featureFlags.get(), c.httpClientProvider.get(), c.sessionStore.get(), c.dashboardPresenter.get());
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.fund_account_cta;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(ViewIds.ft_select_account_to_header)).setText(R.string.eft_fund_account_header);
        ((TextView) findViewById(ViewIds.ft_select_account_to_body)).setText(R.string.eft_fund_account_body);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter loads the external accounts when the view first attaches.
        presenterHolder.presenter.selectedAccount = getIntent().getParcelableExtra("ACCOUNT_DATA_BUNDLE_KEY");
    }

    /**
     * Money comes in from the external account (the "from" side, by its party id) to the account
     * being funded.
     */
    @Override
    public void showLinkedAccount(String accountId, AccountImageAndDataView.AccountData externalAccount,
                                  AccountImageAndDataView.AccountData selectedAccount, String partyId, int requestCode) {
        // the form reads its flow mode from the intent: a new transfer in
        startActivityForResult(MoveMoneyEnterAmountActivity.createPrefillFromIntent(this, accountId, externalAccount, partyId, null)
                .putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", app.profile.AccountAction.CREATE), requestCode);
    }

    @Override
    public void closeScreen() {
        finish();
    }
}
