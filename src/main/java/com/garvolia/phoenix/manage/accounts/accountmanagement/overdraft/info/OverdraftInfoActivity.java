/*
 * Shows an information screen about overdraft for one account. Its call-to-action logs an
 * "activate" link click and opens ChangeOverdraftActivity for that account. onPostCreate copies
 * the account id from the launching intent into the presenter's selectedTag, and the click handler
 * reads it back from there. The activity is the presenter's view, so calls that go through
 * presenter.getView(), such as showMessage and closeScreen, come back into this class. The
 * presenter's dependencies are each fetched from App.component through a provider's get().
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.change.ChangeOverdraftActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.di.markers.AppComponent;
import app.overdraft.mode.OverdraftEditMode;
import overdraft.information.OverdraftInformationPresenter;
import overdraft.information.OverdraftInformationView;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.util2.ExtensionsKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class OverdraftInfoActivity extends BaseActivity<OverdraftInformationView, OverdraftInformationPresenter>
        implements OverdraftInformationView {

    /**
     * Maps view ids to views that have already been looked up. It is created lazily on the first
     * lookup in onCreate, so it is null until then.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_overdraft_info;
    }

    @Override
    public Presenter createPresenter() {
        // App.component must already be set when the presenter is created. Each dependency is
        // taken from its provider at that moment.
        AppComponent proxyClient = App.component;
        return new OverdraftInformationPresenter(proxyClient.httpClientProvider.get(),
                proxyClient.sessionStore.get(), proxyClient.dashboardPresenter.get(),
                proxyClient.applicationContextProvider.get());
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showMessage(String accountId, int requestCode) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(this, "context");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        // Opens the change screen with flow extra 1 and the account id. Its result comes back to
        // this activity under requestCode, which is 120 when the call starts from the CTA.
        Intent intent = new Intent(this, ChangeOverdraftActivity.class);
        OverdraftEditMode editMode = OverdraftEditMode.ADD;
        intent.putExtra("INTENT_KEY_FLOW", 1);
        intent.putExtra("intent_extra_account_id", accountId);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        // The action bar uses the empty-overdraft title and the close icon.
        ExtensionsKt.setupActionBar(this, R.string.overdraft_empty_title, R.drawable.close_black, null);

        int od_info_cta = ViewIds.od_info_cta;
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // Checks the cache first. Only on a miss does it call findViewById, and it stores whatever
        // that returns.
        View ctaView = (View) _$_findViewCache.get(od_info_cta);
        if (ctaView == null) {
            ctaView = findViewById(od_info_cta);
            _$_findViewCache.put(od_info_cta, ctaView);
        }
        ((CTAButton) ctaView).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        OverdraftInformationPresenter presenter =
                                (OverdraftInformationPresenter) OverdraftInfoActivity.this.presenterHolder.presenter;
                        AnalyticsManager analyticsManager = presenter.analytics;
                        // Builds the link-click parameters with cd.linkName set to "activate" and
                        // sends them before any navigation happens.
                        HashMap linkClickData = AppUtils.createLinkActionParameters(analyticsManager,
                                "analyticsManager", "cd.linkName", "activate");
                        analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", linkClickData));
                        OverdraftInformationView view = presenter.getView();
                        // If no view is attached to the presenter, the click is still logged but
                        // nothing opens.
                        if (view != null) {
                            String accountId = presenter.selectedTag;
                            // selectedTag is filled in onPostCreate. If it is still null, a tap
                            // throws an uninitialized-property exception.
                            if (accountId == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("accountId");
                                throw null;
                            }
                            view.showMessage(accountId, 120);
                        }
                    }
                });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        OverdraftInformationPresenter presenter = (OverdraftInformationPresenter) presenterHolder.presenter;
        String stringExtra = getIntent().getStringExtra("intent_extra_account_id");
        // The account id extra is required. If the intent lacks it, this check throws before the
        // presenter is touched.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(IntentKeys.ACCOUNT_ID)");
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(stringExtra, "accountId");
        presenter.selectedTag = stringExtra;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only the home/up item is handled here. Every other item goes to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Closing is routed through the presenter's view, which ends in closeScreen and finish.
        // The method returns true even when no view is attached.
        OverdraftInformationView view = ((OverdraftInformationPresenter) presenterHolder.presenter).getView();
        if (view != null) {
            view.closeScreen();
        }
        return true;
    }
}
