/*
 * Drives the pending-transactions screen. It requests four pending lists together, reacts to
 * popup-menu choices on each list item, and sends cancel and reminder requests.
 * refreshTransactions picks either the all-accounts or the single-account request for each list,
 * depending on whether searchQuery is null. It then zips the four responses into one
 * TransactionsResponseData and passes it to PendingListResponseHandler. Item clicks either run a
 * request immediately (reminders) or give the view an action object through setters such as
 * setConfirmAction, and most of them record an analytics link click first. Each view call is
 * skipped when no view is attached.
 */
package app.transfers.pending.interac.ui;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenResponseJO;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingMoneyDemandResponseJO;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionJO;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.rallaren.request.GetOutgoingRallarenRequest;
import app.rallaren.request.GetOutgoingEtransfers;
import app.rallaren.request.GetOutgoingMoneyDemandForAccountRequest;
import app.rallaren.request.GetOutgoingMoneyDemandListRequest;
import app.rallaren.request.PostOutgoingRallarenRequest;
import app.rallaren.request.PostOutgoingMoneyDemand;
import app.payments.requests.AllPendingInstructionsAltQuery;
import app.payments.requests.AllPendingInstructionsQuery;
import app.payments.requests.DeletePendingEftRequest;
import app.payments.requests.PendingInstructionListRequest;
import app.payments.requests.PendingInstructionsQuery;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.schedule.pending.view.SchedulePendingBasePresenter;
import app.schedule.pending.list.ListItem;
import app.transaction.data.PopupItemType;
import app.util.common.shared.helpers.CommonHelpers;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;


public final class PendingTransactionsPresenter extends SchedulePendingBasePresenter<PendingInstructionView> {
    public final AnalyticsManager analyticsManager;
    public final PendingTransactionsInteractor interactor;

    public PendingTransactionsPresenter(AnalyticsManager analyticsManager, PendingTransactionsInteractor interactor) {
        super();
        Intrinsics.checkNotNullParameter(analyticsManager,"analyticsManager");
        Intrinsics.checkNotNullParameter(interactor,"interactor");
        this.analyticsManager = analyticsManager;
        this.interactor = interactor;
    }

    /**
     * Cancels one pending EFT instruction. It shows loading, copies the instruction's accountId
     * and instructionId onto the interactor's shared delete request, executes it, and reacts to
     * the single ApiResult it emits.
     */
    @SuppressLint("CheckResult")
    public final void cancelPendingEftInstruction(final PendingInstructionJO instruction) {
        Intrinsics.checkNotNullParameter(instruction,"instruction");
        this.showLoadingState();
        PendingTransactionsInteractor interactor = this.interactor;
        String accountId = instruction.getAccountId();
        // A null id throws at this point, after showLoadingState has already run.
        Intrinsics.checkNotNullExpressionValue(accountId,"instruction.accountId");
        String instructionId = instruction.getInstructionId();
        Intrinsics.checkNotNullExpressionValue(instructionId,"instruction.instructionId");
        if(interactor == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(accountId,"accountId");
        Intrinsics.checkNotNullParameter(instructionId,"instructionId");
        DeletePendingEftRequest deleteCommand = interactor.deletePendingEftTransferCommand;
        if(deleteCommand == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(accountId,"accountId");
        Intrinsics.checkNotNullParameter(instructionId,"instructionId");
        deleteCommand.accountId = accountId;
        deleteCommand.instructionId = instructionId;
        // Only a success consumer is subscribed, so the ApiResult subtype decides the outcome. A
        // result that is neither Success nor Failure leaves the screen untouched.
        deleteCommand.execute().subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult result = (ApiResult)obj;
                if(result instanceof ApiResult.Success) {
                    // On success all four lists are reloaded before the message is shown. The
                    // message is chosen from the instruction captured from the outer call, not
                    // from anything in the result.
                    PendingTransactionsPresenter.this.refreshTransactions();
                    PendingInstructionJO pendingInstruction = instruction;
                    Intrinsics.checkNotNullParameter(pendingInstruction,"$this$isInstructionEftPush");
                    // Only FundsMoveType.EPSH selects the push-specific message. Every other type,
                    // including null, gets the general EFT-cancelled message.
                    if(pendingInstruction.getFundsMoveType() == FundsMoveType.EPSH) {
                        PendingInstructionView view = (PendingInstructionView) PendingTransactionsPresenter.this.getView();
                        if(view != null) {
                            view.showEftPushCancelledMessage();
                        }
                    }
                    else {
                        PendingInstructionView view = (PendingInstructionView) PendingTransactionsPresenter.this.getView();
                        if(view != null) {
                            view.showEftCancelledMessage();
                        }
                    }
                }
                else {
                    if(result instanceof ApiResult.Failure) {
                        // On failure no refresh follows, so loading is hidden here before
                        // onDeleteResult picks the dialog.
                        PendingInstructionView view = (PendingInstructionView) PendingTransactionsPresenter.this.getView();
                        if(view != null) {
                            view.hideLoadingView();
                        }
                        PendingTransactionsPresenter.onDeleteResult(PendingTransactionsPresenter.this, (ApiError) ((ApiResult.Failure) result).error);
                    }
                }
            }
        });
    }

    /**
     * Maps a failed delete to the view. AccessRestrictedResult shows the entitlement block, and
     * any other error, including null, shows the generic error dialog. The callback in
     * cancelPendingEftInstruction calls it with the outer presenter.
     */
    public static final void onDeleteResult(PendingTransactionsPresenter presenter, ApiError error) {
        if(presenter == null) {
            throw null;
        }
        if(error instanceof ApiError.AccessRestrictedResult) {
            PendingInstructionView view = (PendingInstructionView) presenter.getView();
            if(view != null) {
                view.showEntitlementBlock();
            }
        }
        else {
            PendingInstructionView view = (PendingInstructionView) presenter.getView();
            if(view != null) {
                view.showErrorDialog();
            }
        }
    }

    /**
     * Uses the same mapping as onDeleteResult but is a separate entry point, so a change to one
     * does not affect the other.
     */
    public static final void onInstructionResult(PendingTransactionsPresenter presenter, ApiError error) {
        if(presenter == null) {
            throw null;
        }
        if(error instanceof ApiError.AccessRestrictedResult) {
            PendingInstructionView view = (PendingInstructionView) presenter.getView();
            if(view != null) {
                view.showEntitlementBlock();
            }
        }
        else {
            PendingInstructionView view = (PendingInstructionView) presenter.getView();
            if(view != null) {
                view.showErrorDialog();
            }
        }
    }

    /**
     * Dispatches first on the item's concrete type and then on popupItemType.ordinal(). As the
     * analytics link names show, 0 acts as remind, 1 as edit (requested items only) and 2 as
     * cancel. The branches depend on enum positions, so reordering the PopupItemType constants
     * changes which branch runs. Ordinals with no branch, and item types not listed, do nothing.
     */
    public void onItemClicked(ListItem.TransactionItem transactionItem, PopupItemType popupItemType) {
        Intrinsics.checkNotNullParameter(transactionItem,"transaction");
        Intrinsics.checkNotNullParameter(popupItemType,"popupItem");
        if(transactionItem instanceof ListItem.TransactionItem.PendingBillPaymentItem) {
            PendingInstructionJO transaction = ((ListItem.TransactionItem.PendingBillPaymentItem)transactionItem).originalData;
            int index = popupItemType.ordinal();
            // Bill payments react only to ordinal 2. The link click is tracked even when no view
            // is attached, and then a CancelBillPaymentAction carrying the original instruction is
            // handed to the view.
            if(index == 2) {
                AnalyticsManager manager = this.analyticsManager;
                HashMap map = CommonHelpers.checkedHashMapOf(manager, "analyticsManager", "cd.linkName", "bill payment - cancel");
                manager.trackActionData(new ActionAnalyticsData("linkClick", map));
                PendingInstructionView view = (PendingInstructionView) this.getView();
                if(view != null) {
                    view.setConfirmAction(new CancelBillPaymentAction(this, transaction));
                }
            }
        }
        else if(transactionItem instanceof ListItem.TransactionItem.PendingSentRallaRenItem) {
            GetOutgoingRallarenResponseJO transaction = ((ListItem.TransactionItem.PendingSentRallaRenItem)transactionItem).originalData;
            int index = popupItemType.ordinal();
            // Remind runs immediately, with no confirmation step. Loading is shown, the shared
            // reminder request gets the item's accountId and outgoingTransferId, and
            // RallarenDeleteResultHandler receives the result.
            if(index == 0) {
                AnalyticsManager manager = this.analyticsManager;
                HashMap map = CommonHelpers.checkedHashMapOf(manager, "analyticsManager", "cd.linkName", "interac transfer - remind");
                manager.trackActionData(new ActionAnalyticsData("linkClick", map));
                this.showLoadingState();
                PendingTransactionsInteractor interactor = this.interactor;
                String accountId = transaction.getAccountId();
                Intrinsics.checkNotNullExpressionValue(accountId,"transaction.accountId");
                String outgoingTransferId = transaction.getOutgoingTransferId();
                Intrinsics.checkNotNullExpressionValue(outgoingTransferId,"transaction.outgoingTransferId");
                if(interactor == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(accountId,"accountId");
                Intrinsics.checkNotNullParameter(outgoingTransferId,"outgoingTransferId");
                PostOutgoingRallarenRequest reminderCommand = interactor.postOutgoingRallarenReminderCommand;
                if(reminderCommand == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(accountId,"accountId");
                Intrinsics.checkNotNullParameter(outgoingTransferId,"outgoingTransferId");
                reminderCommand.accountId = accountId;
                reminderCommand.outgoingTransferId = outgoingTransferId;
                reminderCommand.execute().subscribe(new RallarenDeleteResultHandler(this));
            }
            else if(index == 2) {
                AnalyticsManager manager = this.analyticsManager;
                HashMap map = CommonHelpers.checkedHashMapOf(manager, "analyticsManager", "cd.linkName", "interac transfer - cancel");
                manager.trackActionData(new ActionAnalyticsData("linkClick", map));
                PendingInstructionView view = (PendingInstructionView) this.getView();
                if(view != null) {
                    view.setDismissAction(new CancelRallarenAction(this, transaction));
                }
            }
        }
        else if(transactionItem instanceof ListItem.TransactionItem.PendingRequestedRallaRenItem) {
            GetOutgoingMoneyDemandResponseJO transaction = ((ListItem.TransactionItem.PendingRequestedRallaRenItem)transactionItem).originalData;
            int index = popupItemType.ordinal();
            // Mirrors the sent-item reminder but sends outgoingMoneyDemandId, and
            // MoneyDemandCancelResultHandler receives the result.
            if(index == 0) {
                AnalyticsManager manager = this.analyticsManager;
                HashMap map = CommonHelpers.checkedHashMapOf(manager, "analyticsManager", "cd.linkName", "interac transfer - remind");
                manager.trackActionData(new ActionAnalyticsData("linkClick", map));
                this.showLoadingState();
                PendingTransactionsInteractor interactor = this.interactor;
                String accountId = transaction.getAccountId();
                Intrinsics.checkNotNullExpressionValue(accountId,"transaction.accountId");
                String outgoingMoneyDemandId = transaction.getOutgoingMoneyDemandId();
                Intrinsics.checkNotNullExpressionValue(outgoingMoneyDemandId,"transaction.outgoingMoneyDemandId");
                if(interactor == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(accountId,"accountId");
                Intrinsics.checkNotNullParameter(outgoingMoneyDemandId,"outgoingMoneyDemandId");
                PostOutgoingMoneyDemand reminderCommand = interactor.postOutgoingMoneyDemandReminderCommand;
                if(reminderCommand == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(accountId,"accountId");
                Intrinsics.checkNotNullParameter(outgoingMoneyDemandId,"outgoingMoneyDemandId");
                reminderCommand.accountId = accountId;
                reminderCommand.outgoingMoneyDemandId = outgoingMoneyDemandId;
                reminderCommand.execute().subscribe(new MoneyDemandCancelResultHandler(this));
            }
            else if(index != 1) {
                if(index == 2) {
                    AnalyticsManager manager = this.analyticsManager;
                    HashMap map = CommonHelpers.checkedHashMapOf(manager, "analyticsManager", "cd.linkName", "interac transfer - cancel");
                    manager.trackActionData(new ActionAnalyticsData("linkClick", map));
                    PendingInstructionView view = (PendingInstructionView) this.getView();
                    if(view != null) {
                        view.setDeleteAction(new CancelMoneyDemandAction(this, transaction));
                    }
                }
            }
            else {
                // Edit tracks the click and then passes the item's fields to
                // showInstructionDetails. accountId, recipient id, amount and demand id must be
                // non-null, while senderMemo is passed unchecked. The fields are read only when a
                // view is attached, so with no view a null field does not throw.
                AnalyticsManager manager = this.analyticsManager;
                HashMap map = CommonHelpers.checkedHashMapOf(manager, "analyticsManager", "cd.linkName", "interac transfer - edit");
                manager.trackActionData(new ActionAnalyticsData("linkClick", map));
                PendingInstructionView view = (PendingInstructionView) this.getView();
                if(view != null) {
                    String accountId = transaction.getAccountId();
                    Intrinsics.checkNotNullExpressionValue(accountId,"transaction.accountId");
                    String interacRecipientId = transaction.getInteracRecipientId();
                    Intrinsics.checkNotNullExpressionValue(interacRecipientId,"transaction.interacRecipientId");
                    BigDecimal moneyRequestAmount = transaction.getMoneyRequestAmount();
                    Intrinsics.checkNotNullExpressionValue(moneyRequestAmount,"transaction.moneyRequestAmount");
                    String outgoingMoneyDemandId = transaction.getOutgoingMoneyDemandId();
                    Intrinsics.checkNotNullExpressionValue(outgoingMoneyDemandId,"transaction.outgoingMoneyDemandId");
                    view.showInstructionDetails(accountId, interacRecipientId, moneyRequestAmount, outgoingMoneyDemandId, transaction.getSenderMemo(), 90);
                }
            }
        }
        else if(transactionItem instanceof ListItem.TransactionItem.PendingEftTransferItem) {
            PendingInstructionJO transaction = ((ListItem.TransactionItem.PendingEftTransferItem)transactionItem).originalData;
            // EFT items record no analytics and react only to ordinal 2. EPSH instructions get
            // setRetryAction and all other types get setCancelAction, each with an
            // InstructionActionCallback whose first argument is 0 or 1 respectively.
            if(popupItemType.ordinal() == 2) {
                Intrinsics.checkNotNullParameter(transaction, "$this$isInstructionEftPush");
                if(transaction.getFundsMoveType() == FundsMoveType.EPSH) {
                    PendingInstructionView view = (PendingInstructionView) this.getView();
                    if(view != null) {
                        view.setRetryAction(new InstructionActionCallback(0, this, transaction));
                    }
                }
                else {
                    PendingInstructionView view = (PendingInstructionView) this.getView();
                    if(view != null) {
                        view.setCancelAction(new InstructionActionCallback(1, this, transaction));
                    }
                }
            }
        }
    }

    /**
     * The initial load and retryLoad both run the same full refresh.
     */
    @Override
    public void loadPendingItems() {
        this.refreshTransactions();
    }

    /**
     * Rebuilds all four pending lists. For each list it chooses between the all-accounts and the
     * single-account request, configures it, and combines the four Singles so that the handler
     * receives one TransactionsResponseData.
     */
    public final void refreshTransactions() {
        Single billPaymentsSingle, requestedSingle, sentSingle, eftSingle;
        this.showLoadingState();
        // Pending items are requested for the last 100 days
        org.threeten.bp.OffsetDateTime fromDate = org.threeten.bp.OffsetDateTime.now().minusDays(100L);
        // toDate comes from a second clock read, so the window is 100 days plus the small gap
        // between the two now() calls.
        org.threeten.bp.OffsetDateTime toDate = org.threeten.bp.OffsetDateTime.now();
        PendingTransactionsInteractor interactor = this.interactor;
        // searchQuery from the base presenter acts as the account filter. Null selects the
        // all-accounts requests, and any other value is sent as accountId to the per-account ones.
        // The same value drives all four choices below.
        String accountId = this.searchQuery;
        Intrinsics.checkNotNullExpressionValue(fromDate, "fromDate");
        Intrinsics.checkNotNullExpressionValue(toDate, "toDate");
        if(interactor == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(fromDate,"fromDate");
        Intrinsics.checkNotNullParameter(toDate,"toDate");
        if(accountId == null) {
            // The all-accounts bill-payment and EFT requests get no date range or other parameter.
            // Only the requested and sent lists are limited to the window.
            AllPendingInstructionsAltQuery allPendingCommand = interactor.allPendingTransactionsCommand;
            billPaymentsSingle = allPendingCommand.execute();
        }
        else {
            PendingInstructionsQuery accountPendingCommand = interactor.accountPendingTransactionsCommand;
            if(accountPendingCommand == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(accountId,"accountId");
            // This value overwrites whatever an earlier refresh left on the shared request object.
            accountPendingCommand.accountId = accountId;
            billPaymentsSingle = accountPendingCommand.execute();
        }
        if(accountId == null) {
            GetOutgoingMoneyDemandListRequest moneyDemandCommand = interactor.outgoingMoneyDemandCommand;
            if(moneyDemandCommand == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(toDate,"toDate");
            Intrinsics.checkNotNullParameter(fromDate,"fromDate");
            moneyDemandCommand.toDate = toDate;
            moneyDemandCommand.fromDate = fromDate;
            requestedSingle = moneyDemandCommand.execute();
        }
        else {
            GetOutgoingMoneyDemandForAccountRequest accountMoneyDemandCommand = interactor.outgoingMoneyDemandSingleAccountCommand;
            if(accountMoneyDemandCommand == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(accountId,"accountId");
            Intrinsics.checkNotNullParameter(toDate,"toDate");
            Intrinsics.checkNotNullParameter(fromDate,"fromDate");
            accountMoneyDemandCommand.accountId = accountId;
            accountMoneyDemandCommand.toDate = toDate;
            accountMoneyDemandCommand.fromDate = fromDate;
            requestedSingle = accountMoneyDemandCommand.execute();
        }
        if(accountId == null) {
            GetOutgoingEtransfers etransfersCommand = interactor.outgoingRallarenCommand;
            if(etransfersCommand == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(toDate,"toDate");
            Intrinsics.checkNotNullParameter(fromDate,"fromDate");
            etransfersCommand.toDate = toDate;
            etransfersCommand.fromDate = fromDate;
            sentSingle = etransfersCommand.execute();
        }
        else {
            GetOutgoingRallarenRequest accountRallarenCommand = interactor.outgoingRallarenSingleAccountCommand;
            if(accountRallarenCommand == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(accountId,"accountId");
            Intrinsics.checkNotNullParameter(toDate,"toDate");
            Intrinsics.checkNotNullParameter(fromDate,"fromDate");
            accountRallarenCommand.accountId = accountId;
            accountRallarenCommand.toDate = toDate;
            accountRallarenCommand.fromDate = fromDate;
            sentSingle = accountRallarenCommand.execute();
        }
        if(accountId == null) {
            AllPendingInstructionsQuery allEftCommand = interactor.allPendingEftTransactionsCommand;
            eftSingle = allEftCommand.execute();
        }
        else {
            PendingInstructionListRequest accountEftCommand = interactor.accountPendingEftTransactionsCommand;
            if(accountEftCommand == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(accountId,"accountId");
            accountEftCommand.accountId = accountId;
            eftSingle = accountEftCommand.execute();
        }
        // zip emits once all four Singles succeed, passing their results to
        // TransactionsResponseZipper in the order bill payments, requested, sent, EFT. Each Single
        // emits an ApiResult, so a Failure in one list still yields a combined value. An error
        // signal from any Single makes the zip fail instead of emitting.
        Single responsesData = Single.zip(billPaymentsSingle, requestedSingle, sentSingle, eftSingle, TransactionsResponseZipper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(responsesData,"Single.zip(\n            \u2026sfersResponse)\n        })");
        PendingListResponseHandler handler = new PendingListResponseHandler(this);
        responsesData.subscribe(handler);
    }

    /**
     * A retry re-requests all four lists, not only the one that failed.
     */
    @Override
    public void retryLoad() {
        this.refreshTransactions();
    }
}
