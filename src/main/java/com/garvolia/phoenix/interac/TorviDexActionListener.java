/*
 * Routes clicks on the TorviDex screen's views to its presenter, with an integer code picking the
 * action. Each case reaches the presenter through the activity's subscriber. View calls are
 * skipped when the presenter currently has no view.
 */
package com.garvolia.phoenix.interac;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;
import app.torvidex.TorviDexContactView;
import app.torvidex.TorviDexPresenter;

public final class TorviDexActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. It is fixed at construction, so an instance performs the same
     * action on every click.
     */
    public final int action;
    /**
     * Must be an TorviDexActivity. onClick casts it and throws ClassCastException otherwise.
     */
    public final Object activity;

    public TorviDexActionListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Records the self-serve start in analytics before asking the view to open the
            // add-contact screen, so the event is logged even when no view is attached.
            case 0:
                TorviDexPresenter torviDexPresenter = (TorviDexPresenter) ((TorviDexActivity) activity).subscriber.presenter;
                AnalyticsManager analyticsManager = torviDexPresenter.analyticsManager;
                Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
                analyticsManager.trackSelfServeInitiation("register torvidex");
                TorviDexContactView contactView = torviDexPresenter.getView();
                if (contactView != null) {
                    contactView.openAddContact();
                }
                return;
            // Clears the error view first and then asks the presenter to reload the auto-deposit
            // list; this is the try-again button's action.
            case 1:
                TorviDexPresenter torviDexPresenter2 = (TorviDexPresenter) ((TorviDexActivity) activity).subscriber.presenter;
                TorviDexContactView contactView2 = torviDexPresenter2.getView();
                if (contactView2 != null) {
                    contactView2.hideError();
                }
                torviDexPresenter2.loadAutoDeposits();
                return;
            // Only opens the status screen; unlike the add-contact action, nothing is sent to
            // analytics.
            case 2:
                TorviDexContactView contactView3 = ((TorviDexPresenter) ((TorviDexActivity) activity).subscriber.presenter).getView();
                if (contactView3 != null) {
                    contactView3.openStatus();
                }
                return;
            default:
                throw null;
        }
    }
}
