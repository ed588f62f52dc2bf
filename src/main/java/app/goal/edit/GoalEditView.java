/*
 * Defines what the goal detail and edit screen can be asked to do, from loading and error states
 * through goal data, account lists, images and action buttons. Implementors supply only the
 * abstract methods. Each default method forwards to exactly one abstract member and passes its
 * arguments through unchanged, so a presenter may call either name and the implementation handles
 * both through the abstract one.
 */
package app.goal.edit;

import app.ui.common.ImageCtaButtonType;
import e.a.a.f.goal.GoalData;
import app.dashboard.model.GoalCategory;
import app.dashboard.model.GoalCategoryUpsell;
import app.dashboard.model.GoalDetailTransaction;
import app.presenter.BaseView;
import app.ui.bottomsheet.BottomSheetListItem;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GoalEditView extends BaseView {
    void closeScreen();

    void dismissDialog();

    void hideKeyboard();

    void hideLoading();

    void openEditGoal();

    void setProgress(int progress);

    /**
     * position is passed as given; the interface itself neither checks nor uses it.
     */
    void showAccountImage(AccountImageAndDataView.AccountData accountData, int position);

    void showAccountName(String name);

    void showAccounts(List<GoalDetailTransaction> accounts);

    void showAmountLabel(String label, String amount);

    void showBadge(int badge);

    void showCancelDialog();

    void showCloseSuccess();

    void showCount(int count);

    void showDate(long date);

    void showDeleteConfirmation();

    void showDescription(String description);

    void showDiscardWarning();

    void showEmptyState();

    void showError(String message);

    /**
     * The onClick function is handed to the implementation as is; this interface never invokes it.
     */
    void showFilterDialog(ImageCtaButtonType buttonType, Function0<Unit> onClick);

    /**
     * requestCode travels with the data; GoalDataAction passes 127.
     */
    void showGoalData(GoalData goalData, int requestCode);

    void showGoalName(String name);

    void showGoalNameDialog();

    /**
     * Takes the same identifying fields GoalData holds, passed separately, plus a request code.
     */
    void showGoalSummary(String accountId, String goalId, String parentAccountId, GoalCategory category, String name, int requestCode);

    void showHint(String hint);

    void showImageList(List<BottomSheetListItem> items);

    void showImageOptions(List<BottomSheetListItem> items);

    void showLoading();

    void showMessage(String message);

    void showMode(GoalCategoryUpsell mode);

    void showNameError(String error);

    void showPhotoPicker();

    void showPickerOptions();

    void showRetry();

    void showSaveButton();

    void showSelectedImage(AccountImageAndDataView.AccountData accountData, int position);

    void showSortDialog(ImageCtaButtonType buttonType, Function0<Unit> onClick);

    void showStatusMessage(int status, String message);

    void showSubtitle(String subtitle);

    void showTitle(String title);

    void showUpdateSuccess();

    void showWithdrawSuccess();

    // The goal screen's own names for what it shows.

    void hideProgress();

    void pickImage(int requestCode);

    void hideNameField();

    void showErrorMessage();

    void showLoadingDialog();

    // The goal detail presenter's names, each the screen's view of the same thing.

    /** The goal image is being replaced: its spinner shows until the new image comes. */
    default void clearGoalImage() {
        // Because the default only delegates, overriding showCloseSuccess changes what both names
        // do.
        showCloseSuccess();
    }

    /** A custom image is shown: the update-image button appears. */
    default void onCustomImageLoaded() {
        dismissDialog();
    }

    default void hideGoalLoading() {
        showPickerOptions();
    }

    default void showGoalError() {
        showLoading();
    }

    default void showNoTransactions() {
        // Overriding hideNameField also changes showNoTransactions, since the default adds no
        // behaviour of its own.
        hideNameField();
    }

    default void showTransactions(List<GoalDetailTransaction> transactions) {
        // The same list reference is passed on, not a copy.
        showAccounts(transactions);
    }

    default void showTransactionsSection() {
        showDiscardWarning();
    }

    default void showBalance(String balance) {
        showGoalName(balance);
    }

    /** The target amount line; null hides it. */
    default void showTargetAmount(String targetAmount) {
        // The string is passed to showError unchanged, null included.
        showError(targetAmount);
    }

    default void showProgressPercent(Integer percent) {
        // percent is unboxed to call showCount, so a null Integer throws NullPointerException
        // here.
        showCount(percent);
    }

    default void hideProgressPercent() {
        showPhotoPicker();
    }

    default void showPrimaryAction(ImageCtaButtonType type, Function0<Unit> onClick) {
        // The callback is passed on without being invoked, so the click is handled wherever
        // showFilterDialog wires it.
        showFilterDialog(type, onClick);
    }

    default void showSecondaryAction(ImageCtaButtonType type, Function0<Unit> onClick) {
        // As with the primary action, the callback is forwarded to showSortDialog without being
        // invoked.
        showSortDialog(type, onClick);
    }

    default void showParentAccount(String name, String number) {
        // name and number become showAmountLabel's label and amount, in that order.
        showAmountLabel(name, number);
    }

    default void showSavingType(String savingType) {
        showAccountName(savingType);
    }

    default void showDateOpened(String date) {
        showNameError(date);
    }

    default void showGoalDetails() {
        hideKeyboard();
    }

    /** The goal has loaded: its menu becomes available. */
    default void showContent() {
        showEmptyState();
    }

    default void showCategoryUpsell(GoalCategoryUpsell upsell) {
        showMode(upsell);
    }
}
