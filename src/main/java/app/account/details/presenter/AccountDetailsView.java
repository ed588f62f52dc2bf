/*
 * Lists the calls a presenter makes to drive the account details screen. They cover loading and
 * error states, showing and hiding the input view, the button state, the account overview,
 * statement period, date and balances, the destination account picker, and account images.
 * Implementations are reached only through the presenter's view and the helper classes in this
 * package.
 */
package app.account.details.presenter;

import app.presenter.BaseView;
import app.ui.common.ButtonState;
import e.a.a.f.accountslist.AccountsListItem;
import app.profile.AccountAction;
import app.profile.EndDateOption;
import app.profile.FrequencyOption;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

public interface AccountDetailsView extends BaseView {
	void showNoToAccountError();

	void showLoading();

	void showAmountTooSmallError();

	void showGenericError();

	void hideInputView();

	void hideLoading();

	void enableToAccountSelection();

	void hideError();

	void showAccountUnavailableError();

	void showError();

	/**
	 * Fifteen parameters describe one account card. account and lastSelected are full AccountData,
	 * and position places the card.
	 */
	void showAccountOverview(
		AccountImageAndDataView.AccountData account,
		AccountImageAndDataView.AccountData lastSelected,
		String nickname,
		String type,
		BigDecimal balance,
		String imageId,
		FrequencyOption frequency,
		EndDateOption endDate,
		boolean allowSelection,
		boolean showAddFundsAction,
		boolean hasRecurringTransfers,
		boolean hasEndDate,
		String status,
		AccountAction actionType,
		int position
	);

	void setButtonState(ButtonState state);

	void showStatementPeriod(FrequencyOption statementPeriod, Calendar today);

	void showStatementDate(Calendar statementDate);

	/**
	 * message is an int, so callers pass a numeric identifier rather than text.
	 */
	void finishWithResult(int message);

	/**
	 * StatementBalanceConsumer calls this with true only when the previous statement balance,
	 * current balance and minimum payment are all present.
	 */
	void showStatementBalances(boolean showQuickPayBanner, BigDecimal lastStatementBalance, BigDecimal currentBalance, BigDecimal minimumPayment);

	void showAccountDetails(AccountImageAndDataView.AccountData account);

	void showInputView();

	void showAccountData(AccountImageAndDataView.AccountData account);

	/**
	 * The callback is a Kotlin Function0 the view may invoke later, for example from a dialog
	 * action.
	 */
	void showDialog(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

	/**
	 * dismiss receives the chosen AccountData. loadImage receives an AccountData plus a callback
	 * for its ImageData, the contract AccountSelectedHandler fulfils.
	 */
	void showAccountSelection(
		List<AccountsListItem> accounts,
		kotlin.jvm.functions.Function1<? super AccountImageAndDataView.AccountData, kotlin.Unit> dismiss,
		kotlin.jvm.functions.Function2<? super AccountImageAndDataView.AccountData, ? super kotlin.jvm.functions.Function1<? super AccountImageAndDataView.ImageData, kotlin.Unit>, kotlin.Unit> loadImage
	);

	/**
	 * ImageDataDisplayer and ViewDataConsumer call this; the update handlers call
	 * showUpdatedImageData instead.
	 */
	void showImageData(AccountImageAndDataView.ImageData image);

	void runAfterUpdate(kotlin.jvm.functions.Function0<kotlin.Unit> tasks);

	void showUpdatedImageData(AccountImageAndDataView.ImageData image);
}
