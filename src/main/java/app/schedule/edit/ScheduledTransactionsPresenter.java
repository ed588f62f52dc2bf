/*
 * Loads scheduled instructions, for one account when searchQuery is set or for all accounts
 * otherwise, and keeps the BPAY, EPSH, EPUL and MVMN ones. The view gets one list of bill payments
 * followed by transfers, and is moved between loading, empty, error and content states.
 * onItemClicked turns a row's popup choice into work by funds move type: a cancel records
 * analytics and passes one of the three cancel actions, holding this presenter, to the view, while
 * an edit opens the edit form with the instruction's data or falls back. Requests are fields of
 * the shared interactor, filled in just before each execute.
 */
package app.schedule.edit;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeScheduledInstructionsJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.common.ui.AccountNameData;
import app.dashboard.model.CollectionUtils;
import app.network.error.ApiError;
import app.payments.requests.ScheduledInstructionsTransitionQuery;
import app.network.result.ApiResult;
import app.profile.ProductCategory;
import app.schedule.commands.ScheduledTransactionCommands;
import app.schedule.pending.view.SchedulePendingBasePresenter;
import app.schedule.pending.view.SchedulePendingBaseView;
import app.schedule.pending.list.ListItem;
import app.transaction.data.PopupData;
import app.transaction.data.PopupItemType;
import app.transaction.data.TransactionViewData;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScheduledTransactionsPresenter extends SchedulePendingBasePresenter<ScheduledInstructionEditView> {

    public final AnalyticsManager analyticsManager;
    public final AccountRepository accountSummaryRepository;
    /**
     * Owns the request objects used here and by the cancel actions; their parameters are fields
     * set right before execute, so whatever was set last stays on the object.
     */
    public final ScheduledTransactionCommands interactor;

    public ScheduledTransactionsPresenter(AnalyticsManager analyticsManager, AccountRepository accountSummaryRepository, ScheduledTransactionCommands interactor) {
        super();
        this.analyticsManager = analyticsManager;
        this.accountSummaryRepository = accountSummaryRepository;
        this.interactor = interactor;
    }

    /**
     * Initial load and retry both run the same full reload through loadScheduledTransactions.
     */
    @Override
    public void loadPendingItems() {
        loadScheduledTransactions();
    }

    @Override
    public void retryLoad() {
        loadScheduledTransactions();
    }

    /**
     * The Disposable from subscribe is not kept, so every view access in the callback re-reads
     * getView() and checks for null before using it.
     */
    @SuppressLint({"CheckResult"})
    public final void loadScheduledTransactions() {
        Single single;
        showLoadingState();

        // searchQuery from the base presenter is used as an account id here; null selects the call
        // for all accounts.
        String searchQuery = this.searchQuery;
        if (searchQuery != null) {
            // Only the instructions of the given account
            ScheduledInstructionsTransitionQuery query = this.interactor.getScheduledTransactionsCommand;
            query.accountId = searchQuery;
            single = query.execute();
        } else {
            single = this.interactor.getAllScheduledTransactionsCommand.execute();
        }
        // Only ApiResult.Success with a non-null value builds the list; any other result, whether
        // a failure or a success with a null value, skips to the error views at the end of accept.
        single.subscribe(new Consumer() {
            @Override
            public void accept(Object result) {
                ApiResult apiResult = (ApiResult) result;
                if (apiResult instanceof ApiResult.Success) {
                    Object value = ((ApiResult.Success) apiResult).value;
                    if (value != null) {
                        ListEnvelopeScheduledInstructionsJO envelope = (ListEnvelopeScheduledInstructionsJO) value;
                        // Instructions of any other funds move type are dropped here; for example,
                        // five instructions where two have another type leave three in items.
                        List supportedTypes = CollectionUtils.listOf(new FundsMoveType[]{FundsMoveType.BPAY, FundsMoveType.EPSH,
                                FundsMoveType.EPUL, FundsMoveType.MVMN});
                        List<ScheduledInstructionJO> data = envelope.getData();
                        ArrayList items = new ArrayList<>();
                        Iterator<ScheduledInstructionJO> iterator = data.iterator();
                        while (iterator.hasNext()) {
                            ScheduledInstructionJO instruction = iterator.next();
                            if (supportedTypes.contains(instruction.getFundsMoveType())) {
                                items.add(instruction);
                            }
                        }
                        // Runs before the empty check, so the view also receives a count of 0 when
                        // nothing matches.
                        SchedulePendingBaseView view = ScheduledTransactionsPresenter.this.getView();
                        if (view != null) {
                            view.onItemSelected(items.size());
                        }
                        // With nothing to show, the loading, error and list views are hidden
                        // before the empty view appears, and showContentState is not reached.
                        if (items.isEmpty()) {
                            SchedulePendingBaseView view2 = ScheduledTransactionsPresenter.this.getView();
                            if (view2 != null) {
                                view2.hideLoadingView();
                                view2.hideErrorView();
                                view2.hideRecyclerView();
                                view2.showEmptyView();
                            }
                            return;
                        }
                        // If the view is gone, no rows are built, yet showContentState still runs
                        // below.
                        SchedulePendingBaseView view3 = ScheduledTransactionsPresenter.this.getView();
                        if (view3 != null) {
                            // Bill payments first, then transfers, each group under its own header
                            PopupData[] billPopupData = new PopupData[2];
                            // Edit is drawn in black and delete in pcfred; the same two entries
                            // are built again for transfers with the same ids and strings.
                            billPopupData[0] = new PopupData(PopupItemType.EDIT, R.id.menu_popup_scheduled_transaction_edit,
                                    R.string.edit_button, R.color.black);
                            billPopupData[1] = new PopupData(PopupItemType.CANCEL, R.id.menu_popup_scheduled_transaction_cancel,
                                    R.string.delete_button, R.color.pcfred);
                            ArrayList billPopupItems = CollectionUtils.arrayListOf(billPopupData);
                            // billPayments holds the matching instructions, and billPaymentItems
                            // the rows built from them plus the header.
                            ArrayList billPaymentItems = new ArrayList<>();
                            ArrayList billPayments = new ArrayList<>();
                            // Picks out BPAY instructions in the order the response listed them.
                            for (Object item : items) {
                                if (((ScheduledInstructionJO) item).getFundsMoveType() == FundsMoveType.BPAY) {
                                    billPayments.add(item);
                                }
                            }
                            // Each bill payment row uses the payment icon and the external account
                            // label, whatever accounts the instruction names.
                            for (ScheduledInstructionJO instruction : (ArrayList<ScheduledInstructionJO>) billPayments) {
                                Integer icon = R.drawable.transaction_payment_icon;
                                String otherParty = instruction.getOtherParty();
                                Integer accountLabel = R.string.external_account_label;
                                ScheduledInstructionJO.FrequencyEnum frequency = instruction.getFrequency();
                                String frequencyValue;
                                // A missing frequency or frequency value becomes an empty string,
                                // so the row text is never null.
                                if (frequency == null || (frequencyValue = frequency.getValue()) == null) {
                                    frequencyValue = "";
                                }
                                String nextRequestDate = instruction.getNextRequestDate();
                                String formattedDate = ExtensionsKt.formatDate(nextRequestDate);
                                // Bill payments are always shown as an outflow: both 25.00 and
                                // -25.00 from the API become -25.00 before formatting.
                                BigDecimal amount = instruction.getAmount().abs().negate();
                                String formattedAmount = CollectionUtils.formatAmount(amount, false, 2);
                                // Unlike transfers, the amount color here is fixed rather than
                                // derived from the type.
                                Integer amountColor = R.color.black;
                                TransactionViewData viewData = new TransactionViewData(null, null, icon, otherParty, accountLabel,
                                        frequencyValue, formattedDate, formattedAmount, amountColor,
                                        R.menu.menu_popup_scheduled_transactions, billPopupItems, 3);
                                // The flag is true for every bill payment row and false for every
                                // transfer row.
                                billPaymentItems.add(new ListItem.TransactionItem.ScheduledTransactionItem(viewData, instruction, true));
                            }
                            // A header is added only to a non-empty group, so a list with only
                            // transfers has no bill payment header.
                            if (billPaymentItems.size() > 0) {
                                billPaymentItems.add(0, new ListItem.HeaderItem(R.string.bill_payment_label));
                            }
                            List billPaymentList = CollectionsKt.toList(billPaymentItems);

                            // Together with BPAY these are exactly the four kept types, so each
                            // kept instruction lands in one group only.
                            List transferTypes = CollectionUtils.listOf(new FundsMoveType[]{FundsMoveType.EPSH, FundsMoveType.EPUL,
                                    FundsMoveType.MVMN});
                            PopupData[] transferPopupData = new PopupData[2];
                            transferPopupData[0] = new PopupData(PopupItemType.EDIT, R.id.menu_popup_scheduled_transaction_edit,
                                    R.string.edit_button, R.color.black);
                            transferPopupData[1] = new PopupData(PopupItemType.CANCEL, R.id.menu_popup_scheduled_transaction_cancel,
                                    R.string.delete_button, R.color.pcfred);
                            ArrayList transferPopupItems = CollectionUtils.arrayListOf(transferPopupData);
                            ArrayList transferItems = new ArrayList<>();
                            ArrayList transfers = new ArrayList<>();
                            for (Object item : items) {
                                if (transferTypes.contains(((ScheduledInstructionJO) item).getFundsMoveType())) {
                                    transfers.add(item);
                                }
                            }
                            // Transfer rows always use the transfer icon and the external account
                            // label.
                            for (ScheduledInstructionJO instruction : (ArrayList<ScheduledInstructionJO>) transfers) {
                                FundsMoveType fundsMoveType = instruction.getFundsMoveType();
                                BigDecimal amount = instruction.getAmount();
                                // Amount text and color both come from the funds move type and the
                                // signed amount as returned, without the abs and negate used for
                                // bill payments.
                                Pair amountWithColor = CollectionUtils.transferAmountWithColor(fundsMoveType, amount);
                                Integer icon = R.drawable.transaction_transfer_icon;
                                String otherParty = instruction.getOtherParty();
                                Integer accountLabel = R.string.external_account_label;
                                ScheduledInstructionJO.FrequencyEnum frequency = instruction.getFrequency();
                                String frequencyValue;
                                if (frequency == null || (frequencyValue = frequency.getValue()) == null) {
                                    frequencyValue = "";
                                }
                                String nextRequestDate = instruction.getNextRequestDate();
                                String formattedDate = ExtensionsKt.formatDate(nextRequestDate);
                                // The pair's first value is the formatted amount text and its
                                // second the color resource.
                                String formattedAmount = (String) amountWithColor.getFirst();
                                Integer amountColor = (Integer) amountWithColor.getSecond();
                                TransactionViewData viewData = new TransactionViewData(null, null, icon, otherParty, accountLabel,
                                        frequencyValue, formattedDate, formattedAmount, amountColor,
                                        R.menu.menu_popup_scheduled_transactions, transferPopupItems, 3);
                                transferItems.add(new ListItem.TransactionItem.ScheduledTransactionItem(viewData, instruction, false));
                            }
                            if (transferItems.size() > 0) {
                                transferItems.add(0, new ListItem.HeaderItem(R.string.transfer_label));
                            }
                            // Bill payment rows come first: two payments and one transfer give
                            // header, payment, payment, header, transfer, five entries in all.
                            view3.showItems(CollectionsKt.plus((Collection) billPaymentList, (Iterable) CollectionsKt.toList(transferItems)));
                        }
                        ScheduledTransactionsPresenter.this.showContentState();
                        return;
                    }
                }

                // Reached for any non-Success result and for a Success whose value is null; the
                // other three views are hidden first so only the error view stays.
                SchedulePendingBaseView view = ScheduledTransactionsPresenter.this.getView();
                if (view != null) {
                    view.hideEmptyView();
                    view.hideRecyclerView();
                    view.hideLoadingView();
                    view.showErrorView();
                }

            }
        });
    }

    /**
     * Rows other than ScheduledTransactionItem are ignored; the rest are dispatched by funds move
     * type into BPAY, EPUL or EPSH, and MVMN branches, and any popup choice other than CANCEL or
     * EDIT does nothing.
     */
    @Override
    public void onItemClicked(ListItem.TransactionItem transaction, PopupItemType popupItem) {
        if (!(transaction instanceof ListItem.TransactionItem.ScheduledTransactionItem)) {
            return;
        }
        // originalData is the instruction the row was built from when the list was loaded.
        ScheduledInstructionJO instruction = ((ListItem.TransactionItem.ScheduledTransactionItem) transaction).originalData;
        if (instruction.getFundsMoveType() == FundsMoveType.BPAY) {
            if (popupItem == PopupItemType.CANCEL) {
                AnalyticsManager analyticsManager = this.analyticsManager;
                // Each choice is tracked as a linkClick whose cd.linkName names the type and
                // action, before the view is touched.
                HashMap buildLinkMap = AppUtils.buildLinkMap(analyticsManager, "analyticsManager", "cd.linkName", "bill payment - delete");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", buildLinkMap));
                ScheduledInstructionEditView view = getView();
                if (view != null) {
                    // Bill payment cancel goes through runOnDismiss, while both transfer cancels
                    // use runOnConfirm; the delete request is sent only when the view invokes the
                    // action.
                    view.runOnDismiss(new CancelBillPaymentAction(this, instruction));
                }
                return;
            }
            if (popupItem == PopupItemType.EDIT) {
                AnalyticsManager analyticsManager = this.analyticsManager;
                HashMap buildLinkMap = AppUtils.buildLinkMap(analyticsManager, "analyticsManager", "cd.linkName", "bill payment - edit");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", buildLinkMap));
                // Editing needs the payee id; when it is null, the dates are not parsed and the
                // fallback below ends the screen.
                String otherPartyId = instruction.getOtherPartyId();
                if (otherPartyId != null) {
                    String startDate = instruction.getStartDate();
                    // An absent date stays null instead of being parsed; a present one becomes a
                    // Calendar for the form.
                    Calendar startCalendar = startDate != null ? ExtensionsKt.toCalendar(startDate) : null;
                    String endDate = instruction.getEndDate();
                    Calendar endCalendar = endDate != null ? ExtensionsKt.toCalendar(endDate) : null;
                    ScheduledInstructionEditView view = getView();
                    if (view != null) {
                        String accountId = instruction.getAccountId();
                        String otherPartyAccountNumber = instruction.getOtherPartyAccountNumber();
                        String otherParty = instruction.getOtherParty();
                        BigDecimal amount = instruction.getAmount().abs();
                        String instructionId = instruction.getInstructionId();
                        ScheduledInstructionJO.FrequencyEnum frequency = instruction.getFrequency();
                        // The absolute value is passed here, as transfer edits below also do.
                        view.updateInstruction(accountId, otherPartyAccountNumber, otherParty, otherPartyId, amount, instructionId,
                                frequency, startCalendar, endCalendar, 68);
                        // Returning here skips the finishScreen fallback.
                        return;
                    }
                }
                // No payee or no view to edit it in
                ScheduledInstructionEditView view = getView();
                if (view != null) {
                    view.finishScreen();
                }
            }
            return;
        }
        FundsMoveType fundsMoveType = instruction.getFundsMoveType();
        // EPUL and EPSH share one cancel action and one AccountData built from the payee's name
        // and account number.
        if (fundsMoveType == FundsMoveType.EPUL || fundsMoveType == FundsMoveType.EPSH) {
            if (popupItem == PopupItemType.CANCEL) {
                AnalyticsManager analyticsManager = this.analyticsManager;
                HashMap buildLinkMap = AppUtils.buildLinkMap(analyticsManager, "analyticsManager", "cd.linkName", "transfer - delete");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", buildLinkMap));
                ScheduledInstructionEditView view = getView();
                if (view != null) {
                    view.runOnConfirm(new CancelEftTransferAction(this, instruction));
                }
                return;
            }
            if (popupItem == PopupItemType.EDIT) {
                AnalyticsManager analyticsManager = this.analyticsManager;
                HashMap buildLinkMap = AppUtils.buildLinkMap(analyticsManager, "analyticsManager", "cd.linkName", "transfer - edit");
                analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", buildLinkMap));
                String otherParty = instruction.getOtherParty();
                String otherPartyAccountNumber = instruction.getOtherPartyAccountNumber();
                // A null name or account number is replaced by an empty string, so the display
                // data always has text.
                AccountImageAndDataView.AccountData accountData = new AccountImageAndDataView.AccountData(
                        new AccountNameData(otherParty == null ? "" : otherParty,
                                otherPartyAccountNumber != null ? otherPartyAccountNumber : ""),
                        ProductCategory.EXTERNAL, null, null, null, 28);
                String startDate = instruction.getStartDate();
                Calendar startCalendar = startDate != null ? ExtensionsKt.toCalendar(startDate) : null;
                String endDate = instruction.getEndDate();
                Calendar endCalendar = endDate != null ? ExtensionsKt.toCalendar(endDate) : null;
                // EPSH and EPUL call different updateInstruction overloads with the same values in
                // a different argument order; both need otherPartyId and a view.
                if (instruction.getFundsMoveType() == FundsMoveType.EPSH) {
                    String otherPartyId = instruction.getOtherPartyId();
                    if (otherPartyId != null) {
                        ScheduledInstructionEditView view = getView();
                        if (view != null) {
                            String accountId = instruction.getAccountId();
                            BigDecimal amount = instruction.getAmount().abs();
                            String instructionId = instruction.getInstructionId();
                            ScheduledInstructionJO.FrequencyEnum frequency = instruction.getFrequency();
                            view.updateInstruction(accountData, otherPartyId, accountId, amount, instructionId, frequency,
                                    startCalendar, endCalendar, 75);
                            return;
                        }
                    }
                    // Fallback when otherPartyId is null or there is no view: progress is shown
                    // instead of opening the form.
                    ScheduledInstructionEditView view = getView();
                    if (view != null) {
                        view.showProgress();
                    }
                } else {
                    String otherPartyId = instruction.getOtherPartyId();
                    if (otherPartyId != null) {
                        ScheduledInstructionEditView view = getView();
                        if (view != null) {
                            String accountId = instruction.getAccountId();
                            BigDecimal amount = instruction.getAmount().abs();
                            String instructionId = instruction.getInstructionId();
                            ScheduledInstructionJO.FrequencyEnum frequency = instruction.getFrequency();
                            view.updateInstruction(accountId, accountData, otherPartyId, amount, instructionId, frequency,
                                    startCalendar, endCalendar, 75);
                            return;
                        }
                    }
                    // Same fallback as in the EPSH branch.
                    ScheduledInstructionEditView view = getView();
                    if (view != null) {
                        view.showProgress();
                    }
                }
            }
            return;
        }
        // Only MVMN instructions get past this check; any other type leaves the click unhandled.
        if (instruction.getFundsMoveType() != FundsMoveType.MVMN) {
            return;
        }
        if (popupItem == PopupItemType.CANCEL) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            HashMap buildLinkMap = AppUtils.buildLinkMap(analyticsManager, "analyticsManager", "cd.linkName", "transfer - delete");
            analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", buildLinkMap));
            ScheduledInstructionEditView view = getView();
            if (view != null) {
                // MVMN cancels use their own action, which sends the transfer delete request
                // rather than the EFT one.
                view.runOnConfirm(new CancelMoneyTransferAction(this, instruction));
            }
            return;
        }
        if (popupItem == PopupItemType.EDIT) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            HashMap buildLinkMap = AppUtils.buildLinkMap(analyticsManager, "analyticsManager", "cd.linkName", "transfer - edit");
            analyticsManager.trackActionData(new ActionAnalyticsData("linkClick", buildLinkMap));
            String startDate = instruction.getStartDate();
            Calendar startCalendar = startDate != null ? ExtensionsKt.toCalendar(startDate) : null;
            String endDate = instruction.getEndDate();
            Calendar endCalendar = endDate != null ? ExtensionsKt.toCalendar(endDate) : null;
            // The MVMN edit does not null-check otherPartyId; the repository lookup result alone
            // decides whether the form opens.
            AccountRepository accountRepository = this.accountSummaryRepository;
            String otherPartyId = instruction.getOtherPartyId();
            // The receiving account has to be one of the user's own accounts
            AccountImageAndDataView.AccountData accountImageAndData = accountRepository.getAccountImageAndData(otherPartyId);
            if (accountImageAndData != null) {
                ScheduledInstructionEditView view = getView();
                if (view != null) {
                    String accountId = instruction.getAccountId();
                    BigDecimal amount = instruction.getAmount().abs();
                    String instructionId = instruction.getInstructionId();
                    ScheduledInstructionJO.FrequencyEnum frequency = instruction.getFrequency();
                    view.updateInstruction(accountImageAndData, accountId, amount, instructionId, frequency,
                            startCalendar, endCalendar, 75);
                    return;
                }
            }
            // Reached when the lookup returns null or there is no view.
            ScheduledInstructionEditView view = getView();
            if (view != null) {
                view.showProgress();
            }
        }
    }

    /**
     * Maps an ApiError to the view: AccessRestrictedResult shows the entitlement block, and any
     * other error shows the error dialog; with no view nothing happens.
     */
    public static final void handleSummaryState(ScheduledTransactionsPresenter scheduledTransactionsPresenter, ApiError apiError) {
        if (apiError instanceof ApiError.AccessRestrictedResult) {
            SchedulePendingBaseView view = scheduledTransactionsPresenter.getView();
            if (view != null) {
                view.showEntitlementBlock();
            }
            return;
        }
        SchedulePendingBaseView view = scheduledTransactionsPresenter.getView();
        if (view != null) {
            view.showErrorDialog();
        }
    }
}
