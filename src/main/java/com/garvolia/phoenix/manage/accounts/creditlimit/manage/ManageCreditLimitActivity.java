/*
 * Shows an account's current credit limit and starts the flow to change it. onPostCreate copies
 * the account id and a blocked flag from the intent into presenter fields. The presenter is built
 * with an account-details interactor and drives the screen through the view callbacks: loading
 * spinner, content and error visibility, the current limit text, error screens and the start of
 * the change flow. showConfirmedLimit launches ChangeCreditLimitActivity for a result. A returned
 * result code 2 (the code the success screen sets when it closes) closes this screen too. The
 * retry button and the limit view get their listeners in onCreate.
 */
package com.garvolia.phoenix.manage.accounts.creditlimit.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.creditlimit.change.ChangeCreditLimitActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.changelimit.manage.ManageLimitView;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import e.a.a.e.a.h.manage.AccountDetailInteractor;
import e.a.a.e.a.h.manage.ChangeLimitClickListener;
import e.a.a.e.a.h.manage.ManageCreditLimitPresenter;
import e.a.a.e.a.h.manage.ManageCreditLimitView;
import e.a.a.e.a.h.manage.ManageLimitListener;
import app.network.request.AccountDetailsRequest;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.errorstate.ErrorStates.ErrorState;
import app.errorstate.ErrorStates;
import app.limit.manage.ManageLimitViewData;
import app.util2.ExtensionsKt;

import java.util.HashMap;

public final class ManageCreditLimitActivity extends BaseActivity<ManageCreditLimitView, ManageCreditLimitPresenter> implements ManageCreditLimitView {
    /**
     * Map from view id to View, created on first lookup and filled only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public Presenter createPresenter() {
        AppComponent component = (AppComponent) App.component;
        // The interactor wraps an AccountDetailsRequest built from the component's repository,
        // Gson, logger, clock and app config, giving the presenter its way to load account
        // details.
        return new ManageCreditLimitPresenter(component.applicationContextProvider.get(), new AccountDetailInteractor(new AccountDetailsRequest(component.accountDetailsRepository.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get())), component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
    }

    @Override
    public void setLoading(boolean z) {
        // The spinner is a custom view with its own show and hide, not a visibility toggle.
        if (z) {
            ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.manage_credit_loading_layout)).show();
        } else {
            ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.manage_credit_loading_layout)).hide();
        }
    }

    @Override
    public void setContentVisible(boolean z) {
        if (z) {
            ManageLimitView manageLimitView = (ManageLimitView) _$_findCachedViewById(ViewIds.manage_credit_view);
            manageLimitView.setVisibility(View.VISIBLE);
        } else {
            ManageLimitView manageLimitView = (ManageLimitView) _$_findCachedViewById(ViewIds.manage_credit_view);
            // GONE, unlike INVISIBLE, also removes the view's space from the layout, so the error
            // view can take its place.
            manageLimitView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setErrorVisible(boolean z) {
        if (z) {
            View errorView = _$_findCachedViewById(ViewIds.manage_credit_error_view_layout);
            errorView.setVisibility(View.VISIBLE);
        } else {
            View errorView = _$_findCachedViewById(ViewIds.manage_credit_error_view_layout);
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConfirmedLimit(String accountId, int currentLimit, int requestCode) {
        // The keys "accountId" and "currentCreditLimitKey" are separate from the intent_extra_*
        // keys this screen reads in onPostCreate.
        Intent intent = new Intent(this, ChangeCreditLimitActivity.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("currentCreditLimitKey", currentLimit);
        // requestCode comes back in onActivityResult, but only resultCode is checked there.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        BasePresenter presenter = (ManageCreditLimitPresenter) presenterHolder.presenter;
        // Result code 2 means the change flow finished, so this screen closes too.
        if (resultCode == 2) {
            // No view means the presenter is detached, and nothing is closed.
            ManageCreditLimitView view = (ManageCreditLimitView) presenter.getView();
            if (view != null) {
                view.close();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title is fixed here; the close icon is handled as the home item in
        // onOptionsItemSelected.
        ExtensionsKt.setupActionBar(this, R.string.credit_limit_manage_title, R.drawable.close_black, null);
        ((Button) _$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new ChangeLimitClickListener(this));
        ((ManageLimitView) _$_findCachedViewById(ViewIds.manage_credit_view)).setListener(new ManageLimitListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The close icon routes through the presenter's view; super still runs afterwards.
            ManageCreditLimitView view = (ManageCreditLimitView) ((ManageCreditLimitPresenter) presenterHolder.presenter).getView();
            if (view != null) {
                view.close();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        String accountId = getIntent().getStringExtra("intent_extra_account_id");
        if (accountId == null) {
            // A missing account id becomes an empty string, so the presenter field never holds
            // null.
            accountId = "";
        }
        // Defaults to true, so a launch without this extra treats the limit change as blocked.
        boolean isBlocked = getIntent().getBooleanExtra("intent_extra_key_is_blocked", true);
        ManageCreditLimitPresenter presenter = (ManageCreditLimitPresenter) presenterHolder.presenter;
        // Both fields are set in onPostCreate, after onCreate has wired the listeners.
        presenter.accountId = accountId;
        presenter.limitChangeBlocked = isBlocked;
    }

    @Override
    public void showCurrentLimit(String str) {
        // str is the text shown as the value for the current credit limit label.
        ManageLimitViewData manageLimitViewData = new ManageLimitViewData(R.string.credit_limit_manage_header, R.string.credit_limit_manage_body,
                R.string.current_credit_limit_label, str, R.string.credit_limit_manage_cta, null, 32);
        ((ManageLimitView) _$_findCachedViewById(ViewIds.manage_credit_view)).setData(manageLimitViewData);
    }

    @Override
    public void close() {
        // Finishes without setting a result, unlike the success screen's close.
        finish();
    }

    @Override
    public void onError(ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String str) {
        // Opens a separate error screen through ErrorStates, passing on the error state, analytics
        // data and str.
        ErrorStates.startErrorActivity$default(ErrorStates.INSTANCE, this, errorState, false, screenAppearAnalyticsData, str, 4);
    }

    // Caches looked-up views by id.
    public View _$_findCachedViewById(int i) {
        // If findViewById returns null, that null is stored and the next get also yields null, so
        // a missing view is looked up again on every call.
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
    public int getLayoutId() {
        return R.layout.activity_manage_credit_limit;
    }

    /** A failed load: the spinner and the content go, the error view with its retry shows. */
    @Override
    public void showLoadError() {
        // The tryAgain button shown in the error view got its click listener in onCreate.
        setLoading(false);
        setContentVisible(false);
        setErrorVisible(true);
    }
}
