/*
 * Confirms removal of one account's overdraft. Tapping the confirm button puts it in the loading
 * state, logs a "confirm" link click, and sends a delete-overdraft request subscribed with a
 * DeleteOverdraftObserver built around the presenter. The request is created in createPresenter,
 * wrapped in DeleteOverdraftInteractor, and reached later through
 * presenter.interactor.deleteOverdraftCommand. onPostCreate stores the intent's account id on the
 * presenter, and each click copies it onto that request before sending. As the presenter's view,
 * the activity opens a success acknowledgement from showOverdraftRemoved, shows an error dialog
 * from showOverdraftRestored, and closes from showErrorCode.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.remove;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.overdraft.limit.DeleteOverdraftLimitRequest;
import app.di.markers.AppComponent;
import app.overdraft.delete.DeleteOverdraftInteractor;
import app.overdraft.delete.DeleteOverdraftObserver;
import app.overdraft.delete.DeleteOverdraftPresenter;
import app.overdraft.delete.DeleteOverdraftView;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.ui.common.ButtonState;
import app.common.ui.DialogHelper;
import app.util2.ExtensionsKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RemoveOverdraftConfirmationActivity
        extends BaseActivity<DeleteOverdraftView, DeleteOverdraftPresenter>
        implements DeleteOverdraftView {
    /**
     * Caches views by id for _$_findCachedViewById. It is created on first use.
     */
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_overdraft_confirmation;
    }

    @Override
    public int getEnterAnimation() {
        // The screen enters with a slide-in-left animation and exits with a slide-out-right
        // animation.
        return R.anim.slide_in_left;
    }

    @Override
    public int getExitAnimation() {
        return R.anim.slide_out_right;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent proxyClient = App.component;
        // Builds the whole chain from App.component: request, then interactor, then presenter. The
        // click handler later unwraps it in the reverse direction to reach the request.
        return new DeleteOverdraftPresenter(new DeleteOverdraftInteractor(new DeleteOverdraftLimitRequest(
                proxyClient.overdraftLimitApi.get(), proxyClient.gson.get(),
                proxyClient.loggerProvider.get(), proxyClient.clockProvider.get(),
                proxyClient.appConfig.get())), proxyClient.httpClientProvider.get(),
                proxyClient.sessionStore.get(), proxyClient.dashboardPresenter.get(),
                proxyClient.applicationContextProvider.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        ExtensionsKt.setupActionBar(this, R.string.overdraft_remove_confirm_title, R.drawable.ic_back_pcfred, null);
        ((CTAButton) _$_findCachedViewById(ViewIds.remove_overdraft_confirmation_cta)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        DeleteOverdraftPresenter presenter =
                                (DeleteOverdraftPresenter) RemoveOverdraftConfirmationActivity.this.presenterHolder.presenter;

                        // The button is set to LOADING before the request is sent, so it shows
                        // progress during the call. This goes back through setOverdraftStatus.
                        DeleteOverdraftView view2 = presenter.getView();
                        if (view2 != null) {
                            view2.setOverdraftStatus(ButtonState.LOADING);
                        }

                        AnalyticsManager analyticsManager = presenter.analyticsManager;
                        // Logs the link click with cd.linkName "confirm" under the "linkClick"
                        // action.
                        AppUtils.trackLinkAction("linkClick", AppUtils.createLinkActionParameters(analyticsManager,
                                "analyticsManager", "cd.linkName", "confirm"), analyticsManager);

                        DeleteOverdraftInteractor interactor = presenter.interactor;
                        String accountId = presenter.accountId;
                        // presenter.accountId comes from onPostCreate. If it is still null, the
                        // tap throws instead of sending a request without an id.
                        if (accountId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountId");
                            throw null;
                        }
                        if (interactor == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                        DeleteOverdraftLimitRequest request = interactor.deleteOverdraftCommand;
                        if (request == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                        // The same request object is kept on the interactor, so the id is written
                        // onto it right before each send. A second tap reuses that object with the
                        // same id.
                        request.accountId = accountId;
                        // The request is turned into a Single and subscribed. The observer
                        // receives the outcome through the presenter it was given.
                        request.toSingle().subscribe(new DeleteOverdraftObserver(presenter));
                    }
                });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DeleteOverdraftPresenter deleteOverdraftPresenter =
                (DeleteOverdraftPresenter) presenterHolder.presenter;
        String stringExtra = getIntent().getStringExtra("intent_extra_account_id");
        // Throws if the launching intent has no account id extra.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(IntentKeys.ACCOUNT_ID)");
        if (deleteOverdraftPresenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(stringExtra, "accountId");
        deleteOverdraftPresenter.accountId = stringExtra;
    }

    @Override
    public void setOverdraftStatus(ButtonState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        ((CTAButton) _$_findCachedViewById(ViewIds.remove_overdraft_confirmation_cta)).setState(state);
    }

    @Override
    public void showOverdraftRemoved() {
        // Opens the success acknowledgement with request code 119. AcknowledgeAction.FINISH is the
        // action it is given.
        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this,
                new SingleCtaAcknowledgeData(
                        R.string.overdraft_label,
                        R.raw.approved,
                        R.string.overdraft_remove_success_header,
                        R.string.overdraft_remove_success_body,
                        R.string.overdraft_remove_success_confirm_cta,
                        AcknowledgeAction.FINISH,
                        0, 0, 0, 0, 0, 0, null, 0, null, null, false, null, null, 524224
                )), 119);
    }

    @Override
    public void showErrorCode(Integer errorCode) {
        // A null code leaves the activity result untouched. The screen finishes in either case.
        // For example, the up button passes null, so it only closes.
        if (errorCode != null) {
            setResult(errorCode);
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Items other than home go to the base class.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        DeleteOverdraftPresenter presenter =
                (DeleteOverdraftPresenter) presenterHolder.presenter;
        DeleteOverdraftView view = presenter.getView();
        if (view != null) {
            // Up is handled as a close with no result code.
            view.showErrorCode(null);
        }
        return true;
    }

    @Override
    public void showOverdraftRestored() {
        // Shows an error dialog through DialogHelper.
        DialogHelper.showError02DialogWithDefaults(DialogHelper.INSTANCE, this, null, null, 6);
    }

    /**
     * Returns the view for viewId. Each id goes through findViewById only on a cache miss, and
     * whatever comes back is stored for later calls.
     */
    public View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
}
