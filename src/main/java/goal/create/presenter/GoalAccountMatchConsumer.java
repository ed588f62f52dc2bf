/*
 * Handles an account-summary ApiResult for GoalCreationPresenter. It scans the summaries for the
 * first one whose id equals the presenter's accountId. It then builds display data that carries
 * the goal's image data, stores it in presenter.goalImage, shows it and returns the button to
 * NORMAL. The presenter's accountId must be set before a non-empty list arrives. When a match is
 * found, goalName, goalId and goalCategory must also be set, or an uninitialized-property
 * exception is thrown. Failure results and null data are ignored completely, so the button state
 * is then left as it was.
 */
package goal.create.presenter;

import java.util.Iterator;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.dashboard.model.GoalCategory;
import app.network.result.ApiResult;
import app.ui.common.ButtonState;
import e.a.a.f.goal.GoalAccountImageData;

public final class GoalAccountMatchConsumer<T> implements Consumer {
    public final GoalCreationPresenter presenter;

    public GoalAccountMatchConsumer(GoalCreationPresenter goalCreationPresenter) {
        this.presenter = goalCreationPresenter;
    }

    @Override
    public void accept(Object obj) {
        AccountImageAndDataView.AccountData summaryToImageAndViewData;
        ApiResult apiResult = (ApiResult) obj;
        // Only Success is handled, so a Failure leaves goalImage and the button state unchanged.
        if (apiResult instanceof ApiResult.Success) {
            Object data = ((ApiResult.Success) apiResult).data;
            if (data != null) {
                // Find the summary of the account the goal was created for
                AccountSummaryJO accountSummaryJO = null;
                // The data is cast to an Iterable whose elements are cast to AccountSummaryJO. An
                // element of another type throws ClassCastException. An empty list skips the
                // accountId check entirely.
                Iterator it = ((Iterable) data).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        String accountId = ((AccountSummaryJO) next).getAccountId();
                        String str2 = this.presenter.accountId;
                        // accountId is read again for every element until a match is found.
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountId");
                            throw null;
                        } else if (Intrinsics.areEqual(accountId, str2)) {
                            accountSummaryJO = (AccountSummaryJO) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                summaryToImageAndViewData = null;
                if (accountSummaryJO != null) {
                    // Builds the base display data from the matched summary, using the presenter's
                    // local store and account repository.
                    AccountImageAndDataView.AccountData accountData = app.util2.ExtensionsKt.summaryToImageAndViewData(accountSummaryJO, this.presenter.localStore, this.presenter.accountSummaryRepository);
                    String goalName = this.presenter.goalName;
                    if (goalName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("goalName");
                        throw null;
                    }
                    String goalId = this.presenter.goalId;
                    if (goalId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("goalId");
                        throw null;
                    }
                    GoalCategory goalCategory = this.presenter.goalCategory;
                    if (goalCategory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("goalCategory");
                        throw null;
                    }
                    String accountId = this.presenter.accountId;
                    if (accountId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountId");
                        throw null;
                    }
                    // Copies the name, type and both user fields from the base data and replaces
                    // its image part with goal image data. For example, accountId "A1" and goalId
                    // "G7" end up inside GoalAccountImageData("A1", "G7", category, name).
                    summaryToImageAndViewData = new AccountImageAndDataView.AccountData(accountData.accountNameData, accountData.accountType, accountData.currentUser, accountData.otherUser, new GoalAccountImageData(accountId, goalId, goalCategory, goalName));
                }
                // Overwrites any earlier value. When no summary matches, goalImage becomes null
                // and nothing is shown.
                this.presenter.goalImage = summaryToImageAndViewData;
                AccountImageAndDataView.AccountData accountData = this.presenter.goalImage;
                if (accountData != null) {
                    GoalCreationView view = (GoalCreationView) this.presenter.getView();
                    if (view != null) {
                        view.showAccountData(accountData);
                    }
                }
                // The button is reset whether or not a matching account was found, and nothing
                // happens when no view is attached.
                GoalCreationView goalCreationView = (GoalCreationView) this.presenter.getView();
                if (goalCreationView != null) {
                    goalCreationView.setButtonState(ButtonState.NORMAL);
                }
            }
        }
    }
}
