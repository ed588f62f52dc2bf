/*
 * Runs the move-money home screen. The static launcher builds intents that carry either a source
 * account id or goal-account data, plus a flow ordinal. onCreate makes sure a screen-scoped
 * component sits in App.contactBook and sets up the pending and header views, and onPostCreate
 * copies the intent extras into the presenter. The presenter, built in createPresenter from that
 * component, drives the screen through the view callbacks: these show the account list or open the
 * enter-amount screen with a mode extra naming the kind of move. onDestroy clears App.contactBook,
 * so the next instance builds a new component.
 */
package com.garvolia.phoenix.movemoney.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity;
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.SchedulePendingView;
import com.garvolia.phoenix.ui.accountslist.AccountsListView;

import app.ids.ViewIds;
import app.di.markers.AppComponent;
import app.di.markers.Marker;
import app.velrovio.presenter.ExternalAccountsBaseActivity;
import e.a.a.moveMoney.home.MoveMoneyFlow;
import e.a.a.moveMoney.home.MoveMoneyHomeClickListener;
import e.a.a.moveMoney.home.MoveMoneyHomeInteractor;
import e.a.a.moveMoney.home.MoveMoneyHomePresenter;
import e.a.a.moveMoney.home.MoveMoneyHomeView;
import app.common.core.movemoney.home.di.MoveMoneyHomeModule;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountDetailsRequest;
import app.network.request.AccountsCall;
import app.network.request.FundsMovePartyOptionsCall;
import app.api.billing.request.DeleteEftContact;
import app.api.billing.request.DeletePendingEftContact;
import app.api.billing.request.EftContactListRequest;
import app.profile.AccountAction;
import e.a.a.f.accountslist.AccountsListItem;

import java.util.HashMap;
import java.util.List;

public final class MoveMoneyHomeActivity extends ExternalAccountsBaseActivity<MoveMoneyHomeView, MoveMoneyHomePresenter> implements MoveMoneyHomeView {
    /**
     * launcher and Companion hold one instance, so both names reach the same factory methods.
     */
    public static final Companion launcher = new Companion(null);
    public static final Companion Companion = launcher;
    /**
     * Id-to-view cache for this activity, created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each overload picks the flow from its argument type: an account id gives NORMAL and
         * account data gives FUND_GOAL_ACCOUNT.
         */
        public final Intent createIntent(Context context, String fromAccountId) {
            return newIntentWithAccountId(context, fromAccountId);
        }

        public final Intent createIntent(Context context, AccountImageAndDataView.AccountData accountData) {
            return newIntentWithAccountData(context, accountData);
        }

        public final Intent newIntentWithAccountId(Context context, String fromAccountId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MoveMoneyHomeActivity.class);
            intent.putExtra("intent_extra_account_id", fromAccountId);
            // The flow travels as its ordinal int, which onPostCreate uses as an index into
            // MoveMoneyFlow.values(). The enum's order therefore decides which constant an intent
            // maps back to.
            intent.putExtra("INTENT_KEY_FLOW", MoveMoneyFlow.NORMAL.ordinal());
            return intent;
        }

        public final Intent newIntentWithAccountData(Context context, AccountImageAndDataView.AccountData accountData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MoveMoneyHomeActivity.class);
            // No account id extra is set here, so in this flow onPostCreate reads a null target
            // id.
            intent.putExtra("ACCOUNT_DATA_BUNDLE_KEY", accountData);
            intent.putExtra("INTENT_KEY_FLOW", MoveMoneyFlow.FUND_GOAL_ACCOUNT.ordinal());
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's component is created once and shared until onDestroy
        if (App.contactBook == null) {
            AppComponent appComponentImpl = App.component;
            MoveMoneyHomeModule module = new MoveMoneyHomeModule();
            // If App.component is null, throw null raises a NullPointerException before any
            // component is stored.
            if (appComponentImpl == null) {
                throw null;
            }
            App.contactBook = appComponentImpl.new MoveMoneyHomeComponentImpl(module);
        }
        if ((AppComponent.MoveMoneyHomeComponentImpl) App.contactBook == null) {
            throw null;
        }
        SchedulePendingView move_money_pending_view = (SchedulePendingView) _$_findCachedViewById(ViewIds.move_money_pending_view);
        Intrinsics.checkExpressionValueIsNotNull(move_money_pending_view, "move_money_pending_view");
        // 0 is View.VISIBLE, so the pending view is shown and given its click listener on every
        // creation.
        move_money_pending_view.setVisibility(0);
        ((SchedulePendingView) _$_findCachedViewById(ViewIds.move_money_pending_view)).setOnClickListener(new MoveMoneyHomeClickListener(this));
        TextView ft_select_account_to_header = (TextView) _$_findCachedViewById(ViewIds.ft_select_account_to_header);
        Intrinsics.checkExpressionValueIsNotNull(ft_select_account_to_header, "ft_select_account_to_header");
        ft_select_account_to_header.setText(getString(R.string.move_money_home_header));
        TextView ft_select_account_to_body = (TextView) _$_findCachedViewById(ViewIds.ft_select_account_to_body);
        Intrinsics.checkExpressionValueIsNotNull(ft_select_account_to_body, "ft_select_account_to_body");
        ft_select_account_to_body.setText(getString(R.string.move_money_home_body));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        MoveMoneyHomePresenter moveMoneyHomePresenter = (MoveMoneyHomePresenter) presenterDelegate.presenter;
        // Each launcher method sets only one of the id and the account data, so the other one
        // reads as null here.
        String stringExtra = getIntent().getStringExtra("intent_extra_account_id");
        AccountImageAndDataView.AccountData parcelableExtra = (AccountImageAndDataView.AccountData) getIntent().getParcelableExtra("ACCOUNT_DATA_BUNDLE_KEY");
        // A missing flow extra defaults to NORMAL's ordinal. For example, an intent from
        // newIntentWithAccountData carries FUND_GOAL_ACCOUNT.ordinal() and maps back to that
        // constant. An int outside the enum's range would throw ArrayIndexOutOfBoundsException.
        MoveMoneyFlow flow = MoveMoneyFlow.values()[getIntent().getIntExtra("INTENT_KEY_FLOW", MoveMoneyFlow.NORMAL.ordinal())];
        moveMoneyHomePresenter.targetId = stringExtra;
        moveMoneyHomePresenter.selectedAccountData = parcelableExtra;
        moveMoneyHomePresenter.flow = flow;
    }

    @Override
    public void navigateToSelectedAccount(String fromAccountId, AccountImageAndDataView.AccountData senderAccountData, String accountId, int requestCode) {
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        // The enter-amount screen builds the intent. Only senderAccountData is checked for null;
        // both ids pass through as given.
        startActivityForResult(MoveMoneyEnterAmountActivity.createToAccountIntent(this, fromAccountId, senderAccountData, accountId), requestCode);
    }

    @Override
    public void navigateToAccountPayoff(String fromAccountId, AccountImageAndDataView.AccountData senderAccountData, String accountId, AccountImageAndDataView.AccountData toCreditAccountData, int requestCode) {
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Context context = this;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intent intent = new Intent(context, MoveMoneyEnterAmountActivity.class);
        intent.putExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY", senderAccountData);
        intent.putExtra("TO_ACCOUNT_DATA_BUNDLE_KEY", toCreditAccountData);
        // putExtra returns the intent itself, so the second test only picks the branch. With a
        // to-account, FUND_SPECIFIC_GOAL is stored and the condition is false. With a null
        // toCreditAccountData the || short-circuits and FUND_GOAL is stored instead.
        if (toCreditAccountData == null || intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.FUND_SPECIFIC_GOAL) == null) {
            intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.FUND_GOAL);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateToAccountPair(String fromAccountId, AccountImageAndDataView.AccountData senderAccountData, String toAccountId, AccountImageAndDataView.AccountData toCreditAccountData, int requestCode) {
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(toCreditAccountData, "toCreditAccountData");
        Context context = this;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(toCreditAccountData, "toCreditAccountData");
        Intent intent = new Intent(context, MoveMoneyEnterAmountActivity.class);
        intent.putExtra("FROM_ACCOUNT_ID_BUNDLE_KEY", fromAccountId);
        intent.putExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY", senderAccountData);
        intent.putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", toAccountId);
        intent.putExtra("TO_ACCOUNT_DATA_BUNDLE_KEY", toCreditAccountData);
        // Unlike the goal path, all four values are required here and both ids travel with the
        // account data. The mode tells the enter-amount screen this is a credit payoff.
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.PAYOFF_CREDIT);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateToOverdraftPayoff(String fromAccountId, AccountImageAndDataView.AccountData senderAccountData, String toAccountId, AccountImageAndDataView.AccountData toCreditAccountData, int requestCode) {
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(toCreditAccountData, "toCreditAccountData");
        Context context = this;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(senderAccountData, "senderAccountData");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(toCreditAccountData, "toCreditAccountData");
        Intent intent = new Intent(context, MoveMoneyEnterAmountActivity.class);
        intent.putExtra("FROM_ACCOUNT_ID_BUNDLE_KEY", fromAccountId);
        intent.putExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY", senderAccountData);
        intent.putExtra("TO_ACCOUNT_ID_BUNDLE_KEY", toAccountId);
        intent.putExtra("TO_ACCOUNT_DATA_BUNDLE_KEY", toCreditAccountData);
        // Same extras as navigateToAccountPair; only the mode differs, PAYOFF_OVERDRAFT.
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.PAYOFF_OVERDRAFT);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Presenter createPresenter() {
        // Casts and dereferences the static component that onCreate stores, so this needs
        // App.contactBook to be set; if it is null, a NullPointerException is thrown.
        AppComponent.MoveMoneyHomeComponentImpl component = (AppComponent.MoveMoneyHomeComponentImpl) App.contactBook;
        // Every dependency comes from the enclosing app component reached through this$0. The
        // interactor gets the EFT contact, account, party-option and entitlement calls plus user,
        // network and banner collaborators. The presenter gets the session, feature-flag, HTTP and
        // dashboard ones.
        return new MoveMoneyHomePresenter(component.this$0.applicationContextProvider.get(),
                new MoveMoneyHomeInteractor(
                        component.this$0.eftCall(EftContactListRequest::new),
                        component.this$0.eftCall(DeleteEftContact::new),
                        component.this$0.eftCall(DeletePendingEftContact::new),
                        component.this$0.accountCall(AccountDetailsRequest::new),
                        component.this$0.userRepository.get(), component.this$0.createGetEntitlementsCall(),
                        component.this$0.eftCall(FundsMovePartyOptionsCall::new),
                        component.this$0.accountCall(AccountsCall::new),
                        component.this$0.networkConfig.get(), component.this$0.bannerUseCase.get()),
                component.this$0.sessionManager.get(), component.this$0.featureFlags.get(),
                component.this$0.httpClientProvider.get(), component.this$0.sessionStore.get(),
                component.this$0.dashboardPresenter.get());
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.move_money_home_title;
    }

    @Override
    public void showAccountList(List<AccountsListItem> list, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(imageFetchListener, "imageFetchListener");
        TextView ft_goals_accounts_label = (TextView) _$_findCachedViewById(ViewIds.ft_goals_accounts_label);
        Intrinsics.checkExpressionValueIsNotNull(ft_goals_accounts_label, "ft_goals_accounts_label");
        // The goals label is shown (0 is View.VISIBLE) only once a list arrives.
        ft_goals_accounts_label.setVisibility(0);
        AccountsListView accountsListView = (AccountsListView) _$_findCachedViewById(ViewIds.ft_goals_accounts_list);
        accountsListView.setImageFetchListener(imageFetchListener);
        // Checkmarks are turned off on the adapter before setAccounts fills it.
        accountsListView.adapter.checkmarkEnabled = false;
        // Each tap passes only the account data to the presenter; the selected flag is not used.
        accountsListView.setAccountClickListener((accountData, selected) -> {
            MoveMoneyHomePresenter moveMoneyHomePresenter = (MoveMoneyHomePresenter) presenterDelegate.presenter;
            moveMoneyHomePresenter.onAccountClicked((AccountImageAndDataView.AccountData) accountData);
            return Unit.INSTANCE;
        });
        accountsListView.setVisibility(0);
        accountsListView.setAccounts(list);
    }

    @Override
    public void finishWithResult(int requestCode) {
        // The given int becomes the activity's result code for the caller before the screen
        // closes.
        setResult(requestCode);
        finish();
    }

    @Override
    public void hideExternalAccountLink() {
        Group ft_link_external_group = (Group) _$_findCachedViewById(ViewIds.ft_link_external_group);
        Intrinsics.checkExpressionValueIsNotNull(ft_link_external_group, "ft_link_external_group");
        // 8 is View.GONE, so the whole link group stops taking layout space.
        ft_link_external_group.setVisibility(8);
    }

    @Override
    public void showDeleteError() {
        TextView ft_no_accounts_text_view = (TextView) _$_findCachedViewById(ViewIds.ft_no_accounts_text_view);
        Intrinsics.checkExpressionValueIsNotNull(ft_no_accounts_text_view, "ft_no_accounts_text_view");
        // The no-accounts text view is reused for this message: it is made visible and its text is
        // replaced with ent_block_text.
        ft_no_accounts_text_view.setVisibility(0);
        TextView ft_no_accounts_text_view2 = (TextView) _$_findCachedViewById(ViewIds.ft_no_accounts_text_view);
        Intrinsics.checkExpressionValueIsNotNull(ft_no_accounts_text_view2, "ft_no_accounts_text_view");
        ft_no_accounts_text_view2.setText(getString(R.string.ent_block_text));
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so the next instance's onCreate builds a new component
        // instead of reusing this screen's.
        App.contactBook = null;
        super.onDestroy();
    }

    @Override
    public void onContinueClicked() {
        // null is passed as the second argument to ScheduledPendingActivity's intent factory.
        startActivity(ScheduledPendingActivity.Companion.createIntent(this, null));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A cached null looks the same as a miss, so an id that is not found is searched again on
        // each call.
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /** The move-money home in its normal flow from the given account (none when null). */
    public static Intent navigateToMoveMoneyHomeIntent(Context context, String fromAccountId) {
        // Gives the same intent as launcher.createIntent(context, fromAccountId).
        return launcher.newIntentWithAccountId(context, fromAccountId);
    }
}
