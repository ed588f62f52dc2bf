/*
 * Drives a goal detail screen: it loads a goal's details and its recent transactions together,
 * turns them into view calls, and manages the goal's picture as either a category image or an
 * uploaded custom one. loadGoalCategory, loadGoalDetails and deleteGoalImage read goalData first
 * and throw if it was never set. imageType records which kind of picture is showing and decides
 * which photo options loadEditItems offers. refreshRequired is set after a picture delete or
 * certain activity results, and makes each later details load write the new name, balance and
 * progress back into the goal overview map, goalData and the account repository. Attaching a view
 * with its first flag set runs loadGoalCategory and then loadGoalDetails(false).
 */
package app.goal.edit;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsManager;
import app.common.ui.AccountNameData;
import app.common.ui.ResourceProvider;
import app.dashboard.model.GoalCategory;
import app.dashboard.model.GoalCategoryUpsell;
import app.dashboard.model.GoalDetailTransaction;
import app.dashboard.model.CollectionUtils;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.GoalTransactionDataSource;
import e.a.a.f.goal.GoalAccountImageData;
import e.a.a.f.goal.GoalData;
import e.a.a.f.goal.GoalListData;
import app.network.interceptor.TwoFactorInterceptor;
import app.goals.request.DeleteGoalImageRequest;
import app.goals.request.GoalDetailsRequest;
import app.goals.request.PostedPendingTransactionsRequest;
import app.goals.request.UploadGoalImage;
import app.goals.request.GoalImageUploadRequest;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.mvp.lifecycle.PresenterHost;
import app.session.LogoutCoordinator;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.api.swagger.models.DocumentIdJO;
import com.garvolia.phoenix.api.swagger.models.GoalDetailsResponseJO;
import com.garvolia.phoenix.api.swagger.models.GoalImageConsentJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeTransactionPostedPendingJO;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedPendingJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.ImageCTAButton;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.MediaType;

import unnamed.GoalDetailClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the AccountImageInteractor, answering image loads and data-source requests with the
 * same GoalImageManager.
 */
public final class GoalDetailPresenter extends TwoFactorPresenter implements AccountImageInteractor {

    /**
     * Looked up by account id for the image data of the goal's account and its parent account, and
     * told the new goal name after a change.
     */
    public final AccountRepository accountSummaryRepository;

    /**
     * Goal overview items keyed by goal id; a refreshing load replaces this goal's entry and then
     * rebuilds goalData from it.
     */
    public final Map<String, GoalListData> goalIdToOverviewItem;

    public final ResourceProvider resourceProvider;

    /**
     * Holds the request commands; each command is a single object kept in a field, so its inputs
     * are set just before each execute.
     */
    public final GoalImageManager goalDetailsInteractor;

    /**
     * Set on each successful details load; null when the repository has no data for the goal's
     * account.
     */
    public AccountImageAndDataView.AccountData accountImageData;

    /**
     * Picture bytes to upload; while this is null, uploadGoalImage only hides the loading
     * indicator.
     */
    public byte[] imageBytes;

    /**
     * The goal this screen shows; read by the load and image steps, and replaced from the overview
     * map after a refreshing load.
     */
    public GoalData goalData;

    /**
     * Details from the last successful load; isFullyFunded and the progress display read it.
     */
    public GoalDetailsResponseJO goalDetails;

    public List<GoalMenuItem> goalItems;

    /**
     * Last computed progress, written by isFullyFunded and by the details load; null when no
     * details exist.
     */
    public Integer progressPercent;

    /**
     * CUSTOM after a custom picture loads or an upload starts, DEFAULT after a delete;
     * loadEditItems uses it to decide whether to offer the default-image option.
     */
    public GoalImageType imageType = GoalImageType.DEFAULT;

    /**
     * Options last offered by loadEditItems, in the same order as the rows shown.
     */
    public List<PhotoChangeOption> editItems;

    /**
     * Set after a picture delete or certain activity results; while true, each details load writes
     * its data back to the overview map, goalData and the account name.
     */
    public boolean refreshRequired;

    public GoalDetailPresenter(
            GoalImageManager goalDetailsInteractor,
            AccountRepository accountSummaryRepository,
            AnalyticsManager analyticsManager,
            Map<String, GoalListData> goalIdToOverviewItem,
            TwoFactorInterceptor twoFAInterceptor,
            LogoutCoordinator sessionInteractor,
            ResourceProvider resourceProvider,
            SettingsStore preferencesStore) {
        // The two-factor interceptor, settings store and logout coordinator go to the two-factor
        // base presenter.
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(goalDetailsInteractor, "goalDetailsInteractor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(goalIdToOverviewItem, "goalIdToOverviewItem");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        this.goalDetailsInteractor = goalDetailsInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.goalIdToOverviewItem = goalIdToOverviewItem;
        this.resourceProvider = resourceProvider;
    }

    @SuppressLint("CheckResult")
    public final void loadGoalCategory() {
        GoalEditView view = (GoalEditView) getView();
        if (view != null) {
            view.clearGoalImage();
        }
        // goalData must be set before this runs; an unset value throws
        // UninitializedPropertyAccessException.
        GoalData data = goalData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String goalId = data.goalId;
        // The image lookup receives the category code; deleteGoalImage passes category.name() to
        // its mapper instead.
        String categoryName = data.category.code;

        // Shows the custom image when one exists, otherwise the category image.
        final class CategoryNameCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                // The first argument says whether a custom image exists and the second carries the
                // image string; the custom branch needs both the flag and a non-null string.
                boolean hasCustomImage = (Boolean) o;
                String image = (String) o1;
                if (hasCustomImage && image != null) {
                    GoalDetailPresenter presenter = GoalDetailPresenter.this;
                    // imageType becomes CUSTOM even when no view is attached, so loadEditItems
                    // still offers the default option; with no view, control falls through to the
                    // category branch, which finds no view either.
                    presenter.imageType = GoalImageType.CUSTOM;
                    GoalEditView customView = (GoalEditView) presenter.getView();
                    if (customView != null) {
                        customView.showHint(image);
                        customView.onCustomImageLoaded();
                        return Unit.INSTANCE;
                    }
                }
                // Reached for a category image, and also when the flag is true but the string is
                // null, in which case showTitle receives null.
                GoalEditView categoryView = (GoalEditView) GoalDetailPresenter.this.getView();
                if (categoryView != null) {
                    categoryView.showTitle(image);
                }
                return Unit.INSTANCE;
            }

            public CategoryNameCallback() {
                // Arity 2 matches the two-argument invoke above.
                super(2);
            }
        }

        CategoryNameCallback callback = new CategoryNameCallback();
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Passes the ids and the callback to the same static helper that loadCategoryImage calls.
        e.f.a.b.e.s.d.a(this, goalId, categoryName, callback);
    }

    /**
     * Recomputes progressPercent from the last stored details as a side effect. With no details
     * yet, the field becomes null and the answer is false. Example: a progress of 100 or 120 gives
     * true, and 99 gives false.
     */
    public final boolean isFullyFunded() {
        GoalDetailsResponseJO goalDetailsResponseJO = this.goalDetails;
        Integer progress;
        if (goalDetailsResponseJO != null) {
            progress = e.f.a.b.e.s.d.a(goalDetailsResponseJO);
        } else {
            progress = null;
        }
        this.progressPercent = progress;
        return progress != null && progress.intValue() >= 100;
    }

    /**
     * Deletes the custom picture and falls back to the category image. The delete command runs
     * with the goal id, its response passes through GoalImageCheckMapper with the goal id and
     * category name, and the reset below runs only when a value is emitted. A failed upload also
     * ends up here.
     */
    @SuppressLint("CheckResult")
    public final void deleteGoalImage() {
        GoalImageManager interactor = this.goalDetailsInteractor;
        GoalData data = goalData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String goalId = data.goalId;
        // category.name() goes to the mapper here, while the category image fetch below uses
        // category.code.
        String goalCategory = data.category.name();
        if (interactor == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(goalCategory, "goalCategory");
        DeleteGoalImageRequest command = interactor.deleteGoalImageCommand;
        if (command == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        // The command is a field of the manager, so its goalId is overwritten on every call and
        // has to be set right before execute.
        command.goalId = goalId;
        io.reactivex.Single result = command.execute().flatMap(new GoalImageCheckMapper(interactor, goalId, goalCategory));
        Intrinsics.checkExpressionValueIsNotNull(result, "deleteGoalImageCommand.a\u2026gory, response)\n        }");
        result.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                GoalDetailPresenter presenter = GoalDetailPresenter.this;
                // Resetting to DEFAULT makes loadEditItems stop offering the default-image option.
                presenter.imageType = GoalImageType.DEFAULT;
                GoalEditView view = (GoalEditView) presenter.getView();
                if (view != null) {
                    view.clearGoalImage();
                }
                GoalTransactionDataSource dataSource = presenter.goalDetailsInteractor;
                GoalData currentData = presenter.goalData;
                if (currentData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // goalData is read again when the value arrives, so a refresh between the request
                // and its answer changes which category is fetched.
                String categoryName = currentData.category.code;
                // GoalNameConsumer casts each emitted item to Pair and shows its second value as
                // the title.
                dataSource.getCategoryImages().fetchCategoryImage(null, categoryName).subscribe(new GoalNameConsumer(presenter));
                // Marks the screen as changed, so the next loadGoalDetails writes fresh name,
                // balance and progress into the overview map and the account repository.
                GoalDetailPresenter.this.refreshRequired = true;
            }
        });
    }

    /**
     * Answers the interface's category image request with the same helper call loadGoalCategory
     * uses, but without clearing the current image or building its own callback.
     */
    @Override
    @SuppressLint("CheckResult")
    public void loadCategoryImage(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        e.f.a.b.e.s.d.a(this, goalId, categoryName, callback);
    }

    /**
     * Fetches goal details and recent transactions together and applies both to the view once both
     * arrive. When reloadGoalImage is true, a successful details load ends with loadGoalCategory.
     * Details that fail or arrive empty show the goal error instead; the transactions result alone
     * does not decide success.
     */
    @SuppressLint("CheckResult")
    public final void loadGoalDetails(final boolean reloadGoalImage) {
        GoalEditView view = (GoalEditView) getView();
        if (view != null) {
            view.hideProgress();
            view.showDeleteConfirmation();
            view.showRetry();
        }
        GoalImageManager interactor = this.goalDetailsInteractor;
        GoalData data = goalData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String goalId = data.goalId;
        if (interactor == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        // Like the other commands, this one lives on the manager, so goalId and maxAmount (3) are
        // set just before execute.
        PostedPendingTransactionsRequest transactionsCommand = interactor.getGoalTransactionsCommand;
        if (transactionsCommand == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        transactionsCommand.goalId = goalId;
        transactionsCommand.maxAmount = 3;
        io.reactivex.Single transactions = transactionsCommand.execute();
        GoalImageManager detailsInteractor = this.goalDetailsInteractor;
        GoalData detailsData = goalData;
        if (detailsData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        String detailsGoalId = detailsData.goalId;
        if (detailsInteractor == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(detailsGoalId, "goalId");
        GoalDetailsRequest detailsCommand = detailsInteractor.getGoalDetailsCommand;
        if (detailsCommand == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(detailsGoalId, "goalId");
        detailsCommand.goalId = detailsGoalId;
        // zip runs the combiner only after both Singles succeed, pairing the details with the
        // transactions; if either Single errors, the combiner does not run and this code touches
        // neither the view nor the state.
        io.reactivex.Single.zip(detailsCommand.execute(), transactions, new BiFunction() {
            @Override
            public Object apply(Object o, Object o1) {
                ApiResult detailsResult = (ApiResult) o;
                ApiResult transactionsResult = (ApiResult) o1;
                Intrinsics.checkParameterIsNotNull(detailsResult, "goalDetailsResponse");
                Intrinsics.checkParameterIsNotNull(transactionsResult, "goalTransactionsResponse");
                // Only a Success with non-null details updates the screen. A Success with a null
                // value and a Failure both go to onGoalDetailsError, and any other result type
                // leaves the view as it is.
                if (detailsResult instanceof ApiResult.Success) {
                    GoalDetailsResponseJO details = (GoalDetailsResponseJO) ((ApiResult.Success) detailsResult).value;
                    if (details != null) {
                        GoalEditView loadedView = (GoalEditView) GoalDetailPresenter.this.getView();
                        if (loadedView != null) {
                            loadedView.hideGoalLoading();
                        }
                        BasePresenter basePresenter = GoalDetailPresenter.this;
                        Integer progress = null;
                        // The labelled block lets a handled transaction list break out and skip
                        // the fallback below. Trace: a Success with an empty list and a view shows
                        // the empty state once; a Success with a null envelope or list falls
                        // through to the same empty state; a transactions Failure skips the block,
                        // so the section is left unchanged.
                        transactionsBlock:
                        {
                            if (transactionsResult instanceof ApiResult.Success) {
                                ListEnvelopeTransactionPostedPendingJO envelope = (ListEnvelopeTransactionPostedPendingJO) ((ApiResult.Success) transactionsResult).value;
                                if (envelope != null) {
                                    List<TransactionPostedPendingJO> transactionList = envelope.getData();
                                    if (transactionList != null) {
                                        Unit shown;
                                        if (transactionList.isEmpty()) {
                                            GoalEditView emptyView = (GoalEditView) basePresenter.getView();
                                            if (emptyView != null) {
                                                emptyView.showNoTransactions();
                                                shown = Unit.INSTANCE;
                                            } else {
                                                shown = null;
                                            }
                                        } else {
                                            GoalEditView listView = (GoalEditView) basePresenter.getView();
                                            if (listView != null) {
                                                Intrinsics.checkParameterIsNotNull(transactionList, "$this$toGoalDetailTransaction");
                                                // Builds one row per transaction, from the
                                                // transaction date run through two static helpers,
                                                // the signed final amount formatted by
                                                // CollectionUtils, and a colour CollectionUtils
                                                // picks from that amount.
                                                ArrayList<GoalDetailTransaction> list = new ArrayList<>(transactionList.size());
                                                for (TransactionPostedPendingJO transaction : transactionList) {
                                                    String transactionDate = transaction.getTransactionDate();
                                                    Intrinsics.checkExpressionValueIsNotNull(transactionDate, "it.transactionDate");
                                                    String date = e.f.a.b.e.s.d.e(e.f.a.b.e.s.d.g(transactionDate));
                                                    Intrinsics.checkParameterIsNotNull(transaction, "$this$getFormattedTransactionAmount");
                                                    BigDecimal signedFinalAmount = transaction.getSignedFinalAmount();
                                                    Intrinsics.checkExpressionValueIsNotNull(signedFinalAmount, "signedFinalAmount");
                                                    String formattedAmount = CollectionUtils.formatAmount(signedFinalAmount, false, 2);
                                                    BigDecimal signedFinalAmount1 = transaction.getSignedFinalAmount();
                                                    Intrinsics.checkExpressionValueIsNotNull(signedFinalAmount1, "it.signedFinalAmount");
                                                    int amountColor = CollectionUtils.getAmountColor(signedFinalAmount1);
                                                    list.add(new GoalDetailTransaction(date, formattedAmount, amountColor));
                                                }
                                                listView.showTransactions(list);
                                            }
                                            // The section is shown after the rows are handed over;
                                            // shown stays null only when no view is attached,
                                            // which sends control to the fallback below.
                                            GoalEditView sectionView = (GoalEditView) basePresenter.getView();
                                            if (sectionView != null) {
                                                sectionView.showTransactionsSection();
                                                shown = Unit.INSTANCE;
                                            } else {
                                                shown = null;
                                            }
                                        }
                                        if (shown != null) {
                                            break transactionsBlock;
                                        }
                                    }
                                }
                                GoalEditView emptyView = (GoalEditView) basePresenter.getView();
                                if (emptyView != null) {
                                    emptyView.showNoTransactions();
                                }
                            }
                        }
                        GoalDetailPresenter presenter = GoalDetailPresenter.this;
                        // This is stored before isFullyFunded and the progress step read it
                        // further down.
                        presenter.goalDetails = details;
                        // After a change, the overview entry for this goal is rebuilt from the
                        // fresh details, so the map holds the new name, formatted balance,
                        // progress, category and raw balance.
                        if (presenter.refreshRequired) {
                            Map<String, GoalListData> overviewItems = presenter.goalIdToOverviewItem;
                            GoalListData overviewItem = overviewItems.get(details.getGoalId());
                            GoalListData updatedItem;
                            if (overviewItem != null) {
                                String goalName = details.getGoalName();
                                Intrinsics.checkExpressionValueIsNotNull(goalName, "goalDetail.goalName");
                                GoalCategory category = e.f.a.b.e.s.d.b(details);
                                Integer goalProgress = e.f.a.b.e.s.d.a(details);
                                BigDecimal balance = details.getBalance();
                                Intrinsics.checkExpressionValueIsNotNull(balance, "goalDetail.balance");
                                BigDecimal displayBalance = details.getBalance();
                                // A null balance becomes zero only for the display string; the raw
                                // balance is passed unchanged as the last field.
                                if (displayBalance == null) {
                                    displayBalance = BigDecimal.ZERO;
                                }
                                Intrinsics.checkExpressionValueIsNotNull(displayBalance, "(goalDetail.balance ?: BigDecimal.ZERO)");
                                updatedItem = GoalListData.copy$default(overviewItem, null, null, null, goalName, e.f.a.b.e.s.d.a(displayBalance, true),
                                        false, goalProgress, null, false, category, balance, 423);
                            } else {
                                updatedItem = null;
                            }
                            if (updatedItem != null) {
                                // The rebuilt item replaces the old one under its own goalId; if
                                // there was no existing entry, nothing is added.
                                overviewItems.put(updatedItem.goalId, updatedItem);
                            }
                            Map<String, GoalListData> currentItems = presenter.goalIdToOverviewItem;
                            GoalData currentData = presenter.goalData;
                            if (currentData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            // goalData is rebuilt from the entry stored under the current goal id,
                            // so later loads use the updated item; if there is no entry, goalData
                            // keeps its old value.
                            GoalListData currentItem = currentItems.get(currentData.goalId);
                            if (currentItem != null) {
                                presenter.goalData = e.f.a.b.e.s.d.a(currentItem);
                            }
                            AccountRepository repository = presenter.accountSummaryRepository;
                            String accountId = details.getAccountId();
                            Intrinsics.checkExpressionValueIsNotNull(accountId, "detailsResponse.accountId");
                            String goalName = details.getGoalName();
                            Intrinsics.checkExpressionValueIsNotNull(goalName, "detailsResponse.goalName");
                            // The repository's name for the goal account follows the goal name
                            // from the response.
                            repository.updateAccountName(accountId, goalName);
                        }
                        AccountRepository repository = presenter.accountSummaryRepository;
                        String accountId = details.getAccountId();
                        Intrinsics.checkExpressionValueIsNotNull(accountId, "detailsResponse.accountId");
                        // Account image data is built only when the repository already has data
                        // for the goal's account; otherwise accountImageData becomes null.
                        AccountImageAndDataView.AccountData accountData = repository.getAccountImageData(accountId);
                        AccountImageAndDataView.AccountData imageData;
                        if (accountData != null) {
                            Intrinsics.checkParameterIsNotNull(details, "$this$toGoalAccountImageData");
                            String goalAccountId = details.getAccountId();
                            Intrinsics.checkExpressionValueIsNotNull(goalAccountId, "accountId");
                            String goalId = details.getGoalId();
                            Intrinsics.checkExpressionValueIsNotNull(goalId, "goalId");
                            GoalCategory category = e.f.a.b.e.s.d.b(details);
                            String goalName = details.getGoalName();
                            Intrinsics.checkExpressionValueIsNotNull(goalName, "goalName");
                            GoalAccountImageData goalImageData = new GoalAccountImageData(goalAccountId, goalId, category, goalName);
                            ResourceProvider resources = presenter.resourceProvider;
                            Intrinsics.checkParameterIsNotNull(details, "$this$getGoalsSubtitle");
                            Intrinsics.checkParameterIsNotNull(resources, "resourceProvider");
                            // Example: a balance of 250 and a target of 1000 fill the two-number
                            // label resource with both formatted amounts; a target of 0 or null
                            // leaves only the formatted balance.
                            BigDecimal targetAmount = details.getTargetAmount();
                            BigDecimal balance = details.getBalance();
                            Intrinsics.checkExpressionValueIsNotNull(balance, "balance");
                            Intrinsics.checkParameterIsNotNull(resources, "resourceProvider");
                            Intrinsics.checkParameterIsNotNull(balance, "balance");
                            // Subtitle is "balance of target" when a positive target exists, else just the balance.
                            imageData = e.f.a.b.e.s.d.a(accountData, goalImageData,
                                    targetAmount != null && targetAmount.compareTo(BigDecimal.ZERO) > 0
                                    ? e.f.a.b.e.s.d.a(resources.getString(R.string.number_of_number_label),
                                    new String[]{e.f.a.b.e.s.d.a(balance, true), e.f.a.b.e.s.d.a(targetAmount, true)})
                                    : e.f.a.b.e.s.d.a(balance, true));
                        } else {
                            imageData = null;
                        }
                        presenter.accountImageData = imageData;
                        // isFullyFunded reads the details stored above and refreshes
                        // progressPercent; a progress of 100 or more takes the first branch, and
                        // anything lower, or a null progress, takes the second.
                        if (presenter.isFullyFunded()) {
                            GoalEditView fundedView = (GoalEditView) presenter.getView();
                            if (fundedView != null) {
                                fundedView.showDate(300L);
                            }
                        } else {
                            GoalEditView fundedView = (GoalEditView) presenter.getView();
                            if (fundedView != null) {
                                fundedView.showGoalNameDialog();
                            }
                        }
                        GoalEditView detailsView = (GoalEditView) presenter.getView();
                        if (detailsView != null) {
                            BigDecimal balance = details.getBalance();
                            Intrinsics.checkExpressionValueIsNotNull(balance, "detailsResponse.balance");
                            detailsView.showBalance(e.f.a.b.e.s.d.a(balance, true));
                            BigDecimal targetAmount = details.getTargetAmount();
                            // A missing target reaches the view as null rather than as a formatted
                            // zero.
                            if (targetAmount != null) {
                                detailsView.showTargetAmount(e.f.a.b.e.s.d.a(targetAmount, true));
                            } else {
                                detailsView.showTargetAmount(null);
                            }
                            // The name subtitle is refreshed only after a change; on a plain load
                            // it is left as it was.
                            if (presenter.refreshRequired) {
                                String goalName = details.getGoalName();
                                if (goalName != null) {
                                    detailsView.showSubtitle(goalName);
                                }
                            }
                            // progress is computed again from goalDetails and stays null if no
                            // view is attached, because this whole block needs a view. Example: 0
                            // shows zero percent, while a negative value or null hides the
                            // percentage.
                            GoalDetailsResponseJO currentDetails = presenter.goalDetails;
                            if (currentDetails != null) {
                                progress = e.f.a.b.e.s.d.a(currentDetails);
                            }
                            presenter.progressPercent = progress;
                            if (progress != null && progress.intValue() >= 0) {
                                detailsView.showProgressPercent(progress);
                            } else {
                                detailsView.hideProgressPercent();
                            }
                            GoalEditView primaryView = (GoalEditView) presenter.getView();
                            if (primaryView != null) {
                                // The fund action is set on every successful load that has a view;
                                // GoalDetailClickListener gets 0 here and 1 for withdraw.
                                primaryView.showPrimaryAction(ImageCTAButton.fundGoalType, new GoalDetailClickListener(0, presenter));
                            }
                            BigDecimal currentBalance = details.getBalance();
                            // A secondary action appears only when the balance is non-zero.
                            // Example: a balance of 500 with a target of 500 offers close; a
                            // balance of 200 with a target of 500, or any balance with no target,
                            // offers withdraw; a balance of 0 or null offers none.
                            if ((currentBalance == null ? BigDecimal.ZERO : currentBalance).compareTo(BigDecimal.ZERO) != 0) {
                                if (details.getTargetAmount() != null
                                        && details.getBalance().compareTo(details.getTargetAmount()) >= 0) {
                                    GoalEditView secondaryView = (GoalEditView) presenter.getView();
                                    if (secondaryView != null) {
                                        secondaryView.showSecondaryAction(ImageCTAButton.closeGoalType, new GoalDataAction(presenter, details));
                                    }
                                } else {
                                    GoalEditView secondaryView = (GoalEditView) presenter.getView();
                                    if (secondaryView != null) {
                                        secondaryView.showSecondaryAction(ImageCTAButton.withdrawGoalType, new GoalDetailClickListener(1, presenter));
                                    }
                                }
                            }
                            AccountRepository parentRepository = presenter.accountSummaryRepository;
                            String parentAccountId = details.getParentAccountId();
                            Intrinsics.checkExpressionValueIsNotNull(parentAccountId, "detailsResponse.parentAccountId");
                            // The parent account row needs both repository data and its name data;
                            // a missing subtitle is shown as an empty string.
                            AccountImageAndDataView.AccountData parentData = parentRepository.getAccountImageData(parentAccountId);
                            if (parentData != null) {
                                AccountNameData accountInfo = parentData.accountNameData;
                                if (accountInfo != null) {
                                    String name = accountInfo.title;
                                    String number = accountInfo.subtitle;
                                    detailsView.showParentAccount(name, number == null ? "" : number);
                                }
                            }
                            GoalDetailsResponseJO.SavingTypeEnum savingType = details.getSavingType();
                            Intrinsics.checkExpressionValueIsNotNull(savingType, "detailsResponse.savingType");
                            String value = savingType.getValue();
                            Intrinsics.checkExpressionValueIsNotNull(value, "detailsResponse.savingType.value");
                            detailsView.showSavingType(value);
                            String dateOpened = details.getDateOpened();
                            Intrinsics.checkExpressionValueIsNotNull(dateOpened, "detailsResponse.dateOpened");
                            detailsView.showDateOpened(e.f.a.b.e.s.d.c(dateOpened));
                            // The filled screen is revealed only after every field above has been
                            // set.
                            detailsView.showGoalDetails();
                            GoalEditView contentView = (GoalEditView) presenter.getView();
                            if (contentView != null) {
                                contentView.hideProgress();
                                contentView.showContent();
                            }
                            // The category upsell is shown only when the helper returns one for
                            // this goal's category.
                            GoalCategoryUpsell upsell = e.f.a.b.e.s.d.a(e.f.a.b.e.s.d.b(details));
                            if (upsell != null) {
                                detailsView.showCategoryUpsell(upsell);
                            }
                        }
                        // The image is reloaded after the details, so loadGoalCategory reads
                        // goalData as it may have been rebuilt above.
                        if (reloadGoalImage) {
                            GoalDetailPresenter.this.loadGoalCategory();
                        }
                    } else {
                        // A Success without a body is treated like a failed details call.
                        GoalDetailPresenter.onGoalDetailsError(GoalDetailPresenter.this);
                    }
                } else if (detailsResult instanceof ApiResult.Failure) {
                    GoalDetailPresenter.onGoalDetailsError(GoalDetailPresenter.this);
                }
                return Unit.INSTANCE;
            }
        }).subscribe();
    }

    /**
     * Hands out the GoalImageManager, which also serves as the GoalTransactionDataSource that
     * deleteGoalImage uses to fetch category images.
     */
    @Override
    public GoalTransactionDataSource getInteractor() {
        return goalDetailsInteractor;
    }

    /**
     * Casts to GoalEditView, so attaching any other view type throws ClassCastException. The image
     * and details load only when the first flag is true: the image first, then the details without
     * a second image load.
     */
    public void onViewAttached(BaseView baseView, boolean z, boolean z2) {
        GoalEditView goalEditView = (GoalEditView) baseView;
        Intrinsics.checkParameterIsNotNull(goalEditView, "view");
        super.onViewAttached(goalEditView, z, z2);
        if (z) {
            loadGoalCategory();
            loadGoalDetails(false);
        }
    }

    /**
     * Same steps as the BaseView overload, reached through the PresenterHost entry point.
     */
    @Override
    public void onViewAttached(PresenterHost presenterHost, boolean z, boolean z2) {
        GoalEditView goalEditView = (GoalEditView) presenterHost;
        Intrinsics.checkParameterIsNotNull(goalEditView, "view");
        super.onViewAttached(goalEditView, z, z2);
        if (z) {
            loadGoalCategory();
            loadGoalDetails(false);
        }
    }

    /**
     * Reacts to finished child flows by request code and result code, after the base class has
     * handled them. Codes 74 or 75 with result 2, and 129 with result 3, mark the screen changed
     * and reload details without the image. 125 with 3 does the same but also reloads the image,
     * and 127 with 3 shows status message 3. Example: onResult(125, 3) sets refreshRequired and
     * calls loadGoalDetails(true). Any other pair does nothing here.
     */
    @Override
    public void onResult(int i, int i2) {
        super.onResult(i, i2);
        if (i != 74 && i != 75) {
            if (i != 125) {
                if (i != 127) {
                    if (i == 129 && i2 == 3) {
                        this.refreshRequired = true;
                        loadGoalDetails(false);
                    }
                } else if (i2 == 3 && ((GoalEditView) getView()) != null) {
                    GoalEditView goalEditView = (GoalEditView) getView();
                    if (goalEditView != null) {
                        goalEditView.showStatusMessage(3, null);
                    }
                }
            } else if (i2 == 3) {
                this.refreshRequired = true;
                loadGoalDetails(true);
            }
        } else if (i2 == 2) {
            this.refreshRequired = true;
            loadGoalDetails(false);
        }
    }

    /**
     * Uploads imageBytes as a JPEG picture for goal str, then records consent for it. The view
     * shows the new picture and imageType becomes CUSTOM before the request is sent, so a failed
     * upload has to undo both, which deleteGoalImage does. Without bytes, only the loading
     * indicator is hidden.
     */
    @SuppressLint("CheckResult")
    public final void uploadGoalImage(String str, final ConsentJO consentJO) {
        // MediaType.parse returns null for a string it cannot parse, which would also send control
        // to the else branch.
        MediaType type = MediaType.parse("image/jpeg");
        if (this.imageBytes != null && type != null) {
            GoalEditView goalEditView = (GoalEditView) getView();
            if (goalEditView != null) {
                byte[] bArr = this.imageBytes;
                if (bArr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("image");
                    throw null;
                }
                goalEditView.showHint(e.f.a.b.e.s.d.a(bArr));
            }
            this.imageType = GoalImageType.CUSTOM;
            GoalImageManager goalImageManager = this.goalDetailsInteractor;
            byte[] image = this.imageBytes;
            if (image == null) {
                Intrinsics.throwUninitializedPropertyAccessException("image");
                throw null;
            }
            if (goalImageManager == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(str, "goalId");
            Intrinsics.checkParameterIsNotNull(image, "image");
            Intrinsics.checkParameterIsNotNull(type, "type");
            GoalImageUploadRequest command = goalImageManager.uploadGoalImageCommand;
            if (command == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(str, "goalId");
            Intrinsics.checkParameterIsNotNull(image, "image");
            Intrinsics.checkParameterIsNotNull(type, "type");
            command.goalId = str;
            command.body = e.f.a.b.e.s.d.a(image, type);
            // The upload response passes through GoalImageUploadMapper, built from the manager,
            // goal id and bytes, before the consumer sees it.
            io.reactivex.Single result = command.execute().flatMap(new GoalImageUploadMapper(goalImageManager, str, image));
            Intrinsics.checkExpressionValueIsNotNull(result, "uploadGoalImageCommand.a\u2026mage, response)\n        }");
            result.subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    ApiResult response = (ApiResult) o;
                    if (response instanceof ApiResult.Success) {
                        ApiResult.Success success = (ApiResult.Success) response;
                        DocumentIdJO document = (DocumentIdJO) success.value;
                        // Consent is sent only when the response is a Success whose body carries a
                        // document id; anything else, including a null body, goes to the failure
                        // path below.
                        if ((document != null ? document.getDocumentId() : null) != null) {
                            GoalDetailPresenter presenter = GoalDetailPresenter.this;
                            String documentId = ((DocumentIdJO) success.value).getDocumentId();
                            Intrinsics.checkExpressionValueIsNotNull(documentId, "response.value.documentId");
                            ConsentJO consent = consentJO;
                            GoalImageManager interactor = presenter.goalDetailsInteractor;
                            // The consent step uses goalData's goal id, not the str passed to the
                            // upload.
                            GoalData data = presenter.goalData;
                            if (data == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            String goalId = data.goalId;
                            if (interactor == null) {
                                throw null;
                            }
                            Intrinsics.checkParameterIsNotNull(goalId, "goalId");
                            Intrinsics.checkParameterIsNotNull(documentId, "documentId");
                            UploadGoalImage consentCommand = interactor.uploadGoalImageConsentCommand;
                            if (consentCommand == null) {
                                throw null;
                            }
                            Intrinsics.checkParameterIsNotNull(documentId, "documentId");
                            Intrinsics.checkParameterIsNotNull(goalId, "goalId");
                            (consentCommand.goalImageConsent = new GoalImageConsentJO()).setDocumentId(documentId);
                            GoalImageConsentJO goalImageConsent = consentCommand.goalImageConsent;
                            if (goalImageConsent == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("goalImageConsent");
                                throw null;
                            }
                            goalImageConsent.setConsent(consent);
                            consentCommand.goalId = goalId;
                            // ActionResultConsumer handles the consent outcome; this method does
                            // not hide loading on the success path.
                            consentCommand.execute().subscribe(new ActionResultConsumer(presenter));
                            return;
                        }
                    }
                    // Upload failed: hide loading and fall back to the default image.
                    GoalDetailPresenter presenter = GoalDetailPresenter.this;
                    GoalEditView failedView = (GoalEditView) presenter.getView();
                    if (failedView != null) {
                        failedView.hideLoading();
                    }
                    presenter.deleteGoalImage();
                }
            });
        } else {
            // With no bytes or media type, nothing is sent, and imageType and the picture stay as
            // they were.
            GoalEditView goalEditView = (GoalEditView) getView();
            if (goalEditView != null) {
                goalEditView.hideLoading();
            }
        }
    }

    /**
     * Shared error path for loadGoalDetails: it hides the goal loading state and then shows the
     * goal error, each only if a view is attached.
     */
    public static final void onGoalDetailsError(GoalDetailPresenter presenter) {
        GoalEditView goalEditView = (GoalEditView) presenter.getView();
        if (goalEditView != null) {
            goalEditView.hideGoalLoading();
        }
        GoalEditView errorView = (GoalEditView) presenter.getView();
        if (errorView != null) {
            errorView.showGoalError();
        }
    }

    /** The AccountImageInteractor's name for loadCategoryImage. */
    @Override
    public void loadGoalImage(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        loadCategoryImage(goalId, categoryName, callback);
    }

    /**
     * The photo options of the goal image: a new photo, the category's default image (only while a
     * custom image shows) and cancel. They are kept in editItems, which the chosen row indexes.
     */
    public final void loadEditItems() {
        List<PhotoChangeOption> options = new ArrayList<>();
        options.add(PhotoChangeOption.CHANGE_PHOTO);
        if (this.imageType == GoalImageType.CUSTOM) {
            options.add(PhotoChangeOption.CHANGE_TO_DEFAULT);
        }
        options.add(PhotoChangeOption.CANCEL);
        // Kept whether or not a view is attached. Rows are built in the same order, so row i
        // matches entry i. Example: with a custom image the order is change, default, cancel;
        // otherwise it is change, cancel.
        this.editItems = options;
        GoalEditView view = (GoalEditView) getView();
        if (view != null) {
            List<app.ui.bottomsheet.BottomSheetListItem> rows = new ArrayList<>();
            for (PhotoChangeOption option : options) {
                if (option == PhotoChangeOption.CHANGE_PHOTO) {
                    rows.add(new app.ui.bottomsheet.BottomSheetListItem(R.string.goal_photo_change_label, 0, 2));
                } else if (option == PhotoChangeOption.CHANGE_TO_DEFAULT) {
                    rows.add(new app.ui.bottomsheet.BottomSheetListItem(R.string.goal_photo_default_label, 0, 2));
                } else {
                    // Cancel is the only row with a colour resource, and it uses the two-argument
                    // constructor.
                    rows.add(new app.ui.bottomsheet.BottomSheetListItem(R.string.cancel_cta, R.color.pcfred));
                }
            }
            view.showImageOptions(rows);
        }
    }

    /**
     * Returns the same manager as getInteractor.
     */
    @Override
    public GoalTransactionDataSource getDataSource() {
        return getInteractor();
    }
}
