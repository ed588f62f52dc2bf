/*
 * Runs the goal-creation screen. It lays out the goal form and the account picker, passes user
 * input and clicks to a CreateGoalPresenter, and carries out the display calls that presenter
 * makes back through the CreateGoalView methods. onCreate stores a dependency component in the
 * static App.fingerprintSensor when none is held, createPresenter reads that field to wire the
 * presenter's interactor and services, and finish clears it. Views are fetched through
 * findCachedViewById, which memoizes lookups in viewCache. A created or pending goal opens a
 * further screen for a result under the presenter's request code, and setStep sets this screen's
 * own result.
 */
package com.garvolia.phoenix.goals.create;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.acknowledge.SingleCtaAcknowledgeActivity;
import com.garvolia.phoenix.goals.EditGoalInfoView;
import com.garvolia.phoenix.goals.create.success.CreateGoalSuccessActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.goals.request.CreateGoalAccountRequest;
import app.goals.request.GetOnboardingStatusRequest;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.GoalCategory;
import app.di.markers.AppComponent;
import app.di.markers.AppComponent;
import app.goal.create.CreateGoalClickListener;
import app.goal.create.CreateGoalPresenter;
import app.goal.create.CreateGoalView;
import app.goal.create.GoalInteractor;
import goal.create.util.GoalCreationHelper;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.ui.pages.AcknowledgeAction;
import app.ui.pages.SingleCtaAcknowledgeData;
import app.ui.common.ButtonState;
import app.ui.common.TooltipBottomSheet;
import e.a.a.f.accountselection.AccountSelectionSheet;
import e.a.a.f.accountslist.AccountsListItem;
import app.util.AppUtils;
import app.util2.ExtensionsKt;
import unnamed.CreateGoalAccountsAction;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public final class CreateGoalActivity extends BaseActivity<CreateGoalView, CreateGoalPresenter> implements CreateGoalView {
    /**
     * Maps boxed view ids to views for findCachedViewById and is created on the first lookup. A
     * lookup that found nothing stores null, so the next call for that id searches the layout
     * again.
     */
    public HashMap viewCache;

    /**
     * Builds an explicit intent for this activity through AppUtils.newIntent, passing the caller's
     * context along with the "context" label.
     */
    public static final Intent createIntent(Context context) {
        return AppUtils.newIntent(context, "context", context, CreateGoalActivity.class);
    }

    @Override
    public void showPendingMessage() {
        // Shows a dialog with two actions built from the er_05 strings. The primary listener asks
        // the presenter for its current view when clicked and closes the screen through it, so the
        // click does nothing if no view is attached at that moment.
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = getString(ca.pcfinancial.bank.R.string.er_05_001_title);
        // Each Intrinsics expression check fails fast with an exception naming the expression if
        // getString returned null.
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.er_05_001_title)");
        String body = getString(ca.pcfinancial.bank.R.string.er_05_0001_body);
        Intrinsics.checkExpressionValueIsNotNull(body, "getString(R.string.er_05_0001_body)");
        String primaryCta = getString(ca.pcfinancial.bank.R.string.er_05_0001_cta_1);
        Intrinsics.checkExpressionValueIsNotNull(primaryCta, "getString(R.string.er_05_0001_cta_1)");
        String secondaryCta = getString(ca.pcfinancial.bank.R.string.er_05_0001_cta_2);
        Intrinsics.checkExpressionValueIsNotNull(secondaryCta, "getString(R.string.er_05_0001_cta_2)");
        DialogHelper.showDialog$default(dialogHelper, this, title, body, primaryCta, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                CreateGoalView view = ((CreateGoalPresenter) CreateGoalActivity.this.presenterHolder.presenter).getView();
                if (view != null) {
                    view.closeScreen();
                }
            }
        }, secondaryCta, null, false, null, 448);
    }

    @Override
    public void hideAccountList() {
        // GONE removes the create_goal_view scroll container from layout as well as hiding it, and
        // showAccountList makes the same view visible again.
        View scrollView = (ScrollView) findCachedViewById(ViewIds.create_goal_view);
        Intrinsics.checkExpressionValueIsNotNull(scrollView, "create_goal_view");
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public Presenter createPresenter() {
        // The cast expects the ChatFactory that onCreate stores, so this field must be set when
        // the presenter is built; a null value fails at the first appComponent access.
        AppComponent.ChatFactory chatFactory = (AppComponent.ChatFactory) App.fingerprintSensor;
        // Every dependency comes from a provider's get(). Both requests draw on the same logger,
        // gson, clock and config providers, and the GoalInteractor wraps the two requests for the
        // presenter.
        return new CreateGoalPresenter(new GoalInteractor(new CreateGoalAccountRequest(chatFactory.appComponent.chatUseCase.get(), chatFactory.appComponent.loggerProvider.get(), chatFactory.appComponent.gson.get(), chatFactory.appComponent.clockProvider.get(), chatFactory.appComponent.appConfig.get()), new GetOnboardingStatusRequest(chatFactory.appComponent.loanRepository.get(), chatFactory.appComponent.loggerProvider.get(), chatFactory.appComponent.gson.get(), chatFactory.appComponent.clockProvider.get(), chatFactory.appComponent.appConfig.get())), chatFactory.appComponent.sessionManager.get(), chatFactory.appComponent.userRepository.get(), chatFactory.appComponent.networkConfig.get(), chatFactory.appComponent.applicationContextProvider.get(), chatFactory.appComponent.httpClientProvider.get(), chatFactory.appComponent.sessionStore.get(), chatFactory.appComponent.dashboardPresenter.get());
    }

    @Override
    public void showGoalCreated(String goalId, String goalName, GoalCategory category, int requestCode, String accountId) {
        // The same arguments are checked twice in a row, so a null value fails before any intent
        // is built.
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(goalName, "goalName");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        CreateGoalActivity createGoalActivity = this;
        Intrinsics.checkParameterIsNotNull(createGoalActivity, "context");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(goalName, "goalName");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intent intent = new Intent(createGoalActivity, CreateGoalSuccessActivity.class);
        intent.putExtra("INTENT_KEY_GOAL_ID", goalId);
        intent.putExtra("INTENT_KEY_NAME", goalName);
        // The category travels as its ordinal, so the success screen must map it back with the
        // same enum order; for example, the third GoalCategory constant is sent as 2, and
        // reordering the constants changes what a sent number means.
        intent.putExtra("INTENT_KEY_CATEGORY", category.ordinal());
        intent.putExtra("intent_extra_account_id", accountId);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showSelectedAccount(AccountImageAndDataView.AccountData accountData, Function0<Unit> imageFetchListener) {
        Intrinsics.checkParameterIsNotNull(accountData, "data");
        Intrinsics.checkParameterIsNotNull(imageFetchListener, "imageFetchListener");
        AccountImageAndDataView accountImageAndDataView = (AccountImageAndDataView) findCachedViewById(ViewIds.create_goal_account_view);
        // The fetch listener is installed before the data is set, so any image request the view
        // starts for this account can reach it.
        accountImageAndDataView.setImageFetchListener(imageFetchListener);
        accountImageAndDataView.setAccountAndImageViewData(accountData);
    }

    @Override
    public void showAccounts(List<AccountsListItem> accounts, Function2<? super AccountImageAndDataView.AccountData, ? super Function1<? super AccountImageAndDataView.ImageData, Unit>, Unit> imageFetchListener) {
        Intrinsics.checkParameterIsNotNull(accounts, "accounts");
        Intrinsics.checkParameterIsNotNull(imageFetchListener, "imageFetchListener");
        // The sheet is shown on the support fragment manager. The handler below turns a pick into
        // presenter.selectAccount, while imageFetchListener goes to the sheet unchanged for
        // loading each account's image.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");

        // Passes the account picked in the selection sheet on to the presenter.
        final class AccountSelectedHandler extends Lambda<Unit> implements Function1<AccountImageAndDataView.AccountData, Unit> {
            @Override
            public Unit invoke(AccountImageAndDataView.AccountData account) {
                Intrinsics.checkParameterIsNotNull(account, "it");
                // The presenter is read when the user picks, not when the sheet opened; if it is
                // null at that point, the pick ends in a NullPointerException.
                CreateGoalPresenter presenter = (CreateGoalPresenter) CreateGoalActivity.this.presenterHolder.presenter;
                if (presenter == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(account, "account");
                presenter.selectAccount(account);
                return Unit.INSTANCE;
            }

            public AccountSelectedHandler() {
                // Arity 1 matches the single account argument of Function1.
                super(1);
            }
        }
        AccountSelectionSheet.showAccountSelection(supportFragmentManager, accounts, new AccountSelectedHandler(), imageFetchListener);
    }

    @Override
    public void finish() {
        // Clearing the static component before finishing makes the next launch build a fresh one
        // in onCreate; closeScreen also ends here.
        App.fingerprintSensor = null;
        super.finish();
    }

    @Override
    public void showErrorView() {
        // Only shows the error view and leaves the spinner alone, unlike showError.
        View findCachedViewById = findCachedViewById(ViewIds.create_goal_error_view);
        Intrinsics.checkExpressionValueIsNotNull(findCachedViewById, "create_goal_error_view");
        findCachedViewById.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccountImage(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        // Fills the same account view that showSelectedAccount set up, using the image response.
        Intrinsics.checkParameterIsNotNull(imageApiResponse, "imageResponse");
        ((AccountImageAndDataView) findCachedViewById(ViewIds.create_goal_account_view)).setImageFromApiResponse(imageApiResponse);
    }

    @Override
    public void showNetworkError() {
        // Uses DialogHelper's stock error-02 dialog, with null passed for the two middle arguments
        // so its defaults apply.
        DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void hideError() {
        // Only hides the error view; the scroll container and the spinner keep whatever state they
        // already have.
        View findCachedViewById = findCachedViewById(ViewIds.create_goal_error_view);
        Intrinsics.checkExpressionValueIsNotNull(findCachedViewById, "create_goal_error_view");
        findCachedViewById.setVisibility(View.GONE);
    }

    @Override
    public void showGoalPendingScreen(String applicationId, int requestCode) {
        Intrinsics.checkParameterIsNotNull(applicationId, "applicationId");
        // Opens the shared acknowledge screen with the create-a-goal label, the alert raw
        // resource, the er_61_01_002 title, body and button text, and FINISH as the button action.
        // Its screen-appear analytics use the "android:goals:goal pending" name in the "goals"
        // section, and the result returns under requestCode.
        startActivityForResult(SingleCtaAcknowledgeActivity.createIntent(this, new SingleCtaAcknowledgeData(ca.pcfinancial.bank.R.string.create_a_goal_label, ca.pcfinancial.bank.R.raw.alert, ca.pcfinancial.bank.R.string.er_61_01_002_title, ca.pcfinancial.bank.R.string.er_61_01_002_body, ca.pcfinancial.bank.R.string.er_61_01_002_cta, AcknowledgeAction.FINISH, 0, 0, 0, 0, 0, 0, null, 0, null, null, false, new ScreenAppearAnalyticsData("android:goals:goal pending", "android:goals:goal pending", "goals", null, null, null, 24), null, 393152)), requestCode);
    }

    @Override
    public void showAccountList() {
        View scrollView = (ScrollView) findCachedViewById(ViewIds.create_goal_view);
        Intrinsics.checkExpressionValueIsNotNull(scrollView, "create_goal_view");
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.create_goal_loading_view)).hide();
    }

    @Override
    public void showLoading() {
        ((LoadingSpinnerFullWhite) findCachedViewById(ViewIds.create_goal_loading_view)).show();
    }

    @Override
    public void onBackPressed() {
        ((CreateGoalPresenter) this.presenterHolder.presenter).refreshSubmitState();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The goal creation component lives until the activity finishes.
        if (App.fingerprintSensor == null) {
            // A component is built from App.component and a new GoalCreationHelper only when none
            // is held. Because the field is static and cleared only in finish, an activity
            // recreated without finishing, as after rotation, reuses the existing one.
            AppComponent injector = App.component;
            GoalCreationHelper creationHelper = new GoalCreationHelper();
            AppComponent appComponent = (AppComponent) injector;
            if (appComponent == null) {
                throw null;
            }
            App.fingerprintSensor = new AppComponent.ChatFactory(appComponent, creationHelper);
        }
        // A null component ends here in a NullPointerException, so the setup below and
        // createPresenter can rely on it.
        if ((AppComponent.ChatFactory) App.fingerprintSensor == null) {
            throw null;
        }
        // The action bar shows a close icon, and its home press is handled in
        // onOptionsItemSelected.
        ExtensionsKt.setupActionBar(this, ca.pcfinancial.bank.R.string.create_goal_blade_label, ca.pcfinancial.bank.R.drawable.close_black, null);
        Button button = (Button) findCachedViewById(ViewIds.buttonTryAgain);
        Intrinsics.checkExpressionValueIsNotNull(button, "buttonTryAgain");
        // Each of the three tap targets gets a CreateGoalAccountsAction bound to this activity,
        // told apart by the first argument: 2 for the retry button, 0 for the account icon and 1
        // for the account row.
        CollectionUtils.setDebouncedClickListener$default(button, 0L, new CreateGoalAccountsAction(2, this), 1);
        ImageView accountIcon = (ImageView) findCachedViewById(ViewIds.create_goal_account_icon);
        Intrinsics.checkExpressionValueIsNotNull(accountIcon, "this");
        CollectionUtils.setDebouncedClickListener$default(accountIcon, 0L, new CreateGoalAccountsAction(0, this), 1);
        AccountImageAndDataView accountImageAndDataView = (AccountImageAndDataView) findCachedViewById(ViewIds.create_goal_account_view);
        accountImageAndDataView.setRightImageResource(ca.pcfinancial.bank.R.drawable.down, null);
        CollectionUtils.setDebouncedClickListener$default(accountImageAndDataView, 0L, new CreateGoalAccountsAction(1, this), 1);
        ((CTAButton) findCachedViewById(ViewIds.create_goal_cta)).setOnClickListener(new CreateGoalClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only the home/up item is handled here, and returning true consumes it; every other item
        // goes to super.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        ((CreateGoalPresenter) this.presenterHolder.presenter).refreshSubmitState();
        return true;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The form listener is attached in onPostCreate, and each callback writes straight into
        // the presenter's fields.
        EditGoalInfoView editGoalInfoView = (EditGoalInfoView) findCachedViewById(ViewIds.create_goal_edit_info_view);
        editGoalInfoView.setListener(new EditGoalInfoView.EditGoalInfoListener() {
            @Override
            public void onNameChanged(String name) {
                ((CreateGoalPresenter) CreateGoalActivity.this.presenterHolder.presenter).goalName = name;
            }

            @Override
            public void onCategorySelected(GoalCategory goalCategory) {
                CreateGoalPresenter presenter = (CreateGoalPresenter) CreateGoalActivity.this.presenterHolder.presenter;
                // The analytics event fires only when a category was already chosen, so the first
                // pick is not tracked. For example, null then SAVINGS sends nothing, and a later
                // change to TRAVEL sends TRAVEL's code.
                if (presenter.goalCategory != null) {
                    String categoryCode;
                    // A null category or a null code is tracked as an empty string.
                    if (goalCategory == null || (categoryCode = goalCategory.code) == null) {
                        categoryCode = "";
                    }
                    AnalyticsManager analyticsManager = presenter.analyticsManager;
                    Intrinsics.checkParameterIsNotNull(categoryCode, "goalCategory");
                    Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                    // Sends the "goal category" event with a single cd.goalCategory parameter.
                    analyticsManager.trackEvent("goal category", CollectionUtils.toMap(new Pair[]{new Pair<>("cd.goalCategory", categoryCode)}));
                }
                presenter.goalCategory = goalCategory;
            }

            @Override
            public void onAmountChanged(BigDecimal amount) {
                ((CreateGoalPresenter) CreateGoalActivity.this.presenterHolder.presenter).targetAmount = amount;
            }

            @Override
            public void onValidityChanged(boolean valid) {
                BasePresenter presenter = (CreateGoalPresenter) CreateGoalActivity.this.presenterHolder.presenter;
                if (presenter == null) {
                    throw null;
                }
                // Form validity sets the CTA state: valid gives NORMAL and invalid gives DISABLED,
                // applied through the presenter's attached view and skipped if none is attached.
                ButtonState state = valid ? ButtonState.NORMAL : ButtonState.DISABLED;
                CreateGoalView view = (CreateGoalView) presenter.getView();
                if (view != null) {
                    view.setViewState(state);
                }
            }
        });
        // The fields are reset to nulls only after the listener is attached, so any callbacks the
        // reset fires reach the presenter.
        editGoalInfoView.updateFields(null, null, null);
    }

    @Override
    public void closeScreen() {
        // Goes through finish so that the static component is cleared as well.
        finish();
    }

    @Override
    public void showSessionError() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = getString(ca.pcfinancial.bank.R.string.er_60_01_002_title);
        // The message joins the body text and the er_60_01_002_rn string with a single space, and
        // toStringBuilder takes the title together with its null-check label.
        String sb = AppUtils.toStringBuilder(title, "getString(R.string.er_60_01_002_title)").append(getString(ca.pcfinancial.bank.R.string.er_60_01_002_body)).append(" ").append(getString(ca.pcfinancial.bank.R.string.er_60_01_002_rn)).toString();
        String cta = getString(ca.pcfinancial.bank.R.string.er_60_01_002_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_60_01_002_cta)");
        DialogHelper.showDialogWithDefaults(dialogHelper, this, title, sb, cta, null, false, null, false, 240);
    }

    @Override
    public void showAccountTooltip() {
        // Shows the account tooltip as a bottom sheet on the support fragment manager.
        String title = getString(ca.pcfinancial.bank.R.string.create_goal_choose_an_account_tooltip_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.creat\u2026an_account_tooltip_title)");
        String message = getString(ca.pcfinancial.bank.R.string.create_goal_choose_an_account_tooltip);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.creat\u2026hoose_an_account_tooltip)");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        TooltipBottomSheet.show(title, message, supportFragmentManager);
    }

    @Override
    public void showTwoFaPrompt() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = getString(ca.pcfinancial.bank.R.string.er_60_01_003_title);
        // Built the same way as the session error, with the er_60_01_003 strings.
        String sb = AppUtils.toStringBuilder(title, "getString(R.string.er_60_01_003_title)").append(getString(ca.pcfinancial.bank.R.string.er_60_01_003_body)).append(" ").append(getString(ca.pcfinancial.bank.R.string.er_60_01_003_rn)).toString();
        String cta = getString(ca.pcfinancial.bank.R.string.er_60_01_003_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_60_01_003_cta)");
        DialogHelper.showDialogWithDefaults(dialogHelper, this, title, sb, cta, null, false, null, false, 240);
    }

    @Override
    public void setStep(int resultCode) {
        // Only records the activity result code; the screen stays open until finish runs.
        setResult(resultCode);
    }

    @Override
    public void setViewState(ButtonState state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        ((CTAButton) findCachedViewById(ViewIds.create_goal_cta)).setState(state);
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedViewById(int id) {
        // The map is created lazily, so the first lookup on any path builds it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        // The layout whose views the ViewIds lookups in this class refer to.
        return ca.pcfinancial.bank.R.layout.activity_create_goal;
    }

    /** The accounts did not load: the spinner goes and the error view with its retry shows. */
    @Override
    public void showError() {
        hideLoading();
        // Shows the error view directly, the same step showErrorView takes, after the spinner has
        // been hidden.
        findCachedViewById(ViewIds.create_goal_error_view).setVisibility(View.VISIBLE);
    }
}
