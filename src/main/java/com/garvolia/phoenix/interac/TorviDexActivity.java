/*
 * Hosts the auto-deposit registration list. createPresenter builds a presenter wired to network
 * commands for listing and deleting registrations and for checking and posting registration, and
 * that presenter drives the screen through the TorviDexContactView methods implemented here.
 * onCreate binds click listeners that call back into the presenter through TorviDexActionListener
 * codes, and list rows send menu actions back to it as well. Views are fetched once and cached.
 * finish clears App.configProvider, while onCreate and createPresenter read the session component
 * from App, so that component has to be available while the screen is set up.
 */
package com.garvolia.phoenix.interac;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.torvidex.TorviDexAdapter;
import app.torvidex.TorviDexCommandHolder;
import app.torvidex.TorviDexContactView;
import app.torvidex.TorviDexPresenter;
import app.torvidex.TorviDexSubscriber;
import app.torvidex.TorvidexAccountData;
import app.torvidex.InteracInteractor;
import app.torvidex.TransferBaseActivity;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.mvp.lifecycle.Presenter;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.PostRegisterForRallaRen;
import app.network.transfer.torvidex.DeleteRegisterTorvidex;
import app.network.transfer.torvidex.GetRegisterTorvidexList;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;

import app.util2.d;

import java.util.HashMap;
import java.util.List;

/**
 * Screen listing auto-deposit registrations. The presenter calls the TorviDexContactView
 * methods below to switch between list, error and message states and to open other screens.
 */
public final class TorviDexActivity extends TransferBaseActivity<TorviDexContactView, TorviDexPresenter> implements TorviDexContactView {
    /**
     * Assigned in onCreate. showLoading and hideLoading throw if it is still unassigned.
     */
    public LoadingSpinnerFullWhite loadingView;

    /**
     * Replaced by a new adapter on every showContacts call, dropping the previous one and its
     * listener.
     */
    public TorviDexAdapter torviDexListAdapter;

    /**
     * Raw map from boxed view ids to views, created lazily by findViewCached.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        d.a(this, R.string.torvidex_set_title, R.drawable.ic_back_pcfred, null);
        // Stops before any views are bound when no session component is available.
        if ((AppComponent.SessionComponent) App.provideConfigProvider() == null) {
            throw null;
        }
        // The spinner is fetched with findViewById directly, not through findViewCached, and kept
        // in loadingView.
        View findViewById = findViewById(R.id.auto_deposit_loading_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.auto_deposit_loading_view)");
        // The click listeners set next use codes 0, 1 and 2. These must match the cases in
        // TorviDexActionListener.onClick; any other code throws when clicked.
        this.loadingView = (LoadingSpinnerFullWhite) findViewById;
        ((LinearLayout) findViewCached(ViewIds.torvidex_link_external_account_parent)).setOnClickListener(new TorviDexActionListener(0, this));
        ((Button) findViewCached(ViewIds.buttonTryAgain)).setOnClickListener(new TorviDexActionListener(1, this));
        ((TextView) findViewCached(ViewIds.torvidex_learn_more_cta)).setOnClickListener(new TorviDexActionListener(2, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public Presenter createPresenter() {
        // Argument order differs between commands. For example, GetRegisterTorvidexList takes
        // the UI scheduler before the IO scheduler, while the others take IO first. Check each
        // constructor when editing.
        AppComponent.SessionComponent cardFactory = (AppComponent.SessionComponent) App.provideConfigProvider();
        // The presenter receives, in this order: a command holder with the delete and list
        // commands, the session manager, the context provider, the network config, an interactor
        // pairing the registration-status and registration commands, the HTTP client provider, the
        // session store and the dashboard presenter. Every dependency comes from the one session
        // component read from App above.
        TorviDexPresenter torviDexPresenter = new TorviDexPresenter(new TorviDexCommandHolder(
            new DeleteRegisterTorvidex(cardFactory.this$0.tokenRepository.get(), cardFactory.this$0.appConfig.get(),
                cardFactory.this$0.gson.get(), cardFactory.this$0.loggerProvider.get(),
                cardFactory.this$0.clockProvider.get()),
            new GetRegisterTorvidexList(cardFactory.this$0.tokenRepository.get(), cardFactory.this$0.loggerProvider.get(),
                cardFactory.this$0.gson.get(), cardFactory.this$0.clockProvider.get(),
                cardFactory.this$0.appConfig.get())),
            cardFactory.this$0.sessionManager.get(), cardFactory.this$0.applicationContextProvider.get(),
            cardFactory.this$0.networkConfig.get(),
            new InteracInteractor(
                new GetRallarenRegistrationStatus(cardFactory.this$0.tokenRepository.get(), cardFactory.this$0.gson.get(),
                    cardFactory.this$0.loggerProvider.get(), cardFactory.this$0.clockProvider.get(),
                    cardFactory.this$0.appConfig.get()),
                new PostRegisterForRallaRen(cardFactory.this$0.tokenRepository.get(), cardFactory.this$0.gson.get(),
                    cardFactory.this$0.loggerProvider.get(), cardFactory.this$0.clockProvider.get(),
                    cardFactory.this$0.appConfig.get())),
            cardFactory.this$0.httpClientProvider.get(), cardFactory.this$0.sessionStore.get(),
            cardFactory.this$0.dashboardPresenter.get());
        return torviDexPresenter;
    }

    @Override
    public int getLayoutId() {
        // Layout that has to contain every id this screen looks up, or findViewCached returns null
        // and the callers' null checks throw.
        return R.layout.activity_auto_deposit;
    }

    @Override
    public int getEnterAnimation() {
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    @Override
    public int getTitleResId() {
        return R.drawable.ic_back_pcfred;
    }

    @Override
    public void finish() {
        // Sets App.configProvider to null before the activity finishes. close() goes through here,
        // so closing clears it too.
        App.configProvider = null;
        super.finish();
    }

    @Override
    public void openAddContact() {
        Intrinsics.checkNotNullParameter(this, "context");
        // Started for a result under request code 98. The acknowledge screen uses 97 and the edit
        // screen 102, so their results can be told apart by code.
        startActivityForResult(new Intent(this, AddTorviDexContactActivity.class), 98);
    }

    @Override
    public void showError() {
        View findViewCached = findViewCached(ViewIds.torvidex_error_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewCached, "torvidex_error_view");
        Intrinsics.checkNotNullParameter(findViewCached, "$this$show");
        // In Android, visibility 0 is VISIBLE and 8 is GONE. showError and hideError therefore
        // toggle the same error view on and off.
        findViewCached.setVisibility(0);
    }

    @Override
    public void showErrorDialog() {
        DialogHelper.showDialog(DialogHelper.INSTANCE, this, null, null, 6);
    }

    /**
     * Shows the spinner assigned in onCreate. hideLoading, and through it hideContactLoading, hide
     * that same spinner.
     */
    @Override
    public void showLoading() {
        LoadingSpinner loadingSpinner = this.loadingView;
        if (loadingSpinner != null) {
            loadingSpinner.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }

    @Override
    public void hideLoading() {
        LoadingSpinner loadingSpinner = this.loadingView;
        if (loadingSpinner != null) {
            loadingSpinner.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
    }

    @Override
    public void hideError() {
        View findViewCached = findViewCached(ViewIds.torvidex_error_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewCached, "torvidex_error_view");
        Intrinsics.checkNotNullParameter(findViewCached, "$this$hide");
        findViewCached.setVisibility(8);
    }

    @Override
    public void showContact(TorvidexAccountData account) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(account, "accountData");
        // Started for a result under request code 102, separate from the add-contact and
        // acknowledge codes.
        Intent intent = new Intent(this, EditTorviDexContactActivity.class);
        // The edit screen receives the account under the TORVIDEX_DATA key.
        // TorvidexAccountData must therefore be storable as an Intent extra.
        intent.putExtra("TORVIDEX_DATA", account);
        startActivityForResult(intent, 102);
    }

    @Override
    public void showEditSuccess() {
        // Confirms a finished edit with a message on the container layout, through the same helper
        // showLoadingContacts uses.
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "container");
        CollectionUtils.showMessage(frameLayout, R.string.torvidex_edit_success, 0, null, 6);
    }

    @Override
    public void showPhoneError() {
        View textView = (TextView) findViewCached(ViewIds.torvidex_entitlement_block_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "torvidex_entitlement_block_text");
        Intrinsics.checkNotNullParameter(textView, "$this$show");
        textView.setVisibility(0);

        View findViewCached = (ScrollView) findViewCached(ViewIds.torvidex_container);
        Intrinsics.checkExpressionValueIsNotNull(findViewCached, "torvidex_container");
        Intrinsics.checkNotNullParameter(findViewCached, "$this$show");
        findViewCached.setVisibility(0);

        View recyclerView = (RecyclerView) findViewCached(ViewIds.torvidex_account_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "torvidex_account_rv");
        Intrinsics.checkNotNullParameter(recyclerView, "$this$hide");
        recyclerView.setVisibility(8);
    }

    @Override
    public void showSaved() {
        // Opens the single-button acknowledge screen for a result under request code 97. It passes
        // the empty-state title, animation, header, body and button strings, FINISH_WITH_SUCCESS
        // as the action, an analytics label and screen-appear analytics data. The zeros, nulls,
        // true flag and trailing integer are passed through as given.
        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.torvidex_empty_title, R.raw.auto_deposit, R.string.torvidex_empty_header, R.string.torvidex_empty_body, R.string.torvidex_empty_cta, AcknowledgeAction.FINISH_WITH_SUCCESS, 0, 0, 0, 0, 0, 0, null, 0, null, "register torvidex", true, new ScreenAppearAnalyticsData("android:interac:auto deposit", "android:interac:torvidex", "interac", "torvidex", "torvidex", null), null, 294848)), 97);
    }

    @Override
    public void showDeletedMessage() {
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "container");
        String string = getString(R.string.torvidex_deleted_success);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.torvidex_deleted_success)");
        app.dashboard.model.SnackbarsKt.showSnackbar(frameLayout, string);
    }

    @Override
    public void showConfirmDialog(final Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_21_005_title);
        String body = getString(R.string.er_21_005_body);
        Intrinsics.checkExpressionValueIsNotNull(body, "getString(R.string.er_21_005_body)");
        String noText = getString(R.string.er_21_005_cta_no);
        Intrinsics.checkExpressionValueIsNotNull(noText, "getString(R.string.er_21_005_cta_no)");
        String yesText = getString(R.string.er_21_005_cta_yes);
        Intrinsics.checkExpressionValueIsNotNull(yesText, "getString(R.string.er_21_005_cta_yes)");
        NoOpDialogListener noOpListener = NoOpDialogListener.INSTANCE;
        // The strings are fetched no before yes but passed yes before no. This matches the
        // listener order, confirm first and no-op second, so the yes button runs onConfirm and the
        // no button runs nothing. Keep these pairs aligned when changing the dialog.
        dialogHelper.showTwoButtonDialog(this, string, body, yesText, noText, new ConfirmDialogListener(onConfirm), noOpListener);
    }

    @Override
    public void showContacts(List<TorvidexAccountData> list) {
        Intrinsics.checkNotNullParameter(list, "data");

        final TorviDexActivity torviDexActivity = this;
        TorviDexAdapter torviDexAdapter = new TorviDexAdapter(new TorviDexAdapter.TorviDexListener() {
            @Override
            public void onMenuAction(TorviDexAdapter.MenuAction menuAction, TorvidexAccountData torvidexAccountData) {
                Intrinsics.checkNotNullParameter(menuAction, "item");
                Intrinsics.checkNotNullParameter(torvidexAccountData, "account");
                // The presenter is read when a row's menu is used, not when the adapter is built,
                // so it reflects the subscriber's presenter at that moment.
                TorviDexPresenter torviDexPresenter = (TorviDexPresenter) torviDexActivity.subscriber.presenter;
                if (torviDexPresenter == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(menuAction, "item");
                Intrinsics.checkNotNullParameter(torvidexAccountData, "account");
                // The second menu action deletes the contact after confirmation, any other one opens it for editing
                if (menuAction.ordinal() != 1) {
                    TorviDexContactView view = torviDexPresenter.getView();
                    if (view != null) {
                        view.showContact(torvidexAccountData);
                    }
                } else {
                    // Deletion waits for the dialog. TorviDexSubscriber is passed as the
                    // confirm callback, so nothing is deleted unless the user picks yes.
                    TorviDexContactView view = torviDexPresenter.getView();
                    if (view != null) {
                        view.showConfirmDialog(new TorviDexSubscriber(torviDexPresenter, torvidexAccountData));
                    }
                }
            }
        });
        this.torviDexListAdapter = torviDexAdapter;
        if (torviDexAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("torviDexListAdapter");
            throw null;
        }
        if (torviDexAdapter == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "value");
        // Items are set and notifyDataSetChanged is called before the adapter is attached below,
        // so the list shows the new items once it is attached.
        torviDexAdapter.items = list;
        torviDexAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.torvidex_account_rv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "torvidex_account_rv");
        TorviDexAdapter torviDexAdapter2 = this.torviDexListAdapter;
        if (torviDexAdapter2 != null) {
            recyclerView.setAdapter(torviDexAdapter2);
            View recyclerView2 = (RecyclerView) findViewCached(ViewIds.torvidex_account_rv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "torvidex_account_rv");
            Intrinsics.checkNotNullParameter(recyclerView2, "$this$show");
            recyclerView2.setVisibility(0);
            View findViewCached = (ScrollView) findViewCached(ViewIds.torvidex_container);
            Intrinsics.checkExpressionValueIsNotNull(findViewCached, "torvidex_container");
            Intrinsics.checkNotNullParameter(findViewCached, "$this$show");
            findViewCached.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviDexListAdapter");
            throw null;
        }
    }

    @Override
    public void openStatus() {
        Intrinsics.checkNotNullParameter(this, "context");
        // Starts the status screen without a request code, so no result comes back here.
        startActivity(new Intent(this, TorviDexStatusActivity.class));
    }

    @Override
    public void showLoadingContacts() {
        // Shows the contact-added success message on the container. No loading indicator is
        // changed here.
        FrameLayout frameLayout = (FrameLayout) findViewCached(ViewIds.container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "container");
        CollectionUtils.showMessage(frameLayout, R.string.torvidex_added_success, 0, null, 6);
    }

    /**
     * Returns the cached view for id if there is one; otherwise it calls findViewById and stores
     * the result. A missing view is stored as null, but a null hit counts as a miss, so that id is
     * searched again on every later call.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(id, findViewById);
        return findViewById;
    }

    /*
     * The rest of the auto-deposit view's calls, on this screen's own views and dialogs.
     */

    @Override
    public void hideContactLoading() {
        // Hides the same full-screen spinner that hideLoading uses.
        hideLoading();
    }

    /** A registration was removed. */
    @Override
    public void showDeleteSuccess() {
        showDeletedMessage();
    }

    @Override
    public void close() {
        finish();
    }

    /** Not registered for e-Transfer yet: auto-deposit can't be set up from here, the error dialog shows. */
    @Override
    public void showConsent(com.garvolia.phoenix.api.swagger.models.ConsentJO.CodeEnum code) {
        // The consent code is ignored, and every code gets the same generic error dialog.
        showGenericError();
    }

    @Override
    public void showGenericError() {
        // Shows DialogHelper's default error dialog, which is a different call from the one
        // showErrorDialog makes.
        DialogHelper.showError02DialogWithDefaults(this);
    }

    @Override
    public void showInitialState() {
        // Only hides the error view. The spinner and the list's visibility are left as they are.
        hideError();
    }

    /** e-Transfer is switched off for the user. */
    @Override
    public void showUnavailable() {
        showGenericError();
    }

    @Override
    public void showAccessRestricted() {
        // Reuses the phone-error layout: the block text and container are shown and the account
        // list is hidden.
        showPhoneError();
    }
}
