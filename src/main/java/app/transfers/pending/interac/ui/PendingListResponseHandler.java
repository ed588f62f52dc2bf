/*
 * Turns the combined response of four pending-item requests into the rows, headers and state of
 * the pending transactions screen. accept unwraps each result into a data list or null. It shows
 * the error view when the pending instruction list is missing and the empty view when the total
 * count is zero. Otherwise it builds up to three sections, each led by a header: BPAY bill
 * payments, requested and sent Rallaren transfers sorted together, and EFT transfers. It hands
 * them to the view with the item count and puts the presenter in its content state.
 */
package app.transfers.pending.interac.ui;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenResponseJO;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingMoneyDemandResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingRallarenResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingMoneyDemandResponseJO;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionJO;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionListJO;

import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.transaction.data.PopupData;
import app.transaction.data.PopupItemType;
import app.transaction.data.TransactionViewData;
import app.schedule.pending.view.SchedulePendingBaseView;
import app.schedule.pending.list.ListItem;
import app.util.AppUtils;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PendingListResponseHandler<T> implements io.reactivex.functions.Consumer {
    public final PendingTransactionsPresenter presenter;

    public PendingListResponseHandler(PendingTransactionsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * result must be a TransactionsResponseData; any other type fails the cast.
     */
    @Override
    public void accept(Object result) {
        PendingTransactionsInteractor.TransactionsResponseData response =
                (PendingTransactionsInteractor.TransactionsResponseData) result;
        // The presenter is read into a local and checked; throw null raises a NullPointerException
        // when it is null.
        PendingTransactionsPresenter presenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(response, "response");
        if (presenter == null) {
            throw null;
        }
        // Each of the four results is unwrapped the same way: a Success with a non-null value
        // yields its data list, and anything else yields null, which later code treats as not
        // loaded.
        ApiResult<ApiError, PendingInstructionListJO> pendingResult = response.pendingInstructions;
        ApiResult.Success pendingSuccess =
                (ApiResult.Success) (!(pendingResult instanceof ApiResult.Success) ? null : pendingResult);
        PendingInstructionListJO pendingList;
        List<PendingInstructionJO> pendingInstructions;
        // A null getData() from a successful response also leaves pendingInstructions null and
        // leads to the error view.
        if (pendingSuccess != null && (pendingList = (PendingInstructionListJO) pendingSuccess.value) != null) {
            pendingInstructions = pendingList.getData();
        } else {
            pendingInstructions = null;
        }
        // Requested transfers arrive as outgoing money demands.
        ApiResult<ApiError, ListEnvelopeGetOutgoingMoneyDemandResponseJO> requestedResult = response.requestedETransfers;
        ApiResult.Success requestedSuccess =
                (ApiResult.Success) (!(requestedResult instanceof ApiResult.Success) ? null : requestedResult);
        ListEnvelopeGetOutgoingMoneyDemandResponseJO requestedEnvelope;
        List<GetOutgoingMoneyDemandResponseJO> requestedETransfers;
        if (requestedSuccess != null
                && (requestedEnvelope = (ListEnvelopeGetOutgoingMoneyDemandResponseJO) requestedSuccess.value) != null) {
            requestedETransfers = requestedEnvelope.getData();
        } else {
            requestedETransfers = null;
        }
        // Sent transfers arrive as outgoing Rallaren responses.
        ApiResult<ApiError, ListEnvelopeGetOutgoingRallarenResponseJO> sentResult = response.sentETransfers;
        ApiResult.Success sentSuccess =
                (ApiResult.Success) (!(sentResult instanceof ApiResult.Success) ? null : sentResult);
        ListEnvelopeGetOutgoingRallarenResponseJO sentEnvelope;
        List<GetOutgoingRallarenResponseJO> sentETransfers;
        if (sentSuccess != null
                && (sentEnvelope = (ListEnvelopeGetOutgoingRallarenResponseJO) sentSuccess.value) != null) {
            sentETransfers = sentEnvelope.getData();
        } else {
            sentETransfers = null;
        }
        // EFT instructions come from a separate pending instruction list.
        ApiResult<ApiError, PendingInstructionListJO> eftResult = response.pendingEftInstructions;
        ApiResult.Success eftSuccess =
                (ApiResult.Success) (!(eftResult instanceof ApiResult.Success) ? null : eftResult);
        PendingInstructionListJO eftList;
        List eftInstructions;
        if (eftSuccess != null && (eftList = (PendingInstructionListJO) eftSuccess.value) != null) {
            eftInstructions = eftList.getData();
        } else {
            eftInstructions = null;
        }
        // Everything below needs the main pending instruction list; without it the code skips to
        // the error view at the end.
        if (pendingInstructions != null) {
            // The loop adds every instruction whose funds move type is BPAY to this list, and both
            // the count and the bill payment section come from it.
            ArrayList billPayments = AppUtils.createCheckedArrayList(pendingInstructions, "$this$getPendingBillPayments");
            for (PendingInstructionJO instruction : pendingInstructions) {
                if (instruction.getFundsMoveType() == FundsMoveType.BPAY) {
                    billPayments.add(instruction);
                }
            }
            // A failed EFT request is treated as an empty list, so it removes only the EFT section
            // rather than causing an error.
            if (eftInstructions == null) {
                eftInstructions = kotlin.collections.EmptyList.INSTANCE;
            }
            // e-Transfers are only counted when both lists were loaded
            int rallaRenCount;
            if (requestedETransfers != null && sentETransfers != null) {
                int size = requestedETransfers.size();
                rallaRenCount = sentETransfers.size() + size;
            } else {
                rallaRenCount = 0;
            }
            // For example, 2 BPAY instructions, 1 requested and 3 sent transfers and 1 EFT
            // instruction give 2 + 4 = 6 here and a totalCount of 7; if the sent list failed, the
            // total would be 2 + 0 + 1 = 3.
            int countWithBillPayments = billPayments.size() + rallaRenCount;
            int totalCount = eftInstructions.size() + countWithBillPayments;
            // With nothing to show, the view gets a count of 0 and the empty view, and no rows are
            // built.
            if (totalCount == 0) {
                SchedulePendingBaseView countView = (PendingInstructionView) presenter.getView();
                if (countView != null) {
                    countView.onItemSelected(totalCount);
                }
                // Loading, error and list views are hidden so only the empty view is visible.
                SchedulePendingBaseView view = (SchedulePendingBaseView) presenter.getView();
                if (view != null) {
                    view.hideLoadingView();
                    view.hideErrorView();
                    view.hideRecyclerView();
                    view.showEmptyView();
                }
                return;
            }
            Collection rallaRenItems;
            // This uses the same both-loaded condition as the count, so Rallaren rows appear
            // exactly when they were counted.
            if (requestedETransfers != null && sentETransfers != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedETransfers, "$this$getRequestedRallaRenListItems");
                // Every requested row shares one three-entry popup list with remind, edit and
                // delete; delete has its own colour id.
                PopupData[] requestedPopupItems = new PopupData[3];
                PopupItemType remindType = PopupItemType.REMIND;
                requestedPopupItems[0] = new PopupData(remindType, R.id.menu_popup_pending_requested_rallaren_renotify,
                        R.string.remind_button, R.color.black);
                PopupItemType editType = PopupItemType.EDIT;
                requestedPopupItems[1] = new PopupData(editType, R.id.menu_popup_pending_requested_rallaren_edit,
                        R.string.edit_button, R.color.black);
                PopupItemType cancelType = PopupItemType.CANCEL;
                requestedPopupItems[2] = new PopupData(cancelType, R.id.menu_popup_pending_requested_rallaren_delete,
                        R.string.delete_button, R.color.pcfred);
                ArrayList requestedPopupList = CollectionUtils.toArrayList(requestedPopupItems);
                ArrayList requestedItems = new ArrayList<>();
                // Each requested demand becomes a row whose title and subtitle both use the
                // contact name with the same label id.
                for (GetOutgoingMoneyDemandResponseJO demand : requestedETransfers) {
                    String contactName = demand.getContactName();
                    Integer titleLabel = R.string.external_account_label;
                    String contactName2 = demand.getContactName();
                    Integer subtitleLabel = R.string.external_account_label;
                    org.threeten.bp.OffsetDateTime requestTimestamp = demand.getRequestTimestamp();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requestTimestamp, "it.requestTimestamp");
                    // The request timestamp must be present; it is formatted as a local date and
                    // time label.
                    String dateLabel = DateFormattingKt.formatAsLocalDateAndTimeLabel(requestTimestamp, null, 1);
                    // Requested amounts are shown positive: a demand of 25.00 or -25.00 is
                    // formatted from 25.00, and uses a different colour id from sent rows.
                    BigDecimal amount = demand.getMoneyRequestAmount().abs();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(amount, "it.moneyRequestAmount.abs()");
                    String amountLabel = CollectionUtils.formatAmount(amount, false, 2);
                    Integer amountColor = R.color.all_good_green;
                    TransactionViewData viewData = new TransactionViewData(contactName, titleLabel, null, contactName2,
                            subtitleLabel, dateLabel, null, amountLabel, amountColor,
                            R.menu.menu_popup_pending_requested_rallaren, requestedPopupList, 68);
                    // Each row wraps its view data together with the source demand object.
                    requestedItems.add(new ListItem.TransactionItem.PendingRequestedRallaRenItem(viewData, demand));
                }
                List requestedList = CollectionsKt.toList(requestedItems);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentETransfers, "$this$getSentRallaRenListItems");
                // Sent rows get a two-entry popup with remind and delete but no edit.
                PopupData[] sentPopupItems = new PopupData[2];
                PopupItemType sentRemindType = PopupItemType.REMIND;
                sentPopupItems[0] = new PopupData(sentRemindType, R.id.menu_popup_pending_sent_rallaren_renotify,
                        R.string.remind_button, R.color.black);
                PopupItemType sentCancelType = PopupItemType.CANCEL;
                sentPopupItems[1] = new PopupData(sentCancelType, R.id.menu_popup_pending_sent_rallaren_delete,
                        R.string.delete_button, R.color.pcfred);
                ArrayList sentPopupList = CollectionUtils.toArrayList(sentPopupItems);
                ArrayList sentItems = new ArrayList<>();
                for (GetOutgoingRallarenResponseJO transfer : sentETransfers) {
                    String contactName = transfer.getContactName();
                    Integer titleLabel = R.string.external_account_label;
                    String contactName2 = transfer.getContactName();
                    Integer subtitleLabel = R.string.external_account_label;
                    org.threeten.bp.OffsetDateTime requestTimestamp = transfer.getRequestTimestamp();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requestTimestamp, "it.requestTimestamp");
                    String dateLabel = DateFormattingKt.formatAsLocalDateAndTimeLabel(requestTimestamp, null, 1);
                    // Sent amounts are forced negative: 25.00 and -25.00 both become -25.00, the
                    // same sign rule bill payments use below.
                    BigDecimal amount = transfer.getAmount().abs().negate();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(amount, "it.amount.abs().negate()");
                    String amountLabel = CollectionUtils.formatAmount(amount, false, 2);
                    Integer amountColor = R.color.black;
                    TransactionViewData viewData = new TransactionViewData(contactName, titleLabel, null, contactName2,
                            subtitleLabel, dateLabel, null, amountLabel, amountColor,
                            R.menu.menu_popup_pending_sent_rallaren, sentPopupList, 68);
                    sentItems.add(new ListItem.TransactionItem.PendingSentRallaRenItem(viewData, transfer));
                }
                List sentList = CollectionsKt.toList(sentItems);
                // When both lists are empty the Rallaren section is an empty list with no header;
                // otherwise requested rows are added first, then sent rows.
                if (requestedList.isEmpty() && sentList.isEmpty()) {
                    rallaRenItems = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    ArrayList combined = new ArrayList<>();
                    combined.addAll(requestedList);
                    combined.addAll(sentList);
                    // Requested and sent rows are sorted together by RequestTimestampComparator,
                    // so their final order comes from the comparator and not from the list each
                    // row came from; a single row is not sorted.
                    if (combined.size() > 1) {
                        CollectionUtils.sortWith(combined, new RequestTimestampComparator());
                    }
                    // The header is inserted after sorting, so the comparator never sees it and it
                    // always stays first.
                    combined.add(0, new ListItem.HeaderItem(R.string.interac_rallaren_label));
                    rallaRenItems = combined;
                }
            } else {
                // Null, unlike an empty list, marks that a Rallaren list failed to load; the null
                // check below then skips the section.
                rallaRenItems = null;
            }
            // Sections are appended in a fixed order: bill payments, then Rallaren transfers, then
            // EFT transfers.
            ArrayList allItems = new ArrayList<>();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billPayments, "$this$getPendingBillPaymentListItems");
            List billPaymentItems;
            // An empty bill payment list adds nothing, not even a header.
            if (billPayments.isEmpty()) {
                billPaymentItems = kotlin.collections.EmptyList.INSTANCE;
            } else {
                PopupData[] billPopupItems = new PopupData[1];
                PopupItemType cancelType = PopupItemType.CANCEL;
                billPopupItems[0] = new PopupData(cancelType, R.id.menu_popup_pending_transaction_delete,
                        R.string.delete_button, R.color.pcfred);
                ArrayList billPopupList = CollectionUtils.toArrayList(billPopupItems);
                // The section starts with its header, so n payments add n + 1 entries to allItems.
                List items = CollectionUtils.listOf(new ListItem[]{new ListItem.HeaderItem(R.string.bill_payment_label)});
                for (PendingInstructionJO instruction : (ArrayList<PendingInstructionJO>) billPayments) {
                    Integer icon = R.drawable.ico_fill_payments;
                    String otherParty = instruction.getOtherParty();
                    Integer subtitleLabel = R.string.external_account_label;
                    String requestDate = instruction.getRequestDate();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requestDate, "item.requestDate");
                    String dateLabel = ExtensionsKt.formatDateAsLabel(requestDate);
                    // Bill payment amounts are always shown negative, whatever sign the server
                    // sent.
                    BigDecimal amount = instruction.getAmount().abs().negate();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(amount, "item.amount.abs().negate()");
                    String amountLabel = CollectionUtils.formatAmount(amount, false, 2);
                    Integer amountColor = R.color.black;
                    TransactionViewData viewData = new TransactionViewData(null, null, icon, otherParty, subtitleLabel,
                            dateLabel, null, amountLabel, amountColor, R.menu.menu_popup_pending_list_item_transactions,
                            billPopupList, 67);
                    items.add(new ListItem.TransactionItem.PendingBillPaymentItem(viewData, instruction));
                }
                billPaymentItems = CollectionsKt.toList(items);
            }
            allItems.addAll(billPaymentItems);
            if (rallaRenItems != null) {
                allItems.addAll(rallaRenItems);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eftInstructions, "$this$getPendingEftListItems");
            List eftItems;
            // An empty EFT list, including one that failed to load, adds no header.
            if (eftInstructions.isEmpty()) {
                eftItems = kotlin.collections.EmptyList.INSTANCE;
            } else {
                PopupData[] eftPopupItems = new PopupData[1];
                PopupItemType cancelType = PopupItemType.CANCEL;
                eftPopupItems[0] = new PopupData(cancelType, R.id.menu_popup_pending_transaction_delete,
                        R.string.delete_button, R.color.pcfred);
                ArrayList eftPopupList = CollectionUtils.toArrayList(eftPopupItems);
                List items = CollectionUtils.listOf(new ListItem[]{new ListItem.HeaderItem(R.string.transfers_label)});
                for (PendingInstructionJO instruction : (List<PendingInstructionJO>) eftInstructions) {
                    FundsMoveType fundsMoveType = instruction.getFundsMoveType();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(fundsMoveType, "item.fundsMoveType");
                    BigDecimal amount = instruction.getAmount();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(amount, "item.amount");
                    // Unlike the other sections, the EFT amount keeps its raw sign here;
                    // getFundsMoveTextAndColor returns a pair whose first item is the label text
                    // and whose second is its colour id.
                    kotlin.Pair fundsMoveTextAndColor = CollectionUtils.getFundsMoveTextAndColor(fundsMoveType, amount);
                    Integer icon = R.drawable.transaction_transfer_icon;
                    String otherParty = instruction.getOtherParty();
                    Integer subtitleLabel = R.string.external_account_label;
                    String requestDate = instruction.getRequestDate();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(requestDate, "item.requestDate");
                    String dateLabel = ExtensionsKt.formatDateAsLabel(requestDate);
                    String amountLabel = (String) fundsMoveTextAndColor.getFirst();
                    Integer amountColor = (Integer) fundsMoveTextAndColor.getSecond();
                    TransactionViewData viewData = new TransactionViewData(null, null, icon, otherParty, subtitleLabel,
                            dateLabel, null, amountLabel, amountColor, R.menu.menu_popup_pending_list_item_transactions,
                            eftPopupList, 67);
                    items.add(new ListItem.TransactionItem.PendingEftTransferItem(viewData, instruction));
                }
                eftItems = CollectionsKt.toList(items);
            }
            allItems.addAll(eftItems);
            // totalCount counts data rows only, not headers: 2 bill payments and 1 requested
            // transfer give 5 list entries but a count of 3.
            SchedulePendingBaseView view = (PendingInstructionView) presenter.getView();
            if (view != null) {
                view.showItems(allItems);
                view.onItemSelected(totalCount);
                // showContentState is called only when a view is attached.
                presenter.showContentState();
            }
            return;
        }
        // Reached only when the main pending instruction list is missing: the count is set to 0
        // and the error view replaces the list, even if the Rallaren or EFT lists loaded.
        SchedulePendingBaseView countView = (PendingInstructionView) presenter.getView();
        if (countView != null) {
            countView.onItemSelected(0);
        }
        // Recycler, loading and empty views are hidden so the error view is the only one visible.
        SchedulePendingBaseView view = (SchedulePendingBaseView) presenter.getView();
        if (view != null) {
            view.showErrorView();
            view.hideRecyclerView();
            view.hideLoadingView();
            view.hideEmptyView();
        }
    }
}
