/*
 * Loads an account's balance-protection status and sends the user on from it. onPostCreate copies
 * an account id and a blocked flag from the launch intent into the CardInsurancePresenter, whose
 * GetAbpInteractor wraps the app component's card-insurance status call. The presenter then drives
 * this activity through setLoading, setContentVisible and the outcome callbacks. Every outcome
 * callback finishes this screen: enrollment opens the enabled screen, an outstanding claim or an
 * error opens the shared error activity, and a card-insurance error simply closes. The retry
 * button asks the presenter to load the status again.
 */
package com.garvolia.phoenix.manage.accounts.balanceprotection.landing;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.errorstate.ErrorStates;
import app.di.markers.AppComponent;
import app.card.insurance.status.CardInsurancePresenter;
import app.card.insurance.status.CardInsuranceView;
import app.card.insurance.status.GetAbpInteractor;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.balanceprotection.enabled.AccountBalanceProtectionEnabledActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AccountBalanceProtectionLandingActivity extends BaseActivity<CardInsuranceView, CardInsurancePresenter> implements CardInsuranceView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_balance_protection_landing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.balance_protection_empty_title, R.drawable.close_black, null);
        // Retry re-runs loadAbpStatus on whatever presenter the holder has at the moment of the
        // click.
        Button buttonTryAgain = (Button) findCachedView(ViewIds.buttonTryAgain);
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((CardInsurancePresenter) presenterHolder.presenter).loadAbpStatus();
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        final AppComponent component = App.component;
        return new CardInsurancePresenter(
                new GetAbpInteractor(component.createCardInsuranceStatusCall()),
                component.httpClientProvider.get(),
                component.sessionStore.get(),
                component.dashboardPresenter.get());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The spinner starts animating before it becomes visible; in the other branch it is hidden
        // first and its animation is stopped afterwards.
        if (isLoading) {
            ((LoadingSpinnerFullWhite) findCachedView(ViewIds.abp_main_screen_loading_view)).startLoading();
            View loadingView = findCachedView(ViewIds.abp_main_screen_loading_view);
            Intrinsics.checkExpressionValueIsNotNull(loadingView, "abp_main_screen_loading_view");
            Intrinsics.checkParameterIsNotNull(loadingView, "$this$show");
            loadingView.setVisibility(View.VISIBLE);
        } else {
            View loadingView = findCachedView(ViewIds.abp_main_screen_loading_view);
            Intrinsics.checkExpressionValueIsNotNull(loadingView, "abp_main_screen_loading_view");
            Intrinsics.checkParameterIsNotNull(loadingView, "$this$hide");
            loadingView.setVisibility(View.GONE);
            ((LoadingSpinnerFullWhite) findCachedView(ViewIds.abp_main_screen_loading_view)).stopLoading();
        }
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Toggles the view registered as abp_main_screen_error_view. True makes it VISIBLE; false
        // makes it GONE, so it takes no layout space.
        View errorView = findCachedView(ViewIds.abp_main_screen_error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "abp_main_screen_error_view");
        if (visible) {
            Intrinsics.checkParameterIsNotNull(errorView, "$this$show");
            errorView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkParameterIsNotNull(errorView, "$this$hide");
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCardInsuranceError() {
        finish();
    }

    @Override
    public void showAbpEnrollment() {
        // The enabled screen starts first, and then this activity finishes, so the landing screen
        // is not left on the back stack beneath it.
        startActivity(AccountBalanceProtectionEnabledActivity.createIntent(this));
        finish();
    }

    @Override
    public void showClaimOutstanding() {
        // Opens the pending-claim error state with no analytics data and no extra text, then
        // closes this screen.
        ErrorStates.Navigator.startErrorActivity$default(ErrorStates.instance, this, ErrorStates.ErrorState.ABP_PENDING_CLAIM, false, null, null, 28);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Home is answered through the presenter's view, which here closes the screen. It returns
        // true either way, so super never receives home; if no view is attached, nothing closes
        // but the event is still consumed.
        if (item.getItemId() == android.R.id.home) {
            final CardInsuranceView iCardInsuranceView = ((CardInsurancePresenter) presenterHolder.presenter).getView();
            if (iCardInsuranceView != null) {
                iCardInsuranceView.showCardInsuranceError();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing account id becomes an empty string, and a missing blocked flag defaults to
        // true.
        String stringExtra = getIntent().getStringExtra("intent_extra_account_id");
        final String accountId = stringExtra != null ? stringExtra : "";
        final boolean blockRecentUnenroll = getIntent().getBooleanExtra("intent_extra_key_is_blocked", true);
        final CardInsurancePresenter presenter = (CardInsurancePresenter) presenterHolder.presenter;
        // A null presenter throws NullPointerException here, so the values are never silently
        // dropped.
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        // Both intent values are written straight onto the presenter's fields for its later calls.
        presenter.accountId = accountId;
        presenter.blockRecentUnenroll = blockRecentUnenroll;
    }

    @Override
    public void onError(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String str) {
        Intrinsics.checkParameterIsNotNull(errorState, "errorState");
        // Passes the error state, analytics data and text from the presenter on to the shared
        // error activity, then closes this screen.
        ErrorStates.Navigator.startErrorActivity$default(ErrorStates.instance, this, errorState, false, screenAppearAnalyticsData, str, 4);
        finish();
    }

    /**
     * A lazily created cache from view id to view, shared by every findCachedView call in this
     * activity.
     */
    public HashMap _$_findViewCache;

    /**
     * Looks the id up in the cache and falls back to findViewById only when the lookup gives null.
     * A view that is not found is stored as null and is therefore searched for again on each call.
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
}
