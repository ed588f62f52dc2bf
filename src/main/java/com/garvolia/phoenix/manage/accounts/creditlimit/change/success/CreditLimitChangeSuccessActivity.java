/*
 * Shows the confirmation screen after a credit limit change. createIntent packs the view data and
 * a toolbar title resource into intent extras, and onPostCreate reads them back. If the data is
 * present, onPostCreate records a screen-appear event when analytics data is attached, then hands
 * the presenter a LimitIncreaseSuccessListener built from that data and title. showSuccess fills
 * the action bar and the success view and wires the call-to-action. The call-to-action and the
 * toolbar close icon both end in close(), which sets result code 2 before finishing.
 */
package com.garvolia.phoenix.manage.accounts.creditlimit.change.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.limitincreasesuccessview.LimitIncreaseSuccessView;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.di.markers.AppComponent;
import app.creditlimit.recommended.success.LimitIncreaseSuccessPresenter;
import app.creditlimit.recommended.success.LimitIncreaseSuccessScreen;
import app.creditlimit.recommended.success.LimitIncreaseSuccessListener;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditLimitChangeSuccessActivity extends BaseActivity<LimitIncreaseSuccessScreen, LimitIncreaseSuccessPresenter> implements LimitIncreaseSuccessScreen {
    /**
     * Map from view id to View, created on first lookup and filled only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public Presenter createPresenter() {
        AppComponent component = (AppComponent) App.component;
        // Each constructor argument comes from the app-wide component, read from App.component at
        // the moment the presenter is created.
        return new LimitIncreaseSuccessPresenter(component.applicationContextProvider.get(), component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
    }

    @Override
    public void showSuccess(LimitIncreaseSuccessView.ViewData limitIncreaseSuccessViewData, int titleRes) {
        // titleRes is the value read from the intent in onPostCreate, which is 0 when the extra
        // was missing.
        ExtensionsKt.setupActionBar(this, titleRes, R.drawable.close_black, null);
        ((LimitIncreaseSuccessView) _$_findCachedViewById(ViewIds.credit_limit_increase_view)).setData(limitIncreaseSuccessViewData);
        // Tracks the CTA tap and closes the screen.
        final class CtaClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                // The presenter is read from the holder when the tap happens, not when the
                // listener is built.
                LimitIncreaseSuccessPresenter presenter = (LimitIncreaseSuccessPresenter) CreditLimitChangeSuccessActivity.this.presenterHolder.presenter;
                AnalyticsManager analyticsManager = presenter.analyticsManager;
                analyticsManager.trackClick("credit limit");
                LimitIncreaseSuccessScreen screen = presenter.getView();
                // getView() can return null when no view is attached, so close() runs only while
                // the screen is attached.
                if (screen != null) {
                    screen.close();
                }
                // Function1 must return a value, so Unit stands in for "no result".
                return Unit.INSTANCE;
            }

            public CtaClickListener() {
                // The 1 passed to Lambda is the arity: the listener takes one argument, the tapped
                // view.
                super(1);
            }
        }
        ((LimitIncreaseSuccessView) _$_findCachedViewById(ViewIds.credit_limit_increase_view)).setCtaClickListener(new CtaClickListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The close icon reports itself as the home item, so it goes through the same close() and
        // result code 2 as the call-to-action; super still runs for any other handling.
        if (menuItem.getItemId() == android.R.id.home) {
            LimitIncreaseSuccessScreen screen = ((LimitIncreaseSuccessPresenter) presenterHolder.presenter).getView();
            if (screen != null) {
                screen.close();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        LimitIncreaseSuccessPresenter presenter = (LimitIncreaseSuccessPresenter) this.presenterHolder.presenter;
        // These extra keys must match the ones written in createIntent.
        LimitIncreaseSuccessView.ViewData data = (LimitIncreaseSuccessView.ViewData) getIntent()
                .getParcelableExtra("intent_extra_key_data");
        int titleRes = getIntent().getIntExtra("intent_extra_toolbar_title", 0);
        // Without data, nothing is tracked and no listener is registered, so the success view
        // keeps its layout defaults.
        if (data != null) {
            ScreenAppearAnalyticsData analyticsData = data.analyticsData;
            if (analyticsData != null) {
                presenter.analyticsManager.trackScreenAppear(analyticsData);
            }
            presenter.withView(new LimitIncreaseSuccessListener(presenter, data, titleRes));
        }
    }

    @Override
    public void close() {
        // Result code 2 makes the launching screen close as well.
        setResult(2);
        finish();
    }

    /**
     * Use this factory to build the launch intent, so the extras match what onPostCreate reads.
     */
    public static final Intent createIntent(Context context, LimitIncreaseSuccessView.ViewData data, int titleRes) {
        Intent intent = new Intent(context, CreditLimitChangeSuccessActivity.class);
        intent.putExtra("intent_extra_key_data", data);
        intent.putExtra("intent_extra_toolbar_title", titleRes);
        return intent;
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
        // The layout must contain credit_limit_increase_view, which showSuccess casts to
        // LimitIncreaseSuccessView.
        return R.layout.activity_credit_change_success;
    }
}
