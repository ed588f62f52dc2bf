/*
 * Shows one savings goal's detail screen and carries out its actions. The activity is the passive
 * view for GoalDetailPresenter: the presenter calls the show and hide methods here to toggle views
 * and to launch the edit, close, withdraw, move-money, transaction search and photo-terms screens.
 * The goal arrives as a GoalData parcel built by createIntent, and onPostCreate hands it to the
 * presenter. That must happen before any menu choice, back press or activity result reads the
 * presenter's goalData. The goal menu and the image options sheet both report back through
 * onItemSelected, which tells them apart by tag. App.documentStore is shared state:
 * createPresenter builds the presenter from it, onCreate checks it, and finish clears it when this
 * screen began the goals flow.
 */
package com.garvolia.phoenix.goals.detail;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;
import com.garvolia.phoenix.goals.close.CloseGoalActivity;
import com.garvolia.phoenix.goals.edit.EditGoalActivity;
import com.garvolia.phoenix.goals.transactions.search.host.SearchGoalTransactionsHostActivity;
import com.garvolia.phoenix.movemoney.enteramount.MoveMoneyEnterAmountActivity;
import com.garvolia.phoenix.movemoney.home.MoveMoneyHomeActivity;
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView.AccountData;
import com.garvolia.phoenix.ui.ImageCTAButton;
import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;
import com.garvolia.phoenix.ui.PercentageView;
import com.garvolia.phoenix.ui.SchedulePendingView;
import com.garvolia.phoenix.ui.UpsellView;

import app.ids.ViewIds;
import app.ui.common.ImageCtaButtonType;
import app.ui.common.TooltipBottomSheet;
import e.a.a.f.goal.GoalData;
import app.goals.request.DeleteGoalImageRequest;
import app.goals.request.GoalDetailsRequest;
import app.goals.request.GoalImageUploadRequest;
import app.goals.request.PostedPendingTransactionsRequest;
import app.goals.request.UploadGoalImage;
import app.presenter.BaseActivity;
import app.mvp.lifecycle.Presenter;
import app.goal.edit.GoalDetailPresenter;
import app.goal.edit.GoalEditView;
import app.goal.edit.GoalImageManager;
import app.goal.edit.GoalImageType;
import app.goal.edit.GoalMenuItem;
import app.goal.edit.PhotoChangeOption;
import app.di.markers.AppComponent.GoalsManagerFactory;
import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.dashboard.model.GoalCategory;
import app.dashboard.model.GoalCategoryUpsell;
import app.dashboard.model.GoalDetailTransaction;
import app.profile.AccountAction;
import app.ui.bottomsheet.BottomSheetListDialog;
import app.ui.bottomsheet.BottomSheetListItem;
import app.ui.bottomsheet.OnItemSelectedListener;
import terms.consent.TermsAndConditionsData;
import app.util2.ExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoalDetailsActivity extends BaseActivity<GoalEditView, GoalDetailPresenter> implements GoalEditView, OnItemSelectedListener {
    /**
     * Created on first use by _$_findCachedViewById and maps a view id to the View found for it,
     * so each id present in the layout is searched only once per activity instance.
     */
    public HashMap _$_findViewCache;
    /**
     * Stays false until onPostCreate reads it from the launch intent; finish reads it to decide
     * whether App.documentStore is cleared when this screen closes.
     */
    public boolean isStartOfGoalsFlow;
    /**
     * False until showEmptyState sets it; onCreateOptionsMenu inflates the goal options menu only
     * when it is true, so before that the screen has no options icon.
     */
    public boolean showOptionsMenu;

    /**
     * The two extra keys must match the ones onPostCreate reads back. Renaming one side alone
     * leaves the presenter's goalData unset and the flow flag false.
     */
    public static final Intent createIntent(Context context, GoalData detailsData, boolean isStartOfGoalsFlow) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(detailsData, "detailsData");
        Intent intent = new Intent(context, GoalDetailsActivity.class);
        intent.putExtra("intent_extra_key_data", detailsData);
        intent.putExtra("KEY_IS_START_OF_GOALS_FLOW", isStartOfGoalsFlow);
        return intent;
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
    public int getLayoutId() {
        return R.layout.activity_goal_details;
    }

    @Override
    public Presenter createPresenter() {
        // The shared App.documentStore is cast on the assumption that it holds a
        // GoalsManagerFactory. If finish has already cleared it to null, the first dereference
        // below throws NullPointerException.
        GoalsManagerFactory statusFactory = (GoalsManagerFactory) App.documentStore;
        // Every request is built from the same component providers, but the argument order
        // differs. The three image requests take chat use case, gson, logger, clock and config,
        // while GoalDetailsRequest and PostedPendingTransactionsRequest take the logger before
        // gson. A constructor call copied from one group to the other must keep its own order.
        return new GoalDetailPresenter(new GoalImageManager(statusFactory.appComponent.bannerUseCase.get(), new GoalImageUploadRequest(statusFactory.appComponent.chatUseCase.get(), statusFactory.appComponent.gson.get(), statusFactory.appComponent.loggerProvider.get(), statusFactory.appComponent.clockProvider.get(), statusFactory.appComponent.appConfig.get()), new UploadGoalImage(statusFactory.appComponent.chatUseCase.get(), statusFactory.appComponent.gson.get(), statusFactory.appComponent.loggerProvider.get(), statusFactory.appComponent.clockProvider.get(), statusFactory.appComponent.appConfig.get()), new DeleteGoalImageRequest(statusFactory.appComponent.chatUseCase.get(), statusFactory.appComponent.gson.get(), statusFactory.appComponent.loggerProvider.get(), statusFactory.appComponent.clockProvider.get(), statusFactory.appComponent.appConfig.get()), new GoalDetailsRequest(statusFactory.appComponent.chatUseCase.get(), statusFactory.appComponent.loggerProvider.get(), statusFactory.appComponent.gson.get(), statusFactory.appComponent.clockProvider.get(), statusFactory.appComponent.appConfig.get()), new PostedPendingTransactionsRequest(statusFactory.appComponent.chatUseCase.get(), statusFactory.appComponent.loggerProvider.get(), statusFactory.appComponent.gson.get(), statusFactory.appComponent.clockProvider.get(), statusFactory.appComponent.appConfig.get())), statusFactory.appComponent.sessionManager.get(), statusFactory.appComponent.applicationContextProvider.get(), statusFactory.statusProvider.get(), statusFactory.appComponent.httpClientProvider.get(), statusFactory.appComponent.dashboardPresenter.get(), statusFactory.appComponent.featureFlags.get(), statusFactory.appComponent.sessionStore.get());
    }

    /**
     * Returns the view for an id and remembers it in the map. A null result is stored as well, but
     * the null check below treats it as a miss, so an id absent from the layout is searched again
     * on every call. showCount and showPhotoPicker rely on that null.
     */
    public View _$_findCachedViewById(int i) {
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

    /**
     * Makes the completion background and text visible after delayInMillis; showGoalNameDialog
     * hides the same pair. new Handler() binds to the calling thread's looper, so this must be
     * called from a thread that has one, such as the main thread.
     */
    @Override
    public void showDate(long delayInMillis) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                View background = GoalDetailsActivity.this._$_findCachedViewById(ViewIds.goal_completion_background);
                Intrinsics.checkNotNullExpressionValue(background, "goal_completion_background");
                CollectionUtils.show(background);
                TextView textView = (TextView) GoalDetailsActivity.this._$_findCachedViewById(ViewIds.goal_completion_text);
                Intrinsics.checkNotNullExpressionValue(textView, "goal_completion_text");
                CollectionUtils.show(textView);
            }
        }, delayInMillis);
    }

    /**
     * Shows the transactions group and rebuilds its rows from scratch. removeAllViews runs first,
     * so repeated calls replace the rows rather than append to them. An empty list leaves the
     * group visible with no rows; the "no activity" text is toggled separately by hideNameField
     * and showDiscardWarning.
     */
    @Override
    public void showAccounts(List<GoalDetailTransaction> goalAccountTransactionsList) {
        Intrinsics.checkNotNullParameter(goalAccountTransactionsList, "goalAccountTransactionsList");
        Group group = (Group) _$_findCachedViewById(ViewIds.goal_detail_transactions_group);
        Intrinsics.checkNotNullExpressionValue(group, "goal_detail_transactions_group");
        CollectionUtils.show(group);
        ((LinearLayout) _$_findCachedViewById(ViewIds.goal_detail_transactions_layout)).removeAllViews();
        for (GoalDetailTransaction goalDetailTransaction : goalAccountTransactionsList) {
            // Inflating with attachToRoot false gives the row the container's layout params
            // without adding it, so the addView at the end of the loop adds each row exactly once.
            View inflate = LayoutInflater.from(this).inflate(R.layout.goal_transaction_item, (LinearLayout) _$_findCachedViewById(ViewIds.goal_detail_transactions_layout), false);
            View findViewById = inflate.findViewById(R.id.goal_transaction_item_date);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<TextVi\u2026al_transaction_item_date)");
            ((TextView) findViewById).setText(goalDetailTransaction.transactionDate);
            TextView textView = (TextView) inflate.findViewById(R.id.goal_transaction_item_amount);
            textView.setText(goalDetailTransaction.formattedTransactionAmount);
            Intrinsics.checkNotNullExpressionValue(textView, "this");
            // transactionAmountColor is a color resource id, not a color value; it is resolved
            // here against the row's context.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), goalDetailTransaction.transactionAmountColor));
            ((LinearLayout) _$_findCachedViewById(ViewIds.goal_detail_transactions_layout)).addView(inflate);
        }
    }

    /**
     * Fills the upsell banner from the category's string and drawable resource ids and then shows
     * it. The upsell link text and the URL it opens are two separate resources, upsellMessageRes
     * and upsellLinkRes.
     */
    @Override
    public void showMode(final GoalCategoryUpsell goalUpsell) {
        Intrinsics.checkNotNullParameter(goalUpsell, "goalUpsell");
        UpsellView upsell = (UpsellView) _$_findCachedViewById(ViewIds.upsell);
        String string = getString(goalUpsell.labelRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(goalUpsell.textTitle)");
        upsell.setTitle(string);
        String upsellMessage = getString(goalUpsell.upsellMessageRes);
        Intrinsics.checkNotNullExpressionValue(upsellMessage, "getString(goalUpsell.textLink)");
        upsell.setLink(upsellMessage);
        Drawable drawable = upsell.getResources().getDrawable(goalUpsell.iconRes, null);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(goalUpsell.image, null)");
        upsell.setImage(drawable);
        // Opens the upsell link when the link text is tapped.
        final class UpsellLinkAction extends Lambda<Unit> implements Function0<Unit> {
            /**
             * Runs on each tap of the link; the URL string is looked up again at that moment and
             * passed to ExtensionsKt.openUrl.
             */
            @Override
            public Unit invoke() {
                Activity activity = GoalDetailsActivity.this;
                String link = activity.getString(goalUpsell.upsellLinkRes);
                Intrinsics.checkNotNullExpressionValue(link, "getString(goalUpsell.link)");
                ExtensionsKt.openUrl(activity, link);
                return Unit.INSTANCE;
            }

            /**
             * The arity 0 given to Lambda matches Function0, which takes no arguments.
             */
            public UpsellLinkAction() {
                super(0);
            }
        }
        // The link action is attached before the banner is made visible.
        upsell.setLinkListener(new UpsellLinkAction());
        CollectionUtils.show(upsell);
    }

    /**
     * Opens the photo terms screen for an ADD_PROFILE_IMG consent. onActivityResult calls this
     * with 124, so the result returns there and starts the upload with the consent the terms
     * screen sends back.
     */
    @Override
    public void showBadge(int requestCode) {
        startActivityForResult(TermsAndConditionsActivity.createIntent(this, new TermsAndConditionsData(R.string.photo_terms_title, R.string.photo_terms_header, R.string.photo_terms_download_link, R.string.photo_terms_agree_label, R.string.photo_terms_cta, Boolean.TRUE, ConsentJO.CodeEnum.ADD_PROFILE_IMG, null, false, 384)), requestCode);
    }

    /**
     * Opens the scheduled and pending screen for the given account id.
     */
    @Override
    public void showMessage(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        startActivity(ScheduledPendingActivity.Companion.createIntent(this, accountId));
    }

    /**
     * Hides the "no activity" text that hideNameField shows.
     */
    @Override
    public void showDiscardWarning() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.goal_detail_transactions_no_activity);
        Intrinsics.checkNotNullExpressionValue(textView, "goal_detail_transactions_no_activity");
        CollectionUtils.hide(textView);
    }

    /**
     * Sets the right CTA's type and click action and makes it visible. onCreate hides this button,
     * so it stays hidden until this method is called. The listener receives both the type and the
     * action.
     */
    @Override
    public void showSortDialog(ImageCtaButtonType ctaType, Function0<Unit> clickListener) {
        Intrinsics.checkNotNullParameter(ctaType, "ctaType");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        ImageCTAButton imageCTAButton = (ImageCTAButton) _$_findCachedViewById(ViewIds.dual_cta_right_button);
        imageCTAButton.setButtonType(ctaType);
        imageCTAButton.setOnClickListener(new GoalDetailsActivity$RightCtaClickListener(ctaType, clickListener));
        CollectionUtils.show(imageCTAButton);
    }

    /**
     * Fills the shared info-item row for the goal's account: a fixed title, the nickname as
     * subtitle and the account number as description. The info icon is made visible, and tapping
     * it asks the presenter's current view for the choose-an-account tooltip.
     */
    @Override
    public void showAmountLabel(String nickName, String accountNumber) {
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.goal_detail_account_info);
        View findViewById = _$_findCachedViewById.findViewById(R.id.info_item_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById<TextView>(R.id.info_item_title)");
        ((TextView) findViewById).setText(getString(R.string.this_goal_is_created_under_label));
        ImageView imageView = (ImageView) _$_findCachedViewById.findViewById(R.id.info_item_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // presenterHolder.value is cast and used without a null check, and the tooltip is
                // skipped only when the presenter has no view attached.
                GoalEditView goalEditView = (GoalEditView) ((GoalDetailPresenter) GoalDetailsActivity.this.presenterHolder.value).getView();
                if (goalEditView != null) {
                    goalEditView.showCancelDialog();
                }
            }
        });
        CollectionUtils.show(imageView);
        View subtitleView = _$_findCachedViewById.findViewById(R.id.info_item_value_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "this.findViewById<TextVi\u2026info_item_value_subtitle)");
        ((TextView) subtitleView).setText(nickName);
        TextView textView = (TextView) _$_findCachedViewById.findViewById(R.id.info_item_value_description);
        textView.setText(accountNumber);
        CollectionUtils.show(textView);
    }

    /**
     * Sets the action bar title to the goal name with the back icon. onPostCreate makes the same
     * call with the nickname from GoalData.
     */
    @Override
    public void showSubtitle(String goalName) {
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        ExtensionsKt.setupActionBar(this, goalName, R.drawable.ic_back_pcfred, null);
    }

    /**
     * Hides the completion background and text that showDate reveals.
     */
    @Override
    public void showGoalNameDialog() {
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.goal_completion_background);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "goal_completion_background");
        CollectionUtils.hide(_$_findCachedViewById);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.goal_completion_text);
        Intrinsics.checkNotNullExpressionValue(textView, "goal_completion_text");
        CollectionUtils.hide(textView);
    }

    /**
     * Shows the update image button. showTitle reaches this through the presenter's view once a
     * goal image is on screen.
     */
    @Override
    public void dismissDialog() {
        ImageButton imageButton = (ImageButton) _$_findCachedViewById(ViewIds.goal_detail_update_image_button);
        Intrinsics.checkNotNullExpressionValue(imageButton, "goal_detail_update_image_button");
        CollectionUtils.show(imageButton);
    }

    /**
     * Shows the main detail layout; showDeleteConfirmation hides it.
     */
    @Override
    public void hideKeyboard() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.goal_detail_detail_view);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "goal_detail_detail_view");
        CollectionUtils.show(constraintLayout);
    }

    /**
     * Works like showSortDialog but on the left CTA, and it leaves that button's visibility
     * unchanged.
     */
    @Override
    public void showFilterDialog(ImageCtaButtonType ctaType, Function0<Unit> clickListener) {
        Intrinsics.checkNotNullParameter(ctaType, "ctaType");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        ImageCTAButton imageCTAButton = (ImageCTAButton) _$_findCachedViewById(ViewIds.dual_cta_left_button);
        imageCTAButton.setButtonType(ctaType);
        imageCTAButton.setOnClickListener(new GoalDetailsActivity$LeftCtaClickListener(ctaType, clickListener));
    }

    /**
     * Shows the error layout; hideProgress hides it. Its try-again button is wired in onCreate.
     */
    @Override
    public void showLoading() {
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.goal_detail_error);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "goal_detail_error");
        CollectionUtils.show(_$_findCachedViewById);
    }

    /**
     * Stops the full-screen spinner and hides its overlay, undoing showRetry.
     */
    @Override
    public void showPickerOptions() {
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.goal_detail_loading)).hide();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.goal_detail_loading_parent);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "goal_detail_loading_parent");
        CollectionUtils.hide(frameLayout);
    }

    @Override
    public void hideProgress() {
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.goal_detail_error);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "goal_detail_error");
        CollectionUtils.hide(_$_findCachedViewById);
    }

    /**
     * The overlay is shown before its spinner starts, so the spinner is visible as soon as it
     * runs.
     */
    @Override
    public void showRetry() {
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.goal_detail_loading_parent);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "goal_detail_loading_parent");
        CollectionUtils.show(frameLayout);
        ((LoadingSpinnerFullWhite) _$_findCachedViewById(ViewIds.goal_detail_loading)).show();
    }

    /**
     * Launches the edit-goal screen with the request code it is given. The category travels as its
     * enum ordinal, so the receiving screen must map it back with the same enum order; reordering
     * GoalCategory changes which category is read there. goalTarget may be null and is put as it
     * is.
     */
    @Override
    public void showGoalSummary(String accountId, String goalId, String goalName, GoalCategory goalCategory, String goalTarget, int requestCode) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(goalCategory, "goalCategory");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(goalCategory, "goalCategory");
        Intent intent = new Intent(this, EditGoalActivity.class);
        intent.putExtra("intent_extra_account_id", accountId);
        intent.putExtra("INTENT_KEY_GOAL_ID", goalId);
        intent.putExtra("INTENT_KEY_NAME", goalName);
        intent.putExtra("INTENT_KEY_CATEGORY", goalCategory.ordinal());
        intent.putExtra("INTENT_KEY_GOAL_TARGET", goalTarget);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The image spinner is always hidden first. A non-null string is decoded from Base64 into the
     * image view, and a null one shows the load-failed drawable and leaves imageType unchanged.
     */
    @Override
    public void showTitle(String encodedGoalImage) {
        ((LoadingSpinner) _$_findCachedViewById(ViewIds.goal_detail_image_progress)).hide();
        if (encodedGoalImage != null) {
            ((ImageView) _$_findCachedViewById(ViewIds.goal_detail_image)).setImageBitmap(ExtensionsKt.decodeBase64Bitmap(encodedGoalImage));
            GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
            if (goalDetailPresenter == null) {
                // A missing presenter ends here with a NullPointerException.
                throw null;
            }
            // Marking the image DEFAULT has two effects. A later gallery pick in onActivityResult
            // then asks for photo terms (showBadge(124)) before uploading, and dismissDialog below
            // shows the update image button.
            goalDetailPresenter.imageType = GoalImageType.DEFAULT;
            GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
            if (goalEditView != null) {
                goalEditView.dismissDialog();
            }
            return;
        }
        ((ImageView) _$_findCachedViewById(ViewIds.goal_detail_image)).setImageResource(R.drawable.goal_overview_load_image_failed);
    }

    /**
     * The balance arrives already formatted and is written into the view as it is.
     */
    @Override
    public void showGoalName(String balance) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.goal_detail_balance);
        Intrinsics.checkNotNullExpressionValue(textView, "goal_detail_balance");
        textView.setText(balance);
    }

    /**
     * Opens the move-money home screen for the account, with the request code it is given.
     */
    @Override
    public void showSelectedImage(AccountData accountData, int requestCode) {
        Intrinsics.checkNotNullParameter(accountData, "accountData");
        startActivityForResult(MoveMoneyHomeActivity.launcher.createIntent(this, accountData), requestCode);
    }

    /**
     * Returns the goal id to the caller under the given result code and closes the screen. From
     * onBackPressed, 3 means the presenter flagged a refresh, and the screen closes at once
     * through the overridden finish. Any other code, such as 6, uses finishAfterTransition so the
     * shared-element return transition can play.
     */
    @Override
    public void showStatusMessage(int statusMessage, String goalId) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_GOAL_ID", goalId);
        setResult(statusMessage, intent);
        if (statusMessage == 3) {
            finish();
        } else {
            finishAfterTransition();
        }
    }

    /**
     * Opens transaction search for the goal, passing only its id.
     */
    @Override
    public void showDescription(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        SearchGoalTransactionsHostActivity.Companion companion = SearchGoalTransactionsHostActivity.Companion;
        Intrinsics.checkNotNullParameter(this, "context");
        Intent intent = new Intent(this, SearchGoalTransactionsHostActivity.class);
        intent.putExtra("INTENT_KEY_GOAL_ID", goalId);
        startActivity(intent);
    }

    /**
     * Hides the image spinner and decodes the Base64 image into view. Unlike showTitle, it
     * requires a non-null string and leaves imageType and the update button as they are.
     */
    @Override
    public void showHint(String goalImageBase64) {
        Intrinsics.checkNotNullParameter(goalImageBase64, "goalImageBase64");
        ((LoadingSpinner) _$_findCachedViewById(ViewIds.goal_detail_image_progress)).hide();
        ((ImageView) _$_findCachedViewById(ViewIds.goal_detail_image)).setImageBitmap(ExtensionsKt.decodeBase64Bitmap(goalImageBase64));
    }

    /**
     * Clears App.documentStore only when this screen started the goals flow; otherwise the shared
     * component is kept. After it is cleared, createPresenter and the check in onCreate would hit
     * null. closeScreen and the result-3 path of showStatusMessage both end here.
     */
    @Override
    public void finish() {
        if (this.isStartOfGoalsFlow) {
            App.documentStore = null;
        }
        super.finish();
    }

    /**
     * Shows the saving-type tooltip in a bottom sheet. It is reached from the info icon wired in
     * showAccountName.
     */
    @Override
    public void showSaveButton() {
        String string = getString(R.string.goals_saving_type_tooltip_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.goals\u2026aving_type_tooltip_title)");
        String tooltipText = getString(R.string.goals_saving_type_tooltip);
        Intrinsics.checkNotNullExpressionValue(tooltipText, "getString(R.string.goals_saving_type_tooltip)");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        TooltipBottomSheet.show(string, tooltipText, supportFragmentManager);
    }

    /**
     * Opens the close-goal screen with the whole GoalData, under the same extra key createIntent
     * uses. onItemSelected passes 127, so onActivityResult hands the outcome to the presenter's
     * handleActivityResult.
     */
    @Override
    public void showGoalData(GoalData goalData, int requestCode) {
        Intrinsics.checkNotNullParameter(goalData, "goalData");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(goalData, "goalData");
        Intent intent = new Intent(this, CloseGoalActivity.class);
        intent.putExtra("intent_extra_key_data", goalData);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Fills the saving-type row with a fixed title and the type as subtitle. It shows the info
     * icon, whose tap opens the saving-type tooltip through the presenter's view.
     */
    @Override
    public void showAccountName(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.goal_detail_saving_type);
        View findViewById = _$_findCachedViewById.findViewById(R.id.info_item_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById<TextView>(R.id.info_item_title)");
        ((TextView) findViewById).setText(getString(R.string.goals_saving_type_label));
        ImageView imageView = (ImageView) _$_findCachedViewById.findViewById(R.id.info_item_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoalEditView goalEditView = (GoalEditView) ((GoalDetailPresenter) GoalDetailsActivity.this.presenterHolder.value).getView();
                if (goalEditView != null) {
                    goalEditView.showSaveButton();
                }
            }
        });
        CollectionUtils.show(imageView);
        View subtitleView = _$_findCachedViewById.findViewById(R.id.info_item_value_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "this.findViewById<TextVi\u2026info_item_value_subtitle)");
        ((TextView) subtitleView).setText(type);
    }

    /**
     * setIntent replaces the launch intent with the gallery pick intent. After this, getIntent no
     * longer carries the GoalData or flow-flag extras; onPostCreate has already read them by then.
     * onItemSelected calls this with 3, which onActivityResult treats as a picked image.
     */
    @Override
    public void pickImage(int requestCode) {
        setIntent(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        startActivityForResult(getIntent(), requestCode);
    }

    /**
     * Opens the enter-amount screen in WITHDRAW_GOAL mode, with the goal's account as the source.
     */
    @Override
    public void showAccountImage(AccountData accountData, int requestCode) {
        Intrinsics.checkNotNullParameter(accountData, "accountData");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(accountData, "senderAccountData");
        Intent intent = new Intent(this, MoveMoneyEnterAmountActivity.class);
        intent.putExtra("FROM_ACCOUNT_DATA_BUNDLE_KEY", accountData);
        intent.putExtra("MONEY_FLOW_MODE_BUNDLE_KEY", AccountAction.WITHDRAW_GOAL);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the image options sheet with this activity as its listener. onItemSelected compares
     * its string against this same tag to route the choice through the presenter's editItems.
     */
    @Override
    public void showImageOptions(List<BottomSheetListItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BottomSheetListDialog newInstance = BottomSheetListDialog.newInstance(R.string.select_action_label, data, this);
        newInstance.show(getSupportFragmentManager(), "GOAL_IMAGE_EDIT_BOTTOM_LIST");
    }

    /**
     * Hides the percentage view when the layout has one; showCount fills and shows it.
     */
    @Override
    public void showPhotoPicker() {
        PercentageView percentageView = (PercentageView) _$_findCachedViewById(ViewIds.goal_detail_percentage);
        if (percentageView != null) {
            CollectionUtils.hide(percentageView);
        }
    }

    /**
     * Shows the "no activity" text; showDiscardWarning hides it.
     */
    @Override
    public void hideNameField() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.goal_detail_transactions_no_activity);
        Intrinsics.checkNotNullExpressionValue(textView, "goal_detail_transactions_no_activity");
        CollectionUtils.show(textView);
    }

    /**
     * Hides the main detail layout; hideKeyboard shows it again.
     */
    @Override
    public void showDeleteConfirmation() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.goal_detail_detail_view);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "goal_detail_detail_view");
        CollectionUtils.hide(constraintLayout);
    }

    /**
     * Shows DialogHelper's error dialog, passing null for both of the middle arguments.
     */
    @Override
    public void showErrorMessage() {
        DialogHelper.showErrorDialog(DialogHelper.INSTANCE, this, null, null, 6);
    }

    /**
     * Shows the goal menu sheet. In onItemSelected, any tag other than the image-edit one is
     * treated as a goal menu choice.
     */
    @Override
    public void showImageList(List<BottomSheetListItem> goalMenuItems) {
        Intrinsics.checkNotNullParameter(goalMenuItems, "goalMenuItems");
        BottomSheetListDialog newInstance = BottomSheetListDialog.newInstance(R.string.goal_menu_header, goalMenuItems, this);
        newInstance.show(getSupportFragmentManager(), "GOAL_MENU_BOTTOM_LIST");
    }

    /**
     * Sets the flag before invalidating, so that the onCreateOptionsMenu call the invalidation
     * leads to sees true and inflates the menu.
     */
    @Override
    public void showEmptyState() {
        this.showOptionsMenu = true;
        invalidateOptionsMenu();
    }

    /**
     * Shows the choose-an-account tooltip. It is reached from the account info icon wired in
     * showAccountName.
     */
    @Override
    public void showCancelDialog() {
        String string = getString(R.string.create_goal_choose_an_account_tooltip_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.creat\u2026an_account_tooltip_title)");
        String tooltipText = getString(R.string.create_goal_choose_an_account_tooltip);
        Intrinsics.checkNotNullExpressionValue(tooltipText, "getString(R.string.creat\u2026hoose_an_account_tooltip)");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        TooltipBottomSheet.show(string, tooltipText, supportFragmentManager);
    }

    /**
     * Only the positive button acts: it calls deleteGoalImage on the presenter. The negative
     * button uses the shared CancelListener. onItemSelected reaches this dialog through the
     * image-edit sheet's second option.
     */
    @Override
    public void showLoadingDialog() {
        DialogHelper instance = DialogHelper.INSTANCE;
        String string = getString(R.string.er_15_123_title);
        String body = getString(R.string.er_15_123_body);
        Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.er_15_123_body)");
        String positiveText = getString(R.string.er_15_123_cta_2);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(R.string.er_15_123_cta_2)");
        String negativeText = getString(R.string.er_15_123_cta_1);
        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(R.string.er_15_123_cta_1)");
        instance.showTwoButtonDialog(this, string, body, positiveText, negativeText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                ((GoalDetailPresenter) GoalDetailsActivity.this.presenterHolder.value).deleteGoalImage();
            }
        }, GoalDetailsActivity$CancelListener.INSTANCE);
    }

    /**
     * Starts the image spinner; showTitle, showHint and hideLoading stop it.
     */
    @Override
    public void showCloseSuccess() {
        ((LoadingSpinner) _$_findCachedViewById(ViewIds.goal_detail_image_progress)).show();
    }

    /**
     * A null percentage hides the target line. Otherwise the line is shown, with the
     * of_number_goals_account text and the percentage passed through replaceBraces.
     */
    @Override
    public void showError(String percentage) {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.goal_detail_target);
        if (percentage != null) {
            CollectionUtils.show(textView);
            String string = getString(R.string.of_number_goals_account);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.of_number_goals_account)");
            textView.setText(ExtensionsKt.replaceBraces(string, new String[]{percentage}));
            return;
        }
        CollectionUtils.hide(textView);
    }

    /**
     * Fills the creation-date row with the date as subtitle and hides its info icon; no click
     * listener is set on it.
     */
    @Override
    public void showNameError(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        View _$_findCachedViewById = _$_findCachedViewById(ViewIds.goal_detail_creation_date);
        View findViewById = _$_findCachedViewById.findViewById(R.id.info_item_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "this.findViewById<TextView>(R.id.info_item_title)");
        ((TextView) findViewById).setText(getString(R.string.goal_creation_date_label));
        View imageView = _$_findCachedViewById.findViewById(R.id.info_item_icon);
        Intrinsics.checkNotNullExpressionValue(imageView, "this.findViewById<ImageView>(R.id.info_item_icon)");
        CollectionUtils.hide(imageView);
        View subtitleView = _$_findCachedViewById.findViewById(R.id.info_item_value_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "this.findViewById<TextVi\u2026info_item_value_subtitle)");
        ((TextView) subtitleView).setText(date);
    }

    /**
     * Passes count to PercentageView.show$default; nothing happens when the layout has no
     * percentage view.
     */
    @Override
    public void showCount(int count) {
        PercentageView percentageView = (PercentageView) _$_findCachedViewById(ViewIds.goal_detail_percentage);
        if (percentageView != null) {
            PercentageView.show$default(percentageView, count, false, 2);
        }
    }

    /**
     * Confirms a photo change with a snackbar on the root view.
     */
    @Override
    public void showUpdateSuccess() {
        ViewGroup viewGroup = this.rootView;
        Intrinsics.checkNotNullExpressionValue(viewGroup, "this.rootView");
        String string = getResources().getString(R.string.success_photo_goals_success_toast);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026hoto_goals_success_toast)");
        app.dashboard.model.SnackbarsKt.showSnackbar(viewGroup, string);
    }

    /**
     * Handles choices from both bottom sheets, using the string as the sheet's tag and i as the
     * index into the list the presenter built for that sheet. A null tag does nothing. Each branch
     * acts on the chosen enum constant's ordinal, not on its place in the sheet. An index past the
     * list's end throws IndexOutOfBoundsException from get.
     */
    @Override
    public void onItemSelected(int i, String str) {
        // Null is the target passed on for a goal that has no target amount (see the edit branch
        // below).
        String noTargetAmount = null;
        if (str != null) {
            GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
            if (goalDetailPresenter != null) {
                if (Intrinsics.areEqual(str, "GOAL_IMAGE_EDIT_BOTTOM_LIST")) {
                    // The image-edit branch: ordinal 0 opens the gallery with request 3, ordinal 1
                    // asks for confirmation before deleting the image, and any other ordinal does
                    // nothing.
                    List<PhotoChangeOption> list = goalDetailPresenter.editItems;
                    if (list != null) {
                        int ordinal = list.get(i).ordinal();
                        if (ordinal == 0) {
                            GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                            if (goalEditView != null) {
                                goalEditView.pickImage(3);
                            }
                        } else if (ordinal == 1) {
                            GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                            if (goalEditView != null) {
                                goalEditView.showLoadingDialog();
                            }
                        }
                    } else {
                        // An unset editItems throws Kotlin's uninitialized-property error instead
                        // of ignoring the tap.
                        Intrinsics.throwUninitializedPropertyAccessException("editItems");
                        throw null;
                    }
                    return;
                }
                // Every tag other than the image-edit one reaches this goal-menu branch, including
                // the tag openEditGoal passes.
                List<GoalMenuItem> goalItems = goalDetailPresenter.goalItems;
                if (goalItems != null) {
                    // Ordinal 0 opens the edit screen (125), 1 opens the close screen (127), and 2
                    // opens withdraw (75); other ordinals do nothing. For example, with goalItems
                    // built as EDIT, CLOSE, CANCEL and i = 1, the branch taken is decided by
                    // CLOSE's ordinal.
                    int ordinal = goalItems.get(i).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                AccountData accountData = goalDetailPresenter.accountImageData;
                                // Without account data, the withdraw choice is dropped silently.
                                if (accountData != null) {
                                    GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                                    if (goalEditView != null) {
                                        goalEditView.showAccountImage(accountData, 75);
                                    }
                                }
                            }
                        } else {
                            GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                            if (goalEditView != null) {
                                GoalData goalData = goalDetailPresenter.goalData;
                                if (goalData != null) {
                                    goalEditView.showGoalData(goalData, 127);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        // Until the presenter holds goal details, the edit choice does nothing.
                        GoalDetailsResponseJO goalDetailsResponseJO = goalDetailPresenter.goalDetails;
                        if (goalDetailsResponseJO != null) {
                            GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                            if (goalEditView != null) {
                                String accountId = goalDetailsResponseJO.getAccountId();
                                Intrinsics.checkNotNullExpressionValue(accountId, "it.accountId");
                                String goalId = goalDetailsResponseJO.getGoalId();
                                Intrinsics.checkNotNullExpressionValue(goalId, "it.goalId");
                                GoalData goalData = goalDetailPresenter.goalData;
                                if (goalData != null) {
                                    GoalCategory category = goalData.category;
                                    String goalName = goalDetailsResponseJO.getGoalName();
                                    Intrinsics.checkNotNullExpressionValue(goalName, "it.goalName");
                                    BigDecimal targetAmount = goalDetailsResponseJO.getTargetAmount();
                                    // the target as a user reads it, in dollars and cents: a
                                    // BigDecimal of 1.5E+3 is passed as "1500.00". A missing target
                                    // is passed as null.
                                    editGoalSummary(goalEditView, accountId, goalId, goalName, category,
                                            targetAmount != null ? targetAmount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() : noTargetAmount);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("goalItems");
                    throw null;
                }
            } else {
                // A missing presenter ends here with a NullPointerException.
                throw null;
            }
        }
    }

    /**
     * Fixes the edit screen's request code at 125, so every edit launched from the menu uses the
     * same code.
     */
    private static void editGoalSummary(GoalEditView goalEditView, String accountId, String goalId, String goalName, GoalCategory category, String goalTarget) {
        goalEditView.showGoalSummary(accountId, goalId, goalName, category, goalTarget, 125);
    }

    /**
     * Only request codes 3, 124, 125, 127, 74 and 75 are handled below; any other code reaches only
     * the superclass. Checked exceptions
     * from opening or copying the picked image are rethrown unchanged through rethrow, so this
     * method needs no throws clause.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 3 and 124 go through the image path below. Code 127 is handed to the
        // presenter's handleActivityResult whatever its result code. Every other code stops after
        // super.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 3: image picked from the gallery, 124: photo terms accepted, 125: goal edited, 127: goal closed,
            // 74/75: money moved in or out of the goal (the presenter reloads it).
            if (requestCode == 3 || requestCode == 124) {
                // The array stays null when there is no data, no URI, or no stream from the
                // resolver; for code 3, a null array means the pick is ignored.
                byte[] bArr = null;
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        ContentResolver contentResolver = getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                        Intrinsics.checkNotNullParameter(imageUri, "$this$toBytes");
                        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
                        InputStream openInputStream = contentResolver.openInputStream(imageUri);
                        if (openInputStream != null) {
                            Intrinsics.checkParameterIsNotNull(openInputStream, "$this$readBytes");
                            try {
                                // The buffer starts at 8192 bytes, or at the stream's available()
                                // estimate if that is larger. copyTo then moves 8192-byte chunks,
                                // so a 20000-byte image takes three reads of 8192, 8192 and 3616
                                // bytes. The finally closes the stream even when copying throws.
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, openInputStream.available()));
                                kotlin.io.ByteStreamsKt.copyTo(openInputStream, byteArrayOutputStream, 8192);
                                bArr = byteArrayOutputStream.toByteArray();
                                Intrinsics.checkExpressionValueIsNotNull(bArr, "buffer.toByteArray()");
                            } finally {
                                openInputStream.close();
                            }
                        }
                    }
                }
                // Only RESULT_OK or a result code of 3 counts as success. Anything else, such as a
                // cancelled pick or declined terms, leaves the presenter untouched.
                boolean z = true;
                if (!(resultCode == RESULT_OK || resultCode == 3)) {
                    z = false;
                }
                ConsentJO consentJO = null;
                if (data != null) {
                    // The consent is read whenever data exists, but only the 124 branch uses it.
                    consentJO = TermsAndConditionsActivity.getConsent(data);
                }
                GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
                if (goalDetailPresenter != null) {
                    if (z) {
                        // 124 returns from the photo terms screen, and the upload starts with the
                        // returned consent.
                        if (requestCode == 124) {
                            GoalData goalData = goalDetailPresenter.goalData;
                            if (goalData != null) {
                                goalDetailPresenter.uploadGoalImage(goalData.goalId, consentJO);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                        } else if (requestCode == 3 && bArr != null) {
                            // The bytes are stored on the presenter before the branch, so they are
                            // kept whether the terms screen is opened or the upload starts now.
                            goalDetailPresenter.imageBytes = bArr;
                            // When the image is marked DEFAULT (as showTitle does), photo terms
                            // are asked for first and the upload waits for the 124 result.
                            // Otherwise the upload starts at once with no consent.
                            if (goalDetailPresenter.imageType == GoalImageType.DEFAULT) {
                                GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                                if (goalEditView != null) {
                                    goalEditView.showBadge(124);
                                    return;
                                }
                                return;
                            }
                            GoalData goalData = goalDetailPresenter.goalData;
                            if (goalData != null) {
                                goalDetailPresenter.uploadGoalImage(goalData.goalId, null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                        }
                    }
                } else {
                    throw null;
                }
            } else if (requestCode == 127) {
                ((GoalDetailPresenter) this.presenterHolder.value).handleActivityResult(requestCode, resultCode);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs after onCreate. It needs the launch intent's extras, so it must run before pickImage
     * replaces that intent.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A missing extra reads as false, so finish then keeps App.documentStore.
        this.isStartOfGoalsFlow = getIntent().getBooleanExtra("KEY_IS_START_OF_GOALS_FLOW", false);
        // Without GoalData, the title and update button are left alone and the presenter's
        // goalData stays unset. Later back presses and menu choices then throw Kotlin's
        // uninitialized-property error.
        GoalData goalData = (GoalData) getIntent().getParcelableExtra("intent_extra_key_data");
        if (goalData != null) {
            ExtensionsKt.setupActionBar(this, goalData.nickName, R.drawable.ic_back_pcfred, null);
            GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
            if (goalDetailPresenter != null) {
                Intrinsics.checkNotNullParameter(goalData, "data");
                // From here on, the presenter's goalData supplies the goal id for uploads, back
                // results and the close screen.
                goalDetailPresenter.goalData = goalData;
                ((ImageButton) _$_findCachedViewById(ViewIds.goal_detail_update_image_button)).setOnClickListener(new GoalDetailsActivity$PostCreateClickListener(0, this));
            } else {
                throw null;
            }
        }
        ((SchedulePendingView) _$_findCachedViewById(ViewIds.goal_detail_schedule_pending)).setOnClickListener(new GoalDetailsActivity$PostCreateClickListener(1, this));
    }

    /**
     * Sets up the shared-element enter transition and its listener, checks that the goals
     * component still exists, then wires the try-again and view-transactions clicks. The right CTA
     * stays hidden until showSortDialog shows it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // One factory builds the enter transition and is also handed to the transition listener.
        GoalDetailsActivity$TransitionFactory transitionFactory = new GoalDetailsActivity$TransitionFactory(this);
        window.setSharedElementEnterTransition(transitionFactory.createTransition(true));
        window.getSharedElementEnterTransition().addListener(new GoalDetailsActivity$TransitionListener(window, transitionFactory));
        // A cleared App.documentStore throws NullPointerException here, so this screen cannot
        // start without the goals component.
        if ((GoalsManagerFactory) App.provideDocumentStore() == null) {
            throw null;
        }
        ((Button) _$_findCachedViewById(ViewIds.buttonTryAgain)).setOnClickListener(new GoalDetailsActivity$CreateClickListener(0, this));
        ((TextView) _$_findCachedViewById(ViewIds.goal_detail_view_transactions)).setOnClickListener(new GoalDetailsActivity$CreateClickListener(1, this));
        ImageCTAButton imageCTAButton = (ImageCTAButton) _$_findCachedViewById(ViewIds.dual_cta_right_button);
        Intrinsics.checkNotNullExpressionValue(imageCTAButton, "dual_cta_right_button");
        CollectionUtils.hide(imageCTAButton);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning the flag means no menu is shown at all until showEmptyState has set it.
        if (this.showOptionsMenu) {
            getMenuInflater().inflate(R.menu.menu_goals_options, menu);
        }
        return this.showOptionsMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The up arrow goes through onBackPressed, so it sets the same result as the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (itemId == R.id.menu_item_goal_options) {
            GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
            // Before the goal details have loaded, the options item shows nothing and only falls
            // through to super.
            if (goalDetailPresenter.goalDetails != null) {
                // A fully funded goal gets EDIT, WITHDRAW, CANCEL, and any other goal gets EDIT,
                // CLOSE, CANCEL. onItemSelected looks up the chosen index in this same list, so
                // the list must not change while the sheet is open.
                goalDetailPresenter.goalItems = goalDetailPresenter.isFullyFunded() ? CollectionUtils.listOf(GoalMenuItem.EDIT, GoalMenuItem.WITHDRAW, GoalMenuItem.CANCEL) : CollectionUtils.listOf(GoalMenuItem.EDIT, GoalMenuItem.CLOSE, GoalMenuItem.CANCEL);
                GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
                if (goalEditView != null) {
                    List<GoalMenuItem> list = goalDetailPresenter.goalItems;
                    if (list != null) {
                        ArrayList<BottomSheetListItem> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                        for (GoalMenuItem menuItem : list) {
                            arrayList.add(menuItem.menuItem);
                        }
                        goalEditView.showImageList(arrayList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("goalItems");
                        throw null;
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
        // The caller receives 3 when the presenter flagged a refresh and 6 otherwise;
        // showStatusMessage treats 3 as an immediate finish. Back never calls super.onBackPressed,
        // and it does nothing when the presenter has no view attached.
        int i = goalDetailPresenter.refreshRequired ? 3 : 6;
        GoalEditView goalEditView = (GoalEditView) goalDetailPresenter.getView();
        if (goalEditView != null) {
            GoalData goalData = goalDetailPresenter.goalData;
            if (goalData != null) {
                goalEditView.showStatusMessage(i, goalData.goalId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(t) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    // GoalEditView's remaining names.

    @Override
    public void closeScreen() {
        // Goes through the overridden finish, so App.documentStore is cleared when this screen
        // started the goals flow.
        finish();
    }

    /** The image upload failed: its spinner goes. */
    @Override
    public void hideLoading() {
        ((LoadingSpinner) _$_findCachedViewById(ViewIds.goal_detail_image_progress)).hide();
    }

    /** The goal menu's edit item, chosen directly. */
    @Override
    public void openEditGoal() {
        GoalDetailPresenter goalDetailPresenter = (GoalDetailPresenter) this.presenterHolder.value;
        if (goalDetailPresenter != null) {
            // Replaces the menu list with one item, so onItemSelected's lookup of index 0 finds
            // EDIT and follows that constant's ordinal branch. The list built in
            // onOptionsItemSelected is gone until the options item is tapped again. With no
            // presenter, nothing happens.
            goalDetailPresenter.goalItems = CollectionUtils.listOf(GoalMenuItem.EDIT);
            onItemSelected(0, "GOAL_MENU_BOTTOM_LIST");
        }
    }

    /** Money taken out of the goal: the goal reloads when the withdraw screen returns (75), so only the news shows here. */
    @Override
    public void showWithdrawSuccess() {
        // Shows the goal_withdraw_success text in a snackbar on the root view.
        app.dashboard.model.SnackbarsKt.showSnackbar(this.rootView, getString(R.string.goal_withdraw_success));
    }
}
