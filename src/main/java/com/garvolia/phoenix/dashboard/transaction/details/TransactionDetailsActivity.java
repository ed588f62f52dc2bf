/*
 * Shows one transaction's details on a single screen. Callers build the intent with createIntent
 * or createGoalIntent, onPostCreate copies those extras onto the presenter, and the presenter then
 * calls the view methods here to fill the header, the row list, the spinner and the error state.
 * createPresenter builds a TransactionDetailMapper whose request objects all share one
 * interceptor, Gson, common-params and session manager. Row taps come back through the adapter
 * listener: the dispute row opens the dispute screen and refetches on its result, the merchant row
 * runs the merchant query, and the repeat row picks a lookup by FundsMoveType whose consumer calls
 * one of the show* methods to open a prefilled form.
 */
package com.garvolia.phoenix.dashboard.transaction.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.summary.MerchantInfo;
import app.analytics.ScreenAppearAnalyticsData;
import app.api.billing.request.CustomerBillersRequest;
import app.api.billing.request.EftContactListRequest;
import app.api.service.GoalApi;
import app.api.service.TransactionApi;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.goals.request.GetGoalTransactionDetailsRequest;
import app.goals.request.TransactionGoalDetailsRequest;
import app.mvp.lifecycle.Presenter;
import app.network.interceptor.CommonParams;
import app.network.interceptor.SessionHeaderInterceptor;
import app.payments.requests.ChequingAuthDetailsRequest;
import app.payments.requests.CreditAuthDetailsRequest;
import app.payments.requests.MerchantInformationSearchQuery;
import app.payments.requests.PostedChequingDetailsLoader;
import app.payments.requests.PostedCreditDetailsLoader;
import app.presenter.BaseActivity;
import app.profile.AccountAction;
import app.profile.LocaleUtils;
import app.profile.ProductCategory;
import app.rallaren.request.GetRallarenContacts;
import app.session.SessionManager;
import app.transaction.details.AccountSummaryConsumer;
import app.transaction.details.DalnoToConsumer;
import app.transaction.details.EftVerifiedAccountConsumer;
import app.transaction.details.InteracContactConsumer;
import app.transaction.details.MerchantUrlConsumer;
import app.transaction.details.TransactionDetailMapper;
import app.transaction.details.TransactionDetails;
import app.transaction.details.TransactionDetailsAdapter;
import app.transaction.details.TransactionDetailsPresenter2;
import app.transaction.details.TransactionDetailsView;
import app.transaction.details.TransactionGoalDetails;
import app.transaction.details.TransactionPostedChequingDetails;
import app.transaction.details.TransactionItem;
import app.transaction.details.TransactionType;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;
import com.garvolia.phoenix.billpayment.PayABillActivity;
import com.garvolia.phoenix.dashboard.transaction.dispute.DisputeTransactionActivity;
import com.garvolia.phoenix.interac.SendMoneyActivity;
import com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * One transaction's details. The lists open it with the account, the transaction and its kind;
 * the transaction itself travels in the intent (TRANSACTION_KEY for an account transaction,
 * GOAL_TRANSACTION_KEY for a goal's). The presenter shows it at once and then the server's details
 * as rows (amount and points, dates, merchant, dispute).
 */
public class TransactionDetailsActivity extends BaseActivity<TransactionDetailsView, TransactionDetailsPresenter2>
        implements TransactionDetailsView, TransactionDetailsAdapter.TransactionDetailsListener {
    /**
     * Extra keys shared by the two intent builders and onPostCreate; onDisputeClick forwards a
     * copy of this intent, so the dispute screen receives all of them too.
     */
    public static final String ACCOUNT_ID_KEY = "ACCOUNT_ID_KEY";
    public static final String TRANSACTION_ID_KEY = "TRANSACTION_ID_KEY";
    public static final String TRANSACTION_TYPE_KEY = "TRANSACTION_TYPE_KEY";
    public static final String ACCOUNT_TYPE_KEY = "ACCOUNT_TYPE_KEY";
    public static final String ACCOUNT_CUSTOMER_ID_KEY = "ACCOUNT_CUSTOMER_ID_KEY";
    public static final String ACCOUNT_NAME_KEY = "ACCOUNT_NAME_KEY";
    public static final String TRANSACTION_KEY = "TRANSACTION_KEY";
    public static final String GOAL_TRANSACTION_KEY = "GOAL_TRANSACTION_KEY";
    /**
     * Matched in onActivityResult to single out the dispute screen's result; the repeat forms use
     * request codes supplied by the lookups instead.
     */
    private static final int DISPUTE_REQUEST_CODE = 42;

    /**
     * Puts neither TRANSACTION_KEY nor GOAL_TRANSACTION_KEY, so the caller must add the
     * TransactionChequingCreditJO under TRANSACTION_KEY; without it onPostCreate takes the goal
     * branch and reads GOAL_TRANSACTION_KEY.
     */
    public static Intent createIntent(Context context, String accountId, String transactionId, TransactionType transactionType,
            ProductCategory accountType, String accountCustomerId) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(ACCOUNT_ID_KEY, accountId);
        intent.putExtra(TRANSACTION_ID_KEY, transactionId);
        intent.putExtra(TRANSACTION_TYPE_KEY, transactionType);
        intent.putExtra(ACCOUNT_TYPE_KEY, accountType);
        intent.putExtra(ACCOUNT_CUSTOMER_ID_KEY, accountCustomerId);
        return intent;
    }

    /**
     * Carries no ACCOUNT_CUSTOMER_ID_KEY, so onPostCreate sets an empty customerAccountId, and no
     * TRANSACTION_KEY, so it takes the goal branch.
     */
    public static Intent createGoalIntent(Context context, String accountId, String transactionId, TransactionType transactionType,
            ProductCategory accountType, TransactionGoalJO goalTransaction, String accountName) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(ACCOUNT_ID_KEY, accountId);
        intent.putExtra(TRANSACTION_ID_KEY, transactionId);
        intent.putExtra(TRANSACTION_TYPE_KEY, transactionType);
        intent.putExtra(ACCOUNT_TYPE_KEY, accountType);
        intent.putExtra(GOAL_TRANSACTION_KEY, goalTransaction);
        intent.putExtra(ACCOUNT_NAME_KEY, accountName);
        return intent;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public Presenter createPresenter() {
        // Every request object gets the same interceptor h, Gson g, params p and session s; the
        // biller, EFT contact and contacts requests take them in the order p, g, h, s instead of
        // h, g, p, s.
        AppComponent c = App.component;
        TransactionApi api = c.syncUseCase.get();
        GoalApi goals = c.chatUseCase.get();
        SessionHeaderInterceptor h = c.loggerProvider.get();
        Gson g = c.gson.get();
        CommonParams p = c.appConfig.get();
        SessionManager s = c.clockProvider.get();
        // onShowMoreClick and onCtaClick later reach these same request instances through the
        // presenter's transactionDetailsInteractor getters.
        TransactionDetailMapper mapper = new TransactionDetailMapper(c.createGetEntitlementsCall(),
                new PostedChequingDetailsLoader(api, h, g, p, s), new ChequingAuthDetailsRequest(api, h, g, p, s),
                new PostedCreditDetailsLoader(api, h, g, p, s), new CreditAuthDetailsRequest(api, h, g, p, s),
                new TransactionGoalDetailsRequest(goals, h, g, p, s), new GetGoalTransactionDetailsRequest(goals, h, g, p, s),
                new MerchantInformationSearchQuery(api, h, g, p, s), new CustomerBillersRequest(c.helpUseCase.get(), p, g, h, s),
                new EftContactListRequest(c.helpUseCase.get(), p, g, h, s), new GetRallarenContacts(c.tokenRepository.get(), p, g, h, s),
                c.transferUseCase.get(), c.statementRepository.get());
        return new TransactionDetailsPresenter2(c.httpClientProvider.get(), c.sessionStore.get(),
                c.analyticsManagerProvider.get(), mapper, c.sessionManager.get(), c.featureFlags.get(), c.networkConfig.get(),
                c.statementRepository.get(), c.dashboardPresenter.get());
    }

    /**
     * Seeds the presenter with the tapped transaction before its first attach, which shows the
     * list's copy of it and fetches the server's details.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((RecyclerView) findViewById(R.id.transaction_details_items)).setLayoutManager(new LinearLayoutManager(this));
        // Only fields are written here; nothing on the presenter is called from this method.
        TransactionDetailsPresenter2 presenter = presenterHolder.presenter;
        Intent intent = getIntent();
        presenter.accountId = intent.getStringExtra(ACCOUNT_ID_KEY);
        presenter.transactionId = intent.getStringExtra(TRANSACTION_ID_KEY);
        // A missing extra yields null, which the casts let through; only a value of another type
        // would make them throw.
        presenter.transactionType = (TransactionType) intent.getSerializableExtra(TRANSACTION_TYPE_KEY);
        presenter.sourceType = (ProductCategory) intent.getSerializableExtra(ACCOUNT_TYPE_KEY);
        // A goal's transaction comes without one; only the pending goal lookup sends it.
        String customerId = intent.getStringExtra(ACCOUNT_CUSTOMER_ID_KEY);
        presenter.customerAccountId = customerId != null ? customerId : "";
        // Only a TransactionChequingCreditJO under TRANSACTION_KEY selects the account branch; a
        // null or any other type falls through to the goal branch.
        Serializable listed = intent.getSerializableExtra(TRANSACTION_KEY);
        if (listed instanceof TransactionChequingCreditJO) {
            TransactionChequingCreditJO t = (TransactionChequingCreditJO) listed;
            // Only this branch sets chequingCredit; for a goal transaction it keeps whatever value
            // it already had.
            presenter.chequingCredit = t;
            presenter.transactionDescription = t.getDescription();
            // Fills only the timestamps, description, signed amount, type, and merchant category
            // group code and label; every other slot stays null.
            presenter.transactionDetails = new TransactionDetails(t.getTransactionTimestamp(), t.getPostedDate(), t.getAuthorizedTimestamp(),
                    t.getDescription(), t.getSignedFinalAmount(), CollectionUtils.getTransactionType(t), null, null, t.getMerchantCategoryGroupCode(),
                    null, null, t.getMerchantCategoryGroupLabel(), null, null, null, null, null, null, null, null, null, null);
            // showTransactionHeader builds the title from merchantName, so the list's merchant
            // name is copied onto the details as well.
            presenter.transactionDetails.merchantName = t.getMerchantName();
        } else {
            // This branch requires GOAL_TRANSACTION_KEY; if that extra is absent, t is null and
            // getDescription throws.
            TransactionGoalJO t = (TransactionGoalJO) intent.getSerializableExtra(GOAL_TRANSACTION_KEY);
            presenter.transactionDescription = t.getDescription();
            // A goal transaction with no posted date is typed PENDING, otherwise its type is
            // mapped from the chequing-credit type; the account name goes into the slot that holds
            // the category label in the account branch.
            presenter.transactionDetails = new TransactionDetails(t.getTransactionTimestamp(), t.getPostedDate(), t.getAuthorizedTimestamp(),
                    t.getDescription(), t.getSignedFinalAmount(), t.getPostedDate() == null ? app.dashboard.model.TransactionType.PENDING
                    : app.dashboard.model.TransactionType.TransactionTypeMapper.fromChequingCreditType(t.getType()), null, null, null,
                    null, null, intent.getStringExtra(ACCOUNT_NAME_KEY), null, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * Unchecked cast, so every id passed here must belong to a TextView in the layout.
     */
    public TextView text(int id) {
        return (TextView) findViewById(id);
    }

    @Override
    public void showTransactionHeader(TransactionDetails details) {
        // The title depends on the pending state, the type, the merchant name and the description;
        // a null amount clears the amount text instead of formatting it.
        text(R.id.transaction_details_title).setText(CollectionUtils.buildDescription(this, CollectionUtils.isPending(details), details.type,
                details.merchantName, details.description));
        text(R.id.transaction_details_amount).setText(details.amount == null ? null
                : e.f.a.b.e.s.d.a(details.amount, "CAD", LocaleUtils.currentLocale(), true));
    }

    @Override
    public void showTransactionInfo(TransactionDetails details) {
        // A null dateText clears the subtitle rather than formatting it.
        text(R.id.transaction_details_subtitle).setText(details.dateText == null ? null : app.util2.ExtensionsKt.formatDate(details.dateText));
    }

    @Override
    public void showTransactionSummary(String title, TransactionType transactionType, ProductCategory productCategory,
            TransactionChequingCreditJO transaction) {
        // Only the title is used; the type, category and transaction arguments play no part on
        // this screen.
        text(R.id.transaction_details_title).setText(title);
    }

    @Override
    public void showTransactionItems(List<? extends TransactionItem> items) {
        ((RecyclerView) findViewById(R.id.transaction_details_items)).setAdapter(new TransactionDetailsAdapter(this, items, this));
        // Each call installs a fresh adapter in place of the previous rows, and the spinner is
        // hidden once rows are shown.
        hideLoading();
    }

    @Override
    public void showLoading() {
        findViewById(R.id.transaction_details_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.transaction_details_progress).setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        hideLoading();
    }

    @Override
    public void hideContent() {
        // Hides both the spinner and the row list, leaving the header in place.
        hideLoading();
        findViewById(R.id.transaction_details_items).setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        // Retry and onError both end in BaseActivity's error state; the error state, analytics
        // data and message arguments are not used here.
        showErrorState();
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData stateDetails, String message) {
        showErrorState();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /** The merchant's page (its map) from the merchant lookup. */
    @Override
    public void showMessage(String url) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showErrorMessage(String message, int resId) {
        // The server's message takes priority; the string resource is used only when message is
        // null.
        Toast.makeText(this, message != null ? message : getString(resId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNotice(String message, int resId) {
        // Notices use the same long toast as errors.
        showErrorMessage(message, resId);
    }

    // Repeat's forms, from the repeat lookups (onCtaClick): opened prefilled with the other party,
    // the account and the amount, under the request code the lookup gives.
    @Override
    public void showAccountDetail(String recipientId, AccountImageAndDataView.AccountData contact, String fromAccountId, BigDecimal amount, int requestCode) {
        startActivityForResult(SendMoneyActivity.Companion.buildIntent$default(SendMoneyActivity.Companion, this, recipientId, contact, fromAccountId, amount, null, 0), requestCode);
    }

    @Override
    public void showAccountHeader(AccountImageAndDataView.AccountData external, String externalId, String fromAccountId, BigDecimal amount, int requestCode) {
        // Repeats a transfer from this account to the external account: fromAccountId is the
        // source and external/externalId the destination; each move-money form opens in CREATE
        // mode.
        startActivityForResult(MoveMoneyEnterAmountActivity.createPrefillToIntent(this, external, externalId, fromAccountId, amount).putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.CREATE), requestCode);
    }

    @Override
    public void showAccountRow(String toAccountId, AccountImageAndDataView.AccountData external, String externalId, BigDecimal amount, int requestCode) {
        // The opposite direction: the external account is the source and toAccountId the
        // destination.
        startActivityForResult(MoveMoneyEnterAmountActivity.createPrefillFromIntent(this, toAccountId, external, externalId, amount).putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.CREATE), requestCode);
    }

    @Override
    public void showAccountSummary(AccountImageAndDataView.AccountData toAccount, String toAccountId, BigDecimal amount, int requestCode) {
        // Own-account repeat: the source is the presenter's account id, the one read from
        // ACCOUNT_ID_KEY in onPostCreate.
        startActivityForResult(MoveMoneyEnterAmountActivity.createPrefillToIntent(this, toAccount, toAccountId,
                presenterHolder.presenter.getAccountId(), amount).putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.CREATE), requestCode);
    }

    @Override
    public void showDetailRow(String payeeName, String payeeAccountNumber, String fromAccountId, String customerBillerId, BigDecimal amount, int requestCode) {
        // newIntent takes the source account before the payee's account number and name, unlike
        // this method's parameter order.
        startActivityForResult(PayABillActivity.Companion.newIntent(this, fromAccountId, payeeAccountNumber, payeeName, customerBillerId, amount), requestCode);
    }

    // The dispute is offered as a row of the list (TransactionItem.DisputeItem); the screen has no
    // other dispute control, footer or collapsing header to size.
    @Override
    public void showDisputeOption() {
    }

    @Override
    public void hideDisputeOption() {
    }

    @Override
    public void setAmountSize(float size) {
        // TextView.setTextSize interprets the value as scaled pixels.
        text(R.id.transaction_details_amount).setTextSize(size);
    }

    @Override
    public void setTitleSize(float size) {
        text(R.id.transaction_details_title).setTextSize(size);
    }

    @Override
    public void setSubtitleSize(float size) {
        text(R.id.transaction_details_subtitle).setTextSize(size);
    }

    /**
     * This layout has no footer and no adjustable margins, so this call and the two margin calls
     * below do nothing.
     */
    @Override
    public void setFooterSize(float size) {
    }

    @Override
    public void setTopMargin(int margin) {
    }

    @Override
    public void setBottomMargin(int margin) {
    }

    /**
     * Disputing opens the dispute screen for this transaction, with the extras this screen got. A
     * dispute sent ends that screen with result 3 (its acknowledgement's Done): the details are
     * fetched again, and the bank's disputed transaction comes without the dispute row.
     */
    @Override
    public void onDisputeClick() {
        // new Intent(getIntent()) copies the intent, so retargeting it with setClass leaves this
        // screen's own intent untouched.
        startActivityForResult(new Intent(getIntent()).setClass(this, DisputeTransactionActivity.class), DISPUTE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the repeat forms also arrive here and only reach super; a refetch happens
        // only for the dispute code together with result 3.
        if (requestCode == DISPUTE_REQUEST_CODE && resultCode == 3) {
            presenterHolder.presenter.fetchTransactionDetails();
        }
    }

    /** More about the merchant: the merchant lookup, whose page showMessage opens. */
    @Override
    public void onShowMoreClick() {
        TransactionDetailsPresenter2 presenter = presenterHolder.presenter;
        TransactionDetails d = presenter.transactionDetails;
        // The mapper holds one shared query object, so its merchantInfo is overwritten on every
        // tap before toSingle runs it.
        MerchantInformationSearchQuery query = presenter.transactionDetailsInteractor.getGetMerchantCommand();
        // MerchantInfo takes category, label, name, city, postal code, province and country, in
        // that order, all read from the current details.
        query.merchantInfo = new MerchantInfo(d.category, d.label, d.merchantName, d.merchantCity,
                d.merchantPostalCode, d.merchantProvince, d.merchantCountry);
        query.toSingle().subscribe(new MerchantUrlConsumer(presenter));
    }

    /**
     * Repeat: the other party (the payment's payee, the transfer's linked account, own account or
     * e-Transfer contact, by its id) is looked up, and its form opens prefilled (show* above).
     */
    @Override
    public void onCtaClick() {
        TransactionDetailsPresenter2 presenter = presenterHolder.presenter;
        TransactionDetails d = presenter.transactionDetails;
        TransactionDetailMapper m = presenter.transactionDetailsInteractor;
        // At most one of c and g is non-null, depending on the runtime class of the details the
        // presenter holds.
        TransactionPostedChequingDetails c = d instanceof TransactionPostedChequingDetails ? (TransactionPostedChequingDetails) d : null;
        TransactionGoalDetails g = d instanceof TransactionGoalDetails ? (TransactionGoalDetails) d : null;
        // Ref.ObjectRef holders pass name, number and type to the consumers as shared boxes rather
        // than as copied values.
        Ref.ObjectRef name = new Ref.ObjectRef(), number = new Ref.ObjectRef(), type = new Ref.ObjectRef();
        // Posted chequing details supply payee, account number and move type; goal details supply
        // only the move type; any other details give only counterParty, leaving type null so no
        // lookup starts below.
        name.element = c != null ? c.payee : d.counterParty;
        number.element = c != null ? c.accountNumber : null;
        type.element = c != null ? c.fundsMoveType : g != null ? g.fundsMoveType : null;
        // transactionDescription is overwritten even when no lookup follows; for details of any
        // other kind it becomes null, and the MVMN branch passes this value to
        // AccountSummaryConsumer.
        presenter.transactionDescription = c != null ? c.reference : g != null ? g.transferId : null;
        // Each move type selects one lookup: BPAY the customer billers, EPSH or EPUL the EFT
        // contact list, MVMN the accounts summary, INSE the contacts; any other type does nothing.
        if (type.element == FundsMoveType.BPAY) {
            m.getGetCustomerBillersCommand().toSingle().subscribe(new DalnoToConsumer(presenter, name, number));
        } else if (type.element == FundsMoveType.EPSH || type.element == FundsMoveType.EPUL) {
            m.getGetEftContactListCommand().toSingle().subscribe(new EftVerifiedAccountConsumer(presenter, name, number, type));
        } else if (type.element == FundsMoveType.MVMN) {
            m.getGetAccountsSummaryCommand().toSingle().subscribe(new AccountSummaryConsumer(presenter, presenter.transactionDescription));
        } else if (type.element == FundsMoveType.INSE) {
            m.getGetRallaRenContactsCommand().toSingle().subscribe(new InteracContactConsumer(presenter));
        }
    }
}
