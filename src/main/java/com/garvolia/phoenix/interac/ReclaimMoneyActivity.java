/*
 * A reclaim screen for an outgoing transfer: it shows a confirmation view and, when the user
 * confirms, sends a manual reclaim request for that transfer. createPresenter builds the presenter
 * from a subcomponent held in the static App.reclaimMoneyComponent, and finish sets that field
 * back to null. onPostCreate gives the presenter the "reference id" extra, and the try-again
 * button asks it to load the reclaim details. The ReclaimMoneyView methods here switch the
 * loading, error and confirmation views on and off, set the confirm button's state, or leave for
 * an acknowledgement or error page. The confirm click reads the presenter's depositAccountId and
 * transferDetails, so both must be filled before the user can confirm. Every view lookup goes
 * through findCachedView, which keeps a map of id to View.
 */
package com.garvolia.phoenix.interac;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.di.markers.AppComponent;
import app.bank.core.di.component.DaggerAppComponent;
import app.torvidex.InteracInteractor;
import app.torvidex.AccountSummaryLoader;
import app.torvidex.ReclaimMoneyPresenter;
import app.torvidex.ReclaimMoneyResultConsumer;
import app.torvidex.ReclaimMoneyView;
import app.torvidex.TransferBaseActivity;
import app.core.main.interac.reclaim.ReclaimMoneyModule;
import app.ui.common.ButtonState;
import e.a.a.f.interacconfirmation.InteracConfirmationViewData;
import app.network.request.ManualReclaimRallarenRequest;
import app.rallaren.request.GetRallarenRegistrationStatus;
import app.rallaren.request.GetOutgoingRallarenManualReclaim;
import app.rallaren.request.PostRegisterForRallaRen;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenManualReclaimResponseJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.interacconfirmationview.InteracConfirmationView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [ReclaimMoneyView].
 */
public final class ReclaimMoneyActivity extends TransferBaseActivity<ReclaimMoneyView, ReclaimMoneyPresenter> implements ReclaimMoneyView {
    /** Opens the reclaim of the transfer; onPostCreate reads "reference id". */
    public static android.content.Intent createIntent(android.content.Context context, String referenceId) {
        // A null referenceId stores a null extra, and onPostCreate turns that into an empty
        // string.
        return new android.content.Intent(context, ReclaimMoneyActivity.class).putExtra("reference id", referenceId);
    }


    /**
     * Maps a boxed view id to the View found for it; findCachedView creates it on first use and
     * fills it.
     */
    public HashMap viewCache;

    // Builds the presenter from the reclaim-money subcomponent, creating the subcomponent once.
    @Override
    public Presenter createPresenter() {
        // The subcomponent is built only when the static field is empty. Later calls reuse it
        // until finish clears the field, so the next opening builds a new one.
        if (App.reclaimMoneyComponent == null) {
            AppComponent appComponent = App.component;
            ReclaimMoneyModule module = new ReclaimMoneyModule();
            // The cast needs App.component to be the generated DaggerAppComponent; any other type
            // throws ClassCastException. A null component gets through the cast and reaches the
            // throw below, which raises NullPointerException.
            DaggerAppComponent daggerComponent = (DaggerAppComponent) appComponent;
            if (daggerComponent == null) {
                throw null;
            }
            // ReclaimMoneyComponentImpl is an inner class of DaggerAppComponent, so it is created
            // against this component instance and reaches the providers through its appComponent
            // field.
            App.reclaimMoneyComponent = daggerComponent.new ReclaimMoneyComponentImpl(module);
        }
        // The cast reads back the component from the static field, which may have been built by an
        // earlier call to this method.
        DaggerAppComponent.ReclaimMoneyComponentImpl component = (DaggerAppComponent.ReclaimMoneyComponentImpl) App.reclaimMoneyComponent;
        // Each get() takes one dependency from the app component. The four request objects each
        // receive the same five: token repository, gson, logger, clock provider and app config.
        // AccountSummaryLoader wraps the get-reclaim and manual-reclaim requests, and
        // InteracInteractor wraps the registration-status and register requests.
        return new ReclaimMoneyPresenter(new AccountSummaryLoader(component.appComponent.sessionManager.get(), component.appComponent.userRepository.get(),
                new GetOutgoingRallarenManualReclaim(component.appComponent.tokenRepository.get(), component.appComponent.gson.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(), component.appComponent.appConfig.get()),
                new ManualReclaimRallarenRequest(component.appComponent.tokenRepository.get(), component.appComponent.gson.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(),
                component.appComponent.appConfig.get())), component.appComponent.applicationContextProvider.get(), component.appComponent.networkConfig.get(),
                new InteracInteractor(new GetRallarenRegistrationStatus(component.appComponent.tokenRepository.get(), component.appComponent.gson.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(),
                component.appComponent.appConfig.get()),
                new PostRegisterForRallaRen(component.appComponent.tokenRepository.get(), component.appComponent.gson.get(), component.appComponent.loggerProvider.get(), component.appComponent.clockProvider.get(), component.appComponent.appConfig.get())),
                component.appComponent.httpClientProvider.get(), component.appComponent.sessionStore.get(), component.appComponent.dashboardPresenter.get());
    }

    /**
     * The listener and the data are attached to the cached confirmation view, but its visibility
     * is not changed; only showSuccessContent makes it visible.
     */
    @Override
    public void showDialog(InteracConfirmationViewData data, Function0<Unit> imageFetchListener) {
        InteracConfirmationView.setImageFetchListenersWithDefaults((InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view), imageFetchListener, null, 2);
        ((InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view)).setListener(new InteracConfirmationView.Listener() {

            @Override
            public void onPositiveClick() {
                // The presenter is read from presenterHolder when the click happens, not when the
                // dialog is set up.
                ReclaimMoneyPresenter presenter = (ReclaimMoneyPresenter) ReclaimMoneyActivity.this.presenterHolder.presenter;
                ReclaimMoneyView view = presenter.getView();
                if (view != null) {
                    // A null view skips only the button's LOADING state; the request below is
                    // still sent.
                    view.setTransferMode(ButtonState.LOADING);
                }
                AccountSummaryLoader interactor = presenter.reclaimMoneyInteractor;
                // If depositAccountId is null, a Kotlin UninitializedPropertyAccessException
                // naming accountId is thrown and nothing is sent; a null transferDetails fails the
                // same way. Both must be set by the presenter before the user confirms.
                String accountId = presenter.depositAccountId;
                if (accountId != null) {
                    GetOutgoingRallarenManualReclaimResponseJO transferDetails = presenter.transferDetails;
                    if (transferDetails != null) {
                        String outgoingTransferId = transferDetails.getOutgoingTransferId();
                        if (interactor == null) {
                            throw null;
                        }
                        // The loader keeps one command object. Each confirmation overwrites its
                        // accountId and transferId before calling toSingle, and a missing loader
                        // or command throws NullPointerException.
                        ManualReclaimRallarenRequest request = interactor.deleteOutgoingTransferCommand;
                        if (request == null) {
                            throw null;
                        }
                        request.accountId = accountId;
                        request.transferId = outgoingTransferId;
                        // The result goes to ReclaimMoneyResultConsumer, which receives the
                        // presenter itself.
                        request.toSingle().subscribe(new ReclaimMoneyResultConsumer(presenter));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("transferDetails");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountId");
                    throw null;
                }
            }

            // Cancelling leaves the confirm button and the presenter state unchanged.
            @Override
            public void onNegativeClick() {
                // Nothing to do
            }
        });
        ((InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view)).setData(data);
    }

    @Override
    public void hideSuccessContent() {
        // This hides the confirmation view. showSuccessContent makes it visible again.
        InteracConfirmationView interac_reclaim_confirm_view2 = (InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view);
        interac_reclaim_confirm_view2.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // Clearing the static subcomponent means the next createPresenter builds a new one. close,
        // showInitialState, showReclaimSuccess and showReclaimFailure all come through this
        // override, so each of those exits clears it.
        App.reclaimMoneyComponent = null;
        super.finish();
    }

    @Override
    public void showAccountHeader(AccountImageAndDataView.ImageApiResponse image) {
        InteracConfirmationView interac_reclaim_confirm_view2 = (InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view);
        // The account image goes into the confirmation view's first account slot.
        interac_reclaim_confirm_view2.setAccount1Image(image);
    }

    @Override
    public void showErrorMessage() {
        // This only shows the in-page error view; the try-again button installed in onCreate is
        // how the user leaves it.
        View interac_reclaim_loading_view_error_view = findCachedView(ViewIds.interac_reclaim_loading_view_error_view);
        interac_reclaim_loading_view_error_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessContent() {
        InteracConfirmationView interac_reclaim_confirm_view2 = (InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view);
        interac_reclaim_confirm_view2.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorMessage() {
        View interac_reclaim_loading_view_error_view = findCachedView(ViewIds.interac_reclaim_loading_view_error_view);
        interac_reclaim_loading_view_error_view.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        LoadingSpinnerFullWhite loadingSpinnerFullWhite = (LoadingSpinnerFullWhite) findCachedView(ViewIds.interac_reclaim_loading_view);
        loadingSpinnerFullWhite.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        LoadingSpinnerFullWhite loadingSpinnerFullWhite = (LoadingSpinnerFullWhite) findCachedView(ViewIds.interac_reclaim_loading_view);
        loadingSpinnerFullWhite.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the action bar title and navigation icon
        e.f.a.b.e.s.d.a(this, R.string.interact_manual_reclaim_money_title_android, R.drawable.close_black, null);
        // The try-again click reads the presenter when it fires and asks it to load the reclaim
        // details again.
        Button buttonTryAgain = (Button) findCachedView(ViewIds.buttonTryAgain);
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                ReclaimMoneyPresenter presenter = (ReclaimMoneyPresenter) ReclaimMoneyActivity.this.presenterHolder.presenter;
                presenter.loadReclaimDetails();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item is handled here, and it acts like a back press; every other item
        // goes to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ReclaimMoneyPresenter presenter = (ReclaimMoneyPresenter) presenterHolder.presenter;
        // A missing extra becomes an empty string, so this path always gives the presenter a
        // non-null referenceId.
        String str = getIntent().getStringExtra("reference id");
        if (str == null) {
            str = "";
        }
        // A null presenter throws NullPointerException before the id is stored.
        if (presenter == null) {
            throw null;
        }
        presenter.referenceId = str;
    }

    @Override
    public void showReclaimFailure() {
        // The failure page uses the CALL action, the failed animation and the er_21_001 strings.
        // finish() follows, so going back from that page does not return to the confirmation.
        startActivity(SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.er_21_001_header, R.raw.failed, R.string.er_21_001_title, R.string.er_21_001_body_1, R.string.er_21_001_cta, AcknowledgeAction.CALL, R.string.er_21_001_body_2, R.string.er_21_001_rn, 0, 0, 0, 0, null, 0, null, null, false, null, null, 524032)));
        finish();
    }

    @Override
    public void showReclaimSuccess() {
        // The success page uses the FINISH action, the approved animation and a screen-appear
        // analytics payload. finish() then closes this screen and clears the subcomponent.
        startActivity(SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.interact_manual_reclaim_money_success_title, R.raw.approved, R.string.interact_manual_reclaim_money_success_header, R.string.interact_manual_reclaim_money_success_body, R.string.interact_manual_reclaim_money_success_cta, AcknowledgeAction.FINISH, 0, 0, 0, 0, 0, 0, null, 0, null, "interac reclaim transfer", false, new ScreenAppearAnalyticsData("android:interac:reclaim transfer:success", "android:interac:reclaim transfer:success", "interac", "reclaim transfer", "reclaim transfer", null), null, 360384)));
        finish();
    }

    /**
     * This sets the state of the confirmation view's positive button; the confirm click uses it to
     * show LOADING.
     */
    @Override
    public void setTransferMode(ButtonState buttonState) {
        ((InteracConfirmationView) findCachedView(ViewIds.interac_reclaim_confirm_view)).setPositiveCTAState(buttonState);
    }

    /**
     * On the first lookup of an id, findViewById runs and its result is stored; later lookups
     * return the stored view. A null result is stored too, and because get returns null for it,
     * the next call searches the layout again.
     */
    public View findCachedView(int num) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(num));
        if (view == null) {
            view = findViewById(num);
            this.viewCache.put(Integer.valueOf(num), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reclaim;
    }

    @Override
    public int getEnterAnimation() {
        // The screen slides up on entry and back down on exit.
        return R.anim.slide_in_up;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_down;
    }

    @Override
    public int getTitleResId() {
        return R.drawable.close_black;
    }

    /*
     * The deposit view's other calls, on this screen's dialogs.
     */

    @Override
    public void close() {
        // This goes through the overridden finish, so closing also clears the static subcomponent.
        finish();
    }

    /** Not registered for e-Transfer: the money can't be reclaimed from here, the error dialog shows. */
    @Override
    public void showConsent(com.garvolia.phoenix.api.swagger.models.ConsentJO.CodeEnum code) {
        // The consent code is ignored; every code shows the same generic error dialog.
        showGenericError();
    }

    @Override
    public void showGenericError() {
        app.common.ui.DialogHelper.showError02DialogWithDefaults(this);
    }

    /** Where the presenter ends the flow (e-Transfer switched off, its page shown): the screen closes. */
    @Override
    public void showInitialState() {
        // Instead of resetting the screen, this closes it through close().
        close();
    }

    /** e-Transfer is switched off for the user: a page of its own says so (it stays when the screen closes under it). */
    @Override
    public void showUnavailable() {
        app.errorstate.ErrorStates.startErrorActivity(this, app.errorstate.ErrorStates.ErrorState.INTERAC_UNAVAILABLE);
    }

    @Override
    public void showAccessRestricted() {
        // This starts the generic entitlement-block page and does not finish this screen.
        app.errorstate.ErrorStates.startErrorActivity$default(app.errorstate.ErrorStates.INSTANCE, this,
                app.errorstate.ErrorStates.ErrorState.ENTITLEMENT_GENERIC_BLOCK, false, null, null, 28);
    }
}
