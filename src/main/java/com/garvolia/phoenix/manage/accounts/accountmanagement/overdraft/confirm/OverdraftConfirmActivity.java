/*
 * Hosts the screen where a user confirms an overdraft limit request before it is sent. Companion
 * builders pack the flow, account id, limits and personal-info form into an Intent. onPostCreate
 * copies those extras into the presenter, and the call-to-action button hands clicks to
 * ConfirmClickListener. The presenter calls back through the OverdraftView methods, which set
 * labels or open acknowledgement and terms screens with startActivityForResult. onActivityResult
 * then sorts their outcomes: it submits with the returned consent, finishes, or resets the button.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.ui.CTAButton;

import app.common.ui.DialogHelper;
import app.di.markers.AppComponent;
import app.overdraft.mode.OverdraftEditMode;
import app.overdraft.confirm.ConfirmClickListener;
import app.overdraft.confirm.OverdraftCommands;
import app.overdraft.confirm.OverdraftConfirmPresenter;
import app.overdraft.confirm.OverdraftView;
import app.overdraft.limit.AddOverdraftLimitRequest;
import app.overdraft.limit.DecreaseOverdraftLimitRequest;
import app.overdraft.limit.IncreaseOverdraftLimitRequest;
import app.overdraft.limit.SubmitOverdraftRequest;
import app.network.request.UpdateCustomerTask;
import app.network.request.EstatementStatusRequest;
import estatement.enrollment.terms.EnrollmentTermsRepository;
import app.overdraft.personal.OverdraftPersonalInfoData;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import terms.consent.TermsAndConditionsData;

import java.util.HashMap;

/**
 * Acts as both the Android screen and the OverdraftView that its own presenter drives, so every
 * view callback here runs on this activity instance.
 */
public final class OverdraftConfirmActivity extends BaseActivity<OverdraftView, OverdraftConfirmPresenter> implements OverdraftView {
    /**
     * The four INTENT_KEY constants are shared by Companion.createIntent and onPostCreate, so both
     * sides read and write the same extras; they are assigned in the static block.
     */
    private static final String INTENT_KEY_CURRENT_LIMIT;
    private static final String INTENT_KEY_FLOW;
    private static final String INTENT_KEY_NEW_LIMIT;
    private static final String INTENT_KEY_RECOMMENDED_LIMIT;
    public static final Companion companion;
    /**
     * Lazily created map from view id to the View found for it, used only by
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds an Intent for the EDIT flow; createIntent takes newLimit before currentLimit, so
         * the arguments are passed in a different order than this method receives them.
         */
        public final Intent createEditIntent(Context context, String accountId, Integer currentLimit, int newLimit, Integer recommendedLimit, OverdraftPersonalInfoData form) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            return createIntent(context, OverdraftEditMode.EDIT, accountId, newLimit, currentLimit, recommendedLimit, form);
        }

        /**
         * Stores the flow as its enum ordinal, so onPostCreate must index
         * OverdraftEditMode.values() with the same constant order; the account id and form keys
         * are literals that onPostCreate repeats exactly.
         */
        public final Intent createIntent(Context context, OverdraftEditMode flow, String accountId, int newLimit, Integer currentLimit, Integer recommendedLimit, OverdraftPersonalInfoData form) {
            Intent intent = new Intent(context, OverdraftConfirmActivity.class);
            intent.putExtra(OverdraftConfirmActivity.INTENT_KEY_FLOW, flow.ordinal());
            intent.putExtra("intent_extra_account_id", accountId);
            intent.putExtra(OverdraftConfirmActivity.INTENT_KEY_NEW_LIMIT, newLimit);
            // The current limit is a nullable Integer; in the add flow it is null, and
            // onPostCreate's getIntExtra then yields its default of 0.
            intent.putExtra(OverdraftConfirmActivity.INTENT_KEY_CURRENT_LIMIT, currentLimit);
            intent.putExtra(OverdraftConfirmActivity.INTENT_KEY_RECOMMENDED_LIMIT, recommendedLimit);
            intent.putExtra("intent_extra_key_data", form);
            return intent;
        }

        public final Intent createAddIntent(Context context, String accountId, int newLimit, Integer recommendedLimit, OverdraftPersonalInfoData form) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            // The add flow has no existing limit, so null is passed as the current limit.
            return createIntent(context, OverdraftEditMode.ADD, accountId, newLimit, null, recommendedLimit, form);
        }
    }

    static {
        INTENT_KEY_FLOW = "INTENT_KEY_FLOW";
        INTENT_KEY_NEW_LIMIT = "INTENT_KEY_NEW_LIMIT";
        INTENT_KEY_CURRENT_LIMIT = "INTENT_KEY_CURRENT_LIMIT";
        INTENT_KEY_RECOMMENDED_LIMIT = "INTENT_KEY_RECOMMENDED_LIMIT";
        companion = new Companion(null);
    }

    /**
     * Slide-in animation resource returned to BaseActivity for entering this screen.
     */
    @Override
    public int getEnterAnimResId() {
        return R.anim.slide_in_left;
    }

    /**
     * Slide-out animation resource returned to BaseActivity for leaving this screen.
     */
    @Override
    public int getExitAnimResId() {
        return R.anim.slide_out_right;
    }

    /**
     * Layout resource inflated by BaseActivity; every view id looked up below must exist in it.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_overdraft_confirm;
    }

    /**
     * Shows the disclaimer that onCreate filled with text and then hid, so the presenter only
     * needs to toggle visibility.
     */
    @Override
    public void showLesserAmountNote() {
        TextView change_limit_disclaimer = (TextView)_$_findCachedViewById(R.id.change_limit_disclaimer);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_disclaimer, "change_limit_disclaimer");
        Intrinsics.checkNotNullParameter(change_limit_disclaimer, "$this$show");
        change_limit_disclaimer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the shared default error dialog, passing nulls for the optional arguments.
     */
    @Override
    public void showRequestError() {
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    /**
     * Fills the fixed labels and sets the starting visibility: the disclaimer, the current-limit
     * group and the new-limit form start hidden, and only the requested value stays visible.
     * showLimitInfo and showLesserAmountNote reveal the hidden parts later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "$this$setupActionBar");
        e.f.a.b.e.s.d.a(this, R.string.overdraft_empty_title, R.drawable.ic_back_pcfred, null);
        TextView change_limit_header = (TextView)_$_findCachedViewById(R.id.change_limit_header);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_header, "change_limit_header");
        change_limit_header.setText(getString(R.string.confirm_amount_header));
        TextView change_limit_body = (TextView)_$_findCachedViewById(R.id.change_limit_body);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_body, "change_limit_body");
        change_limit_body.setText(getString(R.string.request_overdraft_account_body));
        TextView change_limit_current_limit_label = (TextView)_$_findCachedViewById(R.id.change_limit_current_limit_label);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_current_limit_label, "change_limit_current_limit_label");
        change_limit_current_limit_label.setText(getString(R.string.current_limit_label));
        TextView change_limit_pre_approved_label = (TextView)_$_findCachedViewById(R.id.change_limit_pre_approved_label);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_pre_approved_label, "change_limit_pre_approved_label");
        change_limit_pre_approved_label.setText(getString(R.string.requesting_limit_label));
        TextView change_limit_pre_approved_value = (TextView)_$_findCachedViewById(R.id.change_limit_pre_approved_value);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_pre_approved_value, "change_limit_pre_approved_value");
        Intrinsics.checkNotNullParameter(change_limit_pre_approved_value, "$this$show");
        change_limit_pre_approved_value.setVisibility(View.VISIBLE);
        TextView change_limit_disclaimer = (TextView)_$_findCachedViewById(R.id.change_limit_disclaimer);
        change_limit_disclaimer.setText(getString(R.string.accept_less_overdraft_label));
        Intrinsics.checkNotNullParameter(change_limit_disclaimer, "$this$hide");
        change_limit_disclaimer.setVisibility(View.GONE);
        Group change_limit_current_limit_group = (Group)_$_findCachedViewById(R.id.change_limit_current_limit_group);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_current_limit_group, "change_limit_current_limit_group");
        Intrinsics.checkNotNullParameter(change_limit_current_limit_group, "$this$hide");
        change_limit_current_limit_group.setVisibility(View.GONE);
        RecyclerView change_limit_new_limit_form = (RecyclerView)_$_findCachedViewById(R.id.change_limit_new_limit_form);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_new_limit_form, "change_limit_new_limit_form");
        Intrinsics.checkNotNullParameter(change_limit_new_limit_form, "$this$hide");
        change_limit_new_limit_form.setVisibility(View.GONE);
        CTAButton change_limit_cta_button = (CTAButton)_$_findCachedViewById(R.id.change_limit_cta_button);
        String string = getString(R.string.confirm_button);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.confirm_button)");
        change_limit_cta_button.setText(string);
        // Button clicks go to ConfirmClickListener with this activity; that listener decides what
        // the click triggers.
        change_limit_cta_button.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Builds the presenter by hand from the app-wide component. Each constructor calls get() on
     * its own providers, so every request object gets its own lookup of the API, JSON, logger,
     * clock and config dependencies.
     */
    @Override
    public Presenter createPresenter() {
        AppComponent component = (AppComponent) App.component;
        return new OverdraftConfirmPresenter(new OverdraftCommands(
                new AddOverdraftLimitRequest(component.overdraftLimitApi.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get()),
                new DecreaseOverdraftLimitRequest(component.overdraftLimitApi.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get()),
                new IncreaseOverdraftLimitRequest(component.overdraftLimitApi.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get()),
                new SubmitOverdraftRequest(component.overdraftLimitApi.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(), component.appConfig.get()),
                new UpdateCustomerTask(component.profileRepository.get(), component.loggerProvider.get(), component.gson.get(), component.appConfig.get(), component.clockProvider.get()),
                new EnrollmentTermsRepository(component.validatorProvider.get(), component.gson.get(), component.loggerProvider.get(), component.clockProvider.get(),
                        new EstatementStatusRequest(component.locationRepository.get(), component.loggerProvider.get(), component.gson.get(), component.appConfig.get(), component.clockProvider.get()))),
                component.httpClientProvider.get(), component.sessionStore.get(), component.dashboardPresenter.get(), component.applicationContextProvider.get());
    }

    /**
     * Runs after onCreate and the presenter's creation and loads the presenter's fields from the
     * Intent; onActivityResult later reads presenter.flow, which must be set by then.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = getIntent();
        OverdraftConfirmPresenter presenter = (OverdraftConfirmPresenter)presenterHolder.presenter;
        // A missing flow extra gives ordinal 0, which selects the first OverdraftEditMode
        // constant; an ordinal outside values() would throw ArrayIndexOutOfBoundsException.
        OverdraftEditMode flow = OverdraftEditMode.values()[intent.getIntExtra(INTENT_KEY_FLOW, 0)];
        String accountId = intent.getStringExtra("intent_extra_account_id");
        Intrinsics.checkExpressionValueIsNotNull(accountId, "getStringExtra(IntentKeys.ACCOUNT_ID)");
        // A missing new-limit extra gives 0.
        int newLimit = intent.getIntExtra(INTENT_KEY_NEW_LIMIT, 0);
        // A missing or null current limit becomes 0 here, so presenter.limit is never null when
        // set through this path.
        Integer currentLimit = intent.getIntExtra(INTENT_KEY_CURRENT_LIMIT, 0);
        Integer recommendedLimit = intent.getIntExtra(INTENT_KEY_RECOMMENDED_LIMIT, 0);
        // The form can be null if no parcelable was stored under this key.
        OverdraftPersonalInfoData form = (OverdraftPersonalInfoData)intent.getParcelableExtra("intent_extra_key_data");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Flow, account id, amount, limit and form are all the presenter reads of the Intent; the
        // recommended limit is not assigned to any presenter field.
        presenter.flow = flow;
        presenter.accountId = accountId;
        presenter.amount = newLimit;
        if (recommendedLimit != null) {
            recommendedLimit.intValue();
        }
        presenter.limit = currentLimit;
        presenter.form = form;
    }

    /**
     * Handles results from the acknowledgement and terms screens started by the show* methods.
     * Consent is read only when result data exists, so a cancelled terms screen with no data takes
     * the final else branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ConsentJO consent = data != null ? TermsAndConditionsActivity.getConsent(data) : null;
        OverdraftConfirmPresenter presenter = (OverdraftConfirmPresenter)presenterHolder.presenter;
        // Request code 120 finishing with result 2 or 3 is treated as a finished acknowledgement
        // page, whatever consent the data carries.
        if (requestCode == 120 && (resultCode == 3 || resultCode == 2)) {
            // Acknowledgement finished: hand result 2 back to the caller and close
            OverdraftView view = presenter.getView();
            if (view != null) {
                view.showHint(2);
                // clearPendingState calls finish(), so the result set by showHint just before is
                // what the caller receives.
                view.clearPendingState();
            }
        } else if (resultCode == 3 && consent != null) {
            OverdraftView view = presenter.getView();
            if (view != null) {
                view.setViewState(ButtonState.LOADING);
            }
            OverdraftEditMode flow = presenter.flow;
            // If onPostCreate never set the flow, this throws Kotlin's
            // UninitializedPropertyAccessException; the following throw is never reached.
            if (flow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flow");
                throw null;
            }
            // Ordinals 0 and 1 both call submitRequest with the consent; any other ordinal submits
            // nothing, and the button stays in LOADING.
            int ordinal = flow.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    presenter.submitRequest(consent);
                }
            } else {
                presenter.submitRequest(consent);
            }
        } else {
            // Every other outcome, such as a different result code or a 3 with no consent, puts
            // the button back to NORMAL so the user can try again.
            OverdraftView view = presenter.getView();
            if (view != null) {
                view.setViewState(ButtonState.NORMAL);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the toolbar home item is handled here; all other menu items go to the default
        // handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        OverdraftView view = ((OverdraftConfirmPresenter)presenterHolder.presenter).getView();
        if (view != null) {
            // Goes through the presenter's view, which is this activity, to reach
            // clearPendingState and finish(); true marks the item as consumed.
            view.clearPendingState();
        }
        return true;
    }

    @Override
    public void setLimitText(String currentLimit) {
        Intrinsics.checkNotNullParameter(currentLimit, "currentLimit");
        TextView change_limit_current_limit_value = (TextView)_$_findCachedViewById(R.id.change_limit_current_limit_value);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_current_limit_value, "change_limit_current_limit_value");
        change_limit_current_limit_value.setText(currentLimit);
    }

    @Override
    public void setAmountText(String newLimit) {
        Intrinsics.checkNotNullParameter(newLimit, "newLimit");
        TextView change_limit_pre_approved_value = (TextView)_$_findCachedViewById(R.id.change_limit_pre_approved_value);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_pre_approved_value, "change_limit_pre_approved_value");
        change_limit_pre_approved_value.setText(newLimit);
    }

    @Override
    public void showLimitInfo() {
        Group change_limit_current_limit_group = (Group)_$_findCachedViewById(R.id.change_limit_current_limit_group);
        Intrinsics.checkExpressionValueIsNotNull(change_limit_current_limit_group, "change_limit_current_limit_group");
        Intrinsics.checkNotNullParameter(change_limit_current_limit_group, "$this$show");
        change_limit_current_limit_group.setVisibility(View.VISIBLE);
    }

    @Override
    public void setViewState(ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ((CTAButton)_$_findCachedViewById(R.id.change_limit_cta_button)).setState(state);
    }

    @Override
    public void showReviewState(int requestCode) {
        Intent intent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.overdraft_empty_title, R.raw.alert, R.string.request_being_reviewed_header, R.string.request_being_reviewed_body, R.string.done_button, AcknowledgeAction.FINISH_WITH_SUCCESS, 0, 0, 0, 0, 0, 0, null, 0, null, null, false, null, null, 524224));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void clearErrors() {
        DialogHelper INSTANCE = DialogHelper.INSTANCE;
        String title = getString(R.string.er_44_01_007_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.er_44_01_007_title)");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.er_44_01_007_body));
        stringBuilder.append(" ");
        stringBuilder.append(getString(R.string.er_44_01_007_rn));
        String string = stringBuilder.toString();
        String string2 = getString(R.string.er_44_01_007_cta);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.er_44_01_007_cta)");
        DialogHelper.showDialogWithDefaults$default(INSTANCE, this, title, string, string2, null, false, null, false, 240);
    }

    @Override
    public void showHint(int resultCode) {
        setResult(resultCode);
    }

    @Override
    public void showMessage(String newLimit, int requestCode) {
        Intrinsics.checkNotNullParameter(newLimit, "newLimit");
        Intent intent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.overdraft_empty_title, R.raw.approved, R.string.overdraft_added_success_blade_header, R.string.overdraft_added_success_blade_body, R.string.done_button, AcknowledgeAction.FINISH_WITH_SUCCESS, 0, 0, 0, 0, 0, R.string.new_overdraft_limit_label, newLimit, 0, null, null, false, null, null, 518080));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showLimitError(String newLimit, int requestCode) {
        Intrinsics.checkNotNullParameter(newLimit, "newLimit");
        Intent intent = SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(R.string.overdraft_new_success_title, R.raw.approved, R.string.overdraft_new_success_header, R.string.overdraft_new_success_body, R.string.overdraft_new_success_cta, AcknowledgeAction.FINISH_WITH_SUCCESS, 0, 0, 0, 0, 0, R.string.new_overdraft_limit_label, newLimit, 0, null, null, false, null, null, 518080));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showConsentError(ConsentJO.CodeEnum termsAndConditionsType, int requestCode) {
        Intrinsics.checkNotNullParameter(termsAndConditionsType, "termsAndConditionsType");
        Intent intent = TermsAndConditionsActivity.createIntent(this, new TermsAndConditionsData(R.string.overdraft_limit_terms_title, R.string.overdraft_terms_and_conditions, Integer.valueOf(R.string.overdraft_download_terms_and_conditions), Integer.valueOf(R.string.overdraft_agree_tc_checkbox), R.string.submit_button, null, termsAndConditionsType, null, false, 416));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void clearPendingState() {
        finish();
    }

    /**
     * Looks a view up by id, creating the cache on first use and storing each findViewById result.
     * A null result is stored too, so that id is searched again on every later call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
