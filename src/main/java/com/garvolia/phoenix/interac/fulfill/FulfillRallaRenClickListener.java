/*
 * Routes clicks from the fulfil screen's retry button, from-account selector and submit button
 * into FulfillRallaRenPresenter. Retry hides the content and error views and reloads the demand,
 * the selector shows loading and fetches account summaries, and submit packs the loaded demand and
 * selected account into the confirmation launch. Each branch reaches the presenter through the
 * activity's presenterDelegate at click time, so it sees incomingDemand and selectedAccountId as
 * they stand then.
 */
package com.garvolia.phoenix.interac.fulfill;

import android.view.View;

import com.garvolia.phoenix.api.swagger.models.GetIncomingMoneyDemandResponseJO;

import app.interac.fulfill.AccountDataRepository;
import app.interac.fulfill.AccountsLoadedCallback;
import app.interac.fulfill.FulfillRallaRenPresenter;
import app.interac.fulfill.FulfillRallaRenView;
import app.interac.fulfill.ResponseUnwrapper;

import java.math.BigDecimal;

/**
 * One listener serves three views, told apart by id. activity is stored as Object but always cast
 * to FulfillRallaRenActivity, so only that activity can be passed.
 */
public final class FulfillRallaRenClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; only 0, 1 and 2 are handled.
     */
    public final int id;
    public final Object activity;



    @Override public final void onClick(View view) {
        // 0: try again, 1: from-account selector, 2: submit button
        switch (this.id) {
            case 0:
                // The presenter is fetched anew on each click rather than held, so the activity's
                // current presenter is used.
                FulfillRallaRenPresenter presenter = (FulfillRallaRenPresenter) ((FulfillRallaRenActivity)this.activity).presenterDelegate.presenter;
                // getView can return null; it is re-read before each view call and that call is
                // skipped if null.
                FulfillRallaRenView fulfillView = presenter.getView();
                if (fulfillView != null) {
                    fulfillView.hideInfoContainer();
                }
                fulfillView = presenter.getView();
                if (fulfillView != null) {
                    fulfillView.hideErrorView();
                }
                // The reload runs even when no view is attached.
                presenter.loadIncomingDemand();
                break;
            case 1:
                presenter = (FulfillRallaRenPresenter) ((FulfillRallaRenActivity)this.activity).presenterDelegate.presenter;
                fulfillView = presenter.getView();
                if (fulfillView != null) {
                    fulfillView.showLoading();
                }
                // Summaries are fetched for the currently selected account id only, unwrapped by
                // ResponseUnwrapper, then handed to AccountsLoadedCallback with the presenter.
                AccountDataRepository repository = presenter.fulfillInteractor;
                String selectedAccountId = presenter.selectedAccountId;

                io.reactivex.Single loadingDisposable = repository.accountSummaryRepository.fetchAccountSummaries(new String[]{selectedAccountId}).flatMap(ResponseUnwrapper.INSTANCE);
                loadingDisposable.subscribe(new AccountsLoadedCallback(presenter));
                break;
            case 2:
                presenter = (FulfillRallaRenPresenter) ((FulfillRallaRenActivity)this.activity).presenterDelegate.presenter;
                fulfillView = presenter.getView();
                if (fulfillView != null) {
                    // Precondition: the demand has loaded, since incomingDemand is dereferenced
                    // here without a check.
                    GetIncomingMoneyDemandResponseJO demand = presenter.incomingDemand;
                    String incomingMoneyDemandId = demand.getIncomingMoneyDemandId();
                    GetIncomingMoneyDemandResponseJO demand1 = presenter.incomingDemand;
                    String registrationName = demand1.getRegistrationName();
                    // A missing registration name becomes an empty string; the handle and amount
                    // are passed on as they are, null included.
                    if (registrationName == null) {
                        registrationName = "";

                    }
                    GetIncomingMoneyDemandResponseJO demand2 = presenter.incomingDemand;
                    String notificationHandle = demand2.getNotificationHandle();
                    GetIncomingMoneyDemandResponseJO demand3 = presenter.incomingDemand;
                    BigDecimal moneyRequestAmount = demand3.getMoneyRequestAmount();
                    selectedAccountId = presenter.selectedAccountId;

                    // 99 is the request code the confirmation screen's result comes back under.
                    fulfillView.openConfirmation(incomingMoneyDemandId, registrationName, notificationHandle, moneyRequestAmount, selectedAccountId, 99);
                }


                break;
            default:
                // throw null raises a NullPointerException for any other id.
                throw null;
        }

    }

    public FulfillRallaRenClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }
}
