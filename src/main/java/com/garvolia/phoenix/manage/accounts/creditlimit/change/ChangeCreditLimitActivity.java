/*
 * Lets the user enter a new credit limit for an account and sends that choice to the matching
 * follow-up screen. onPostCreate seeds the RecommendedIncreasePresenter with the account id and
 * current limit taken from the intent. showConfirmation fills the EditLimitView and wires its CTA
 * to CtaClickHandler. That handler tests the entered amount against the current limit, steps of
 * 100 and a range of 500 to 20000, then shows one of three dialogs, opens the call-us error
 * screen, or starts one of two summary activities for a result. A result code of 2 from those
 * screens is passed up the chain, and this screen closes.
 */
package com.garvolia.phoenix.manage.accounts.creditlimit.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import app.ids.ViewIds;
import app.errorstate.ErrorStates;
import app.di.markers.AppComponent;
import app.common.ui.DialogHelper;
import app.creditlimit.recommended.RecommendedIncreaseClickListener;
import app.creditlimit.recommended.RecommendedIncreaseInteractor;
import app.creditlimit.recommended.RecommendedIncreasePresenter;
import app.creditlimit.recommended.RecommendedIncreaseView;
import app.creditlimit.confirmchange.ConfirmCreditChangeData;
import app.account.request.RecommendedCreditLimitCall;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.limit.edit.EditLimitData;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.manage.accounts.creditlimit.confirmchange.ConfirmCreditLimitChangeActivity;
import com.garvolia.phoenix.manage.accounts.creditlimit.personalinfo.ChangeCreditLimitPersonalInfoActivity;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.changelimit.edit.EditLimitView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCreditLimitActivity extends BaseActivity<RecommendedIncreaseView, RecommendedIncreasePresenter> implements RecommendedIncreaseView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_limit;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intrinsics.checkParameterIsNotNull(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.credit_limit_change_title, R.drawable.ic_back_pcfred, null);
        Button buttonTryAgain = (Button) findCachedView(ViewIds.buttonTryAgain);
        buttonTryAgain.setOnClickListener(new RecommendedIncreaseClickListener(this));
    }

    @Override
    public Presenter createPresenter() {
        AppComponent component = App.component;
        // The interactor wraps a RecommendedCreditLimitCall built from the loan repository, app
        // config, Gson, logger and clock providers; every other argument comes from the same app
        // component.
        return new RecommendedIncreasePresenter(component.applicationContextProvider.get(), new RecommendedIncreaseInteractor(new RecommendedCreditLimitCall(component.loanRepository.get(), component.appConfig.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get())), component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get());
    }

    @Override
    public void showConfirmation(String currentLimit, Integer recommendedCreditLimit) {
        Intrinsics.checkParameterIsNotNull(currentLimit, "currentLimit");
        EditLimitView view = (EditLimitView) findCachedView(ViewIds.change_limit_valid_view);
        // On each click, the handler reads the current limit, the recommended limit and the
        // account id from the presenter as they are at that moment.
        view.setCtaClickListener(new CtaClickHandler(recommendedCreditLimit, currentLimit));
        // The pre-approval label is passed only when a recommended limit exists; without one, both
        // the label and the value are null.
        view.setData(new EditLimitData(
                R.string.credit_limit_change_header,
                R.string.credit_limit_change_body,
                R.string.new_limit_label,
                R.string.credit_limit_change_cta,
                R.string.current_credit_limit_label,
                currentLimit,
                recommendedCreditLimit != null ? R.string.credit_preapproval_label : null,
                recommendedCreditLimit));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Toggles change_limit_valid_view, the view holding the limit form, between VISIBLE and
        // GONE.
        View validView = findCachedView(ViewIds.change_limit_valid_view);
        Intrinsics.checkExpressionValueIsNotNull(validView, "change_limit_valid_view");
        if (visible) {
            Intrinsics.checkParameterIsNotNull(validView, "$this$show");
            validView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkParameterIsNotNull(validView, "$this$hide");
            validView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The spinner starts before it is shown; on the way out it is hidden first and stopped
        // after.
        if (visible) {
            ((LoadingSpinnerFullWhite) findCachedView(ViewIds.change_limit_loading_view)).startLoading();
            View loadingView = findCachedView(ViewIds.change_limit_loading_view);
            Intrinsics.checkExpressionValueIsNotNull(loadingView, "change_limit_loading_view");
            Intrinsics.checkParameterIsNotNull(loadingView, "$this$show");
            loadingView.setVisibility(View.VISIBLE);
        } else {
            View loadingView = findCachedView(ViewIds.change_limit_loading_view);
            Intrinsics.checkExpressionValueIsNotNull(loadingView, "change_limit_loading_view");
            Intrinsics.checkParameterIsNotNull(loadingView, "$this$hide");
            loadingView.setVisibility(View.GONE);
            ((LoadingSpinnerFullWhite) findCachedView(ViewIds.change_limit_loading_view)).stopLoading();
        }
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Shows or hides change_limit_error_view; GONE frees its layout space.
        View errorView = findCachedView(ViewIds.change_limit_error_view);
        Intrinsics.checkExpressionValueIsNotNull(errorView, "change_limit_error_view");
        if (visible) {
            Intrinsics.checkParameterIsNotNull(errorView, "$this$show");
            errorView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.checkParameterIsNotNull(errorView, "$this$hide");
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetworkError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_10_0011_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.er_10_0011_title)");
        // The message is the title and body joined with no separator, then a space and the
        // er_10_0011_rn string; the title is also passed to the dialog on its own.
        String message = new StringBuilder(string).append(getString(R.string.er_10_0011_body)).append(" ").append(getString(R.string.er_10_0011_rn)).toString();
        String buttonText = getString(R.string.er_10_0011_cta);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "getString(R.string.er_10_0011_cta)");
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, buttonText, null, false, null, false, 240);
    }

    @Override
    public void showSuccess() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_13_0010_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.er_13_0010_title)");
        // Builds the same title, body, space and rn layout as showNetworkError, this time from the
        // er_13_0010 strings.
        String message = new StringBuilder(string).append(getString(R.string.er_13_0010_body)).append(" ").append(getString(R.string.er_13_0010_rn)).toString();
        String buttonText = getString(R.string.er_13_0010_cta);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "getString(R.string.er_13_0010_cta)");
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, buttonText, null, false, null, false, 240);
    }

    @Override
    public void closeScreen() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = getString(R.string.er_13_0011_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.er_13_0011_title)");
        // Uses the same layout again with the er_13_0011 strings. The handler calls this method
        // when the entered amount equals the current limit, and it leaves the screen open.
        String message = new StringBuilder(string).append(getString(R.string.er_13_0011_body)).append(" ").append(getString(R.string.er_13_0011_rn)).toString();
        String buttonText = getString(R.string.er_13_0011_cta);
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "getString(R.string.er_13_0011_cta)");
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, string, message, buttonText, null, false, null, false, 240);
    }

    @Override
    public void showTermsError() {
        // Opens the call-us error state without finishing, so this screen stays beneath it.
        ErrorStates.Navigator.startErrorActivity$default(ErrorStates.instance, this, ErrorStates.ErrorState.CREDIT_LIMIT_INCREASE_CALL_US, false, null, null, 28);
    }

    @Override
    public void showDecreaseSummary(String accountId, Integer recommendedCreditLimit, int currentCreditLimit, int newCreditLimit, int requestCode) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        // Packs the account id, the recommended, current and new limits for
        // ChangeCreditLimitPersonalInfoActivity, stored under the key currentCreditChangeDataKey.
        ConfirmCreditChangeData confirmCreditChangeData = new ConfirmCreditChangeData(accountId, recommendedCreditLimit, currentCreditLimit, newCreditLimit, null, 16);
        Intrinsics.checkParameterIsNotNull(this, "context");
        Intrinsics.checkParameterIsNotNull(confirmCreditChangeData, "data");
        Intent intent = new Intent(this, ChangeCreditLimitPersonalInfoActivity.class);
        intent.putExtra("currentCreditChangeDataKey", confirmCreditChangeData);
        // Started for a result so that onActivityResult can see a result code of 2; the handler
        // always passes request code 15.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showChangeSummary(String accountId, Integer recommendedCreditLimit, int currentCreditLimit, int newCreditLimit, int requestCode) {
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        // Carries the same data as showDecreaseSummary, but opens ConfirmCreditLimitChangeActivity
        // and stores it under confirmScreenDataKey.
        ConfirmCreditChangeData confirmCreditChangeData = new ConfirmCreditChangeData(accountId, recommendedCreditLimit, currentCreditLimit, newCreditLimit, null, 16);
        Intrinsics.checkParameterIsNotNull(this, "context");
        Intrinsics.checkParameterIsNotNull(confirmCreditChangeData, "data");
        Intent intent = new Intent(this, ConfirmCreditLimitChangeActivity.class);
        intent.putExtra("confirmScreenDataKey", confirmCreditChangeData);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setConfirmEnabled(boolean isProgress) {
        // True sets result code 2 for whatever started this screen before it closes; false closes
        // without setting any result here.
        if (isProgress) {
            setResult(2);
        }

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Home goes through setConfirmEnabled(false), so the screen finishes without result 2,
            // and super still runs afterward.
            final RecommendedIncreaseView iRecommendedIncreaseView = ((RecommendedIncreasePresenter) presenterHolder.presenter).getView();
            if (iRecommendedIncreaseView != null) {
                iRecommendedIncreaseView.setConfirmEnabled(false);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RecommendedIncreasePresenter presenter = (RecommendedIncreasePresenter) presenterHolder.presenter;
        if (presenter == null) {
            throw null;
        }
        // Only result 2 from a summary screen is acted on, and the request code is not checked.
        // setConfirmEnabled(true) then sets 2 on this screen as well and finishes it, so one
        // success closes each screen in the chain in turn.
        if (resultCode == 2) {
            RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
            if (recommendedIncreaseView != null) {
                recommendedIncreaseView.setConfirmEnabled(true);
            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        RecommendedIncreasePresenter presenter = (RecommendedIncreasePresenter) presenterHolder.presenter;
        // A missing account id becomes an empty string, and a missing current limit becomes 0.
        String stringExtra = getIntent().getStringExtra("accountId");
        if (stringExtra == null) {
            stringExtra = "";
        }
        int intExtra = getIntent().getIntExtra("currentCreditLimitKey", 0);
        if (presenter == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(stringExtra, "accountId");
        // CtaClickHandler compares each entered amount against these two fields.
        presenter.accountId = stringExtra;
        presenter.currentCreditLimit = intExtra;
    }

    /**
     * A lazily created cache from view id to view, used by findCachedView.
     */
    public HashMap _$_findViewCache;

    /**
     * Falls back to findViewById only when the cache holds no view for the id. A view that is not
     * found is cached as null, so it is searched for again on each later call.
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

    // Validates the entered limit and routes to the matching dialog or summary screen.
    class CtaClickHandler extends Lambda implements Function1 {

        public CtaClickHandler(Integer num, String str) {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The Number passed in by the EditLimitView CTA is stored as pendingAmount before any
            // check runs.
            int intValue = ((Number) obj).intValue();
            RecommendedIncreasePresenter presenter = (RecommendedIncreasePresenter) presenterHolder.presenter;
            presenter.pendingAmount = intValue;
            int i = presenter.currentCreditLimit;
            // The checks run in order and the first match wins: an unchanged amount, then steps of
            // 100, then the 500 floor, then the 20000 ceiling. With a current limit of 3000:
            // entering 3000 calls closeScreen, 3050 fails the step check and calls showSuccess,
            // 400 passes the step check but calls showNetworkError, and 25000 calls
            // showTermsError.
            if (i == intValue) {
                RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
                if (recommendedIncreaseView != null) {
                    recommendedIncreaseView.closeScreen();
                }
            } else if (intValue % 100 != 0) {
                RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
                if (recommendedIncreaseView != null) {
                    recommendedIncreaseView.showSuccess();
                }
            } else {
                if (intValue < 500) {
                    RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
                    if (recommendedIncreaseView != null) {
                        recommendedIncreaseView.showNetworkError();
                    }
                } else if (intValue > 20000) {
                    RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
                    if (recommendedIncreaseView != null) {
                        recommendedIncreaseView.showTermsError();
                    }
                } else {
                    Integer recommendedLimit = presenter.recommendedCreditLimit;
                    // Inside the range, an amount at or above the current limit that also exceeds
                    // the recommended limit, or any such amount when there is no recommendation,
                    // goes to showDecreaseSummary; everything else goes to showChangeSummary. With
                    // current 3000 and recommended 5000, entering 6000 goes to
                    // showDecreaseSummary, while 4000 and 2000 go to showChangeSummary. With no
                    // recommendation, 4000 goes to showDecreaseSummary.
                    if (intValue >= i && (recommendedLimit == null || Intrinsics.compare(intValue, recommendedLimit.intValue()) > 0)) {
                        RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
                        if (recommendedIncreaseView != null) {
                            String accountId = presenter.accountId;
                            // A null accountId throws UninitializedPropertyAccessException naming
                            // accountId; onPostCreate stores at least an empty string there.
                            if (accountId != null) {
                                recommendedIncreaseView.showDecreaseSummary(accountId, presenter.recommendedCreditLimit, presenter.currentCreditLimit, intValue, 15);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountId");
                                throw null;
                            }
                        }
                    } else {
                        RecommendedIncreaseView recommendedIncreaseView = presenter.getView();
                        if (recommendedIncreaseView != null) {
                            String accountId = presenter.accountId;
                            if (accountId != null) {
                                recommendedIncreaseView.showChangeSummary(accountId, presenter.recommendedCreditLimit, presenter.currentCreditLimit, intValue, 15);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("accountId");
                                throw null;
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
