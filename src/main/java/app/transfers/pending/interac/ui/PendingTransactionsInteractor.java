/*
 * Holds the fourteen request objects that the pending-transactions presenter drives, and defines
 * the value type that carries the four list responses of one refresh. The presenter reads these
 * public fields directly. It writes parameters such as accountId or a date range onto a request
 * and then calls execute. Each request object is stored once and reused, so every call overwrites
 * the parameters left by the previous one. TransactionsResponseData is built by
 * TransactionsResponseZipper once all four list requests of a refresh have emitted, and it
 * compares, hashes and prints itself field by field.
 */
package app.transfers.pending.interac.ui;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingRallarenResponseJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeGetOutgoingMoneyDemandResponseJO;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionListJO;

import app.rallaren.request.CancelOutgoingRallaren;
import app.rallaren.request.DeleteOutgoingMoneyDemand;
import app.rallaren.request.GetOutgoingRallarenRequest;
import app.rallaren.request.GetOutgoingEtransfers;
import app.rallaren.request.GetOutgoingMoneyDemandForAccountRequest;
import app.rallaren.request.GetOutgoingMoneyDemandListRequest;
import app.rallaren.request.PostOutgoingRallarenRequest;
import app.rallaren.request.PostOutgoingMoneyDemand;
import app.payments.requests.AllPendingInstructionsAltQuery;
import app.payments.requests.AllPendingInstructionsQuery;
import app.payments.requests.DeletePendingBillPayRequest;
import app.payments.requests.DeletePendingEftRequest;
import app.payments.requests.PendingInstructionListRequest;
import app.payments.requests.PendingInstructionsQuery;
import app.network.error.ApiError;
import app.network.result.ApiResult;
import app.util.common.shared.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PendingTransactionsInteractor {
    /**
     * Bill-payment pending list across all accounts. refreshTransactions executes it as is, with
     * no parameter set, when the presenter's searchQuery is null.
     */
    public final AllPendingInstructionsAltQuery allPendingTransactionsCommand;
    /**
     * Per-account counterpart of the field above. refreshTransactions writes searchQuery into its
     * accountId just before execute, and that value stays on this shared object until the next
     * refresh overwrites it.
     */
    public final PendingInstructionsQuery accountPendingTransactionsCommand;
    /**
     * EFT pending list across all accounts, executed with no parameters when searchQuery is null.
     * Its result becomes pendingEftInstructions of the combined data.
     */
    public final AllPendingInstructionsQuery allPendingEftTransactionsCommand;
    /**
     * Per-account EFT list. Its accountId is written immediately before each execute.
     */
    public final PendingInstructionListRequest accountPendingEftTransactionsCommand;
    /**
     * Requested-transfer list for all accounts. refreshTransactions sets toDate and fromDate, a
     * window of about 100 days, before each execute, so the dates from the previous refresh never
     * leak into the next.
     */
    public final GetOutgoingMoneyDemandListRequest outgoingMoneyDemandCommand;
    /**
     * Single-account requested list. It receives accountId, toDate and fromDate before execute,
     * and is chosen only when searchQuery is non-null.
     */
    public final GetOutgoingMoneyDemandForAccountRequest outgoingMoneyDemandSingleAccountCommand;
    /**
     * Single-account sent list. It takes accountId plus the same date window as the all-accounts
     * variant.
     */
    public final GetOutgoingRallarenRequest outgoingRallarenSingleAccountCommand;
    /**
     * Sent list across all accounts. Only the date window is set on it, never an accountId.
     */
    public final GetOutgoingEtransfers outgoingRallarenCommand;
    public final DeletePendingBillPayRequest deletePendingBillPayCommand;
    public final CancelOutgoingRallaren deleteOutgoingRallarenCommand;
    public final DeleteOutgoingMoneyDemand deleteOutgoingMoneyDemandCommand;
    /**
     * cancelPendingEftInstruction writes accountId and instructionId onto this instance and
     * executes it right away. The two ids from the latest cancel remain stored here afterwards.
     */
    public final DeletePendingEftRequest deletePendingEftTransferCommand;
    /**
     * Reminder for a sent item, triggered by popup ordinal 0. It takes accountId and
     * outgoingTransferId.
     */
    public final PostOutgoingRallarenRequest postOutgoingRallarenReminderCommand;
    /**
     * Reminder for a requested item, also triggered by ordinal 0. It takes accountId and
     * outgoingMoneyDemandId.
     */
    public final PostOutgoingMoneyDemand postOutgoingMoneyDemandReminderCommand;

    /**
     * Each parameter named getX is stored in the field named x; for example,
     * getOutgoingRallaRenCommand is stored in outgoingRallarenCommand. Every argument is checked
     * non-null first, so a missing dependency fails here, naming the parameter, rather than on
     * first use.
     */
    public PendingTransactionsInteractor(AllPendingInstructionsAltQuery getAllPendingTransactionsCommand, PendingInstructionsQuery getAccountPendingTransactionsCommand, AllPendingInstructionsQuery getAllPendingEftTransactionsCommand, PendingInstructionListRequest getAccountPendingEftTransactionsCommand, GetOutgoingMoneyDemandListRequest getOutgoingMoneyDemandCommand, GetOutgoingMoneyDemandForAccountRequest getOutgoingMoneyDemandSingleAccountCommand, GetOutgoingRallarenRequest getOutgoingRallarenSingleAccountCommand, GetOutgoingEtransfers getOutgoingRallaRenCommand, DeletePendingBillPayRequest deletePendingBillPayCommand, CancelOutgoingRallaren deleteOutgoingRallarenCommand, DeleteOutgoingMoneyDemand deleteOutgoingMoneyDemandCommand, DeletePendingEftRequest deletePendingEftTransferCommand, PostOutgoingRallarenRequest postOutgoingRallarenReminderCommand, PostOutgoingMoneyDemand postOutgoingMoneyDemandReminderCommand) {
        // The checks run in parameter order and stop at the first null, so when several
        // dependencies are missing the exception names the earliest one. No field is assigned
        // until all fourteen have passed.
        Intrinsics.checkNotNullParameter(getAllPendingTransactionsCommand,"getAllPendingTransactionsCommand");
        Intrinsics.checkNotNullParameter(getAccountPendingTransactionsCommand,"getAccountPendingTransactionsCommand");
        Intrinsics.checkNotNullParameter(getAllPendingEftTransactionsCommand,"getAllPendingEftTransactionsCommand");
        Intrinsics.checkNotNullParameter(getAccountPendingEftTransactionsCommand,"getAccountPendingEftTransactionsCommand");
        Intrinsics.checkNotNullParameter(getOutgoingMoneyDemandCommand,"getOutgoingMoneyDemandCommand");
        Intrinsics.checkNotNullParameter(getOutgoingMoneyDemandSingleAccountCommand,"getOutgoingMoneyDemandSingleAccountCommand");
        Intrinsics.checkNotNullParameter(getOutgoingRallarenSingleAccountCommand,"getOutgoingRallarenSingleAccountCommand");
        Intrinsics.checkNotNullParameter(getOutgoingRallaRenCommand,"getOutgoingRallaRenCommand");
        Intrinsics.checkNotNullParameter(deletePendingBillPayCommand,"deletePendingBillPayCommand");
        Intrinsics.checkNotNullParameter(deleteOutgoingRallarenCommand,"deleteOutgoingRallarenCommand");
        Intrinsics.checkNotNullParameter(deleteOutgoingMoneyDemandCommand,"deleteOutgoingMoneyDemandCommand");
        Intrinsics.checkNotNullParameter(deletePendingEftTransferCommand,"deletePendingEftTransferCommand");
        Intrinsics.checkNotNullParameter(postOutgoingRallarenReminderCommand,"postOutgoingRallarenReminderCommand");
        Intrinsics.checkNotNullParameter(postOutgoingMoneyDemandReminderCommand,"postOutgoingMoneyDemandReminderCommand");
        this.allPendingTransactionsCommand = getAllPendingTransactionsCommand;
        this.accountPendingTransactionsCommand = getAccountPendingTransactionsCommand;
        this.allPendingEftTransactionsCommand = getAllPendingEftTransactionsCommand;
        this.accountPendingEftTransactionsCommand = getAccountPendingEftTransactionsCommand;
        this.outgoingMoneyDemandCommand = getOutgoingMoneyDemandCommand;
        this.outgoingMoneyDemandSingleAccountCommand = getOutgoingMoneyDemandSingleAccountCommand;
        this.outgoingRallarenSingleAccountCommand = getOutgoingRallarenSingleAccountCommand;
        this.outgoingRallarenCommand = getOutgoingRallaRenCommand;
        this.deletePendingBillPayCommand = deletePendingBillPayCommand;
        this.deleteOutgoingRallarenCommand = deleteOutgoingRallarenCommand;
        this.deleteOutgoingMoneyDemandCommand = deleteOutgoingMoneyDemandCommand;
        this.deletePendingEftTransferCommand = deletePendingEftTransferCommand;
        this.postOutgoingRallarenReminderCommand = postOutgoingRallarenReminderCommand;
        this.postOutgoingMoneyDemandReminderCommand = postOutgoingMoneyDemandReminderCommand;
    }

    /**
     * Holder for one refresh, with final fields for the bill-payment pending list, requested
     * transfers, sent transfers and EFT pending list. Each stays wrapped in its ApiResult, so a
     * Failure for one list sits beside Success values for the others instead of replacing the
     * whole set.
     */
    public static final class TransactionsResponseData {
        public final ApiResult<ApiError, PendingInstructionListJO> pendingInstructions;
        public final ApiResult<ApiError, ListEnvelopeGetOutgoingMoneyDemandResponseJO> requestedETransfers;
        public final ApiResult<ApiError, ListEnvelopeGetOutgoingRallarenResponseJO> sentETransfers;
        public final ApiResult<ApiError, PendingInstructionListJO> pendingEftInstructions;

        /**
         * Takes wildcard types so that an ApiResult typed with a subtype of the error or body can
         * be passed. Nulls are rejected, so every field is non-null after construction.
         */
        public TransactionsResponseData(ApiResult<? extends ApiError, ? extends PendingInstructionListJO> pendingInstructions, ApiResult<? extends ApiError, ? extends ListEnvelopeGetOutgoingMoneyDemandResponseJO> requestedETransfers, ApiResult<? extends ApiError, ? extends ListEnvelopeGetOutgoingRallarenResponseJO> sentETransfers, ApiResult<? extends ApiError, ? extends PendingInstructionListJO> pendingEftInstructions) {
            Intrinsics.checkNotNullParameter(pendingInstructions,"pendingInstructions");
            Intrinsics.checkNotNullParameter(requestedETransfers,"requestedETransfers");
            Intrinsics.checkNotNullParameter(sentETransfers,"sentETransfers");
            Intrinsics.checkNotNullParameter(pendingEftInstructions,"pendingEftInstructions");
            // The cast only changes the static type. Generic types are erased, so nothing is
            // checked at runtime and the stored reference is the argument itself.
            this.pendingInstructions = (ApiResult<ApiError, PendingInstructionListJO>) pendingInstructions;
            this.requestedETransfers = (ApiResult<ApiError, ListEnvelopeGetOutgoingMoneyDemandResponseJO>) requestedETransfers;
            this.sentETransfers = (ApiResult<ApiError, ListEnvelopeGetOutgoingRallarenResponseJO>) sentETransfers;
            this.pendingEftInstructions = (ApiResult<ApiError, PendingInstructionListJO>) pendingEftInstructions;
        }

        @Override
        public boolean equals(Object other) {
            // Same instance is equal at once. Otherwise the other object must be a
            // TransactionsResponseData whose four results are pairwise equal under
            // Intrinsics.areEqual, which treats two nulls as equal and does not call equals on a
            // null receiver.
            if(this != other) {
                if(other instanceof TransactionsResponseData) {
                    TransactionsResponseData data = (TransactionsResponseData)other;
                    if(Intrinsics.areEqual(this.pendingInstructions, data.pendingInstructions) && Intrinsics.areEqual(this.requestedETransfers, data.requestedETransfers) && Intrinsics.areEqual(this.sentETransfers, data.sentETransfers) && Intrinsics.areEqual(this.pendingEftInstructions, data.pendingEftInstructions)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            ApiResult<ApiError, PendingInstructionListJO> pending = this.pendingInstructions;
            // Multiply-by-31 (0x1F) fold over the four fields in declaration order. With field
            // hashes a, b, c and d the result is ((a*31 + b)*31 + c)*31 + d. For example, 1, 2, 3
            // and 4 give ((31+2)*31+3)*31+4 = 31810, and larger values wrap silently in int. Equal
            // objects get equal hashes because equals compares the same four fields.
            int hash = (pending == null ? 0 : pending.hashCode()) * 0x1F;
            ApiResult<ApiError, ListEnvelopeGetOutgoingMoneyDemandResponseJO> requested = this.requestedETransfers;
            hash = (hash + (requested == null ? 0 : requested.hashCode())) * 0x1F;
            ApiResult<ApiError, ListEnvelopeGetOutgoingRallarenResponseJO> sent = this.sentETransfers;
            hash = (hash + (sent == null ? 0 : sent.hashCode())) * 0x1F;
            ApiResult<ApiError, PendingInstructionListJO> eft = this.pendingEftInstructions;
            return hash + (eft == null ? 0 : eft.hashCode());
        }

        @Override
        public String toString() {
            // The appended parts give the shape "TransactionsResponseData(pendingInstructions=X,
            // requestedETransfers=Y, sentETransfers=Z, pendingEftInstructions=W)", where each part
            // is the ApiResult's own toString.
            StringBuilder builder = CommonHelpers.newStringBuilder("TransactionsResponseData(pendingInstructions=");
            builder.append(this.pendingInstructions);
            builder.append(", requestedETransfers=");
            builder.append(this.requestedETransfers);
            builder.append(", sentETransfers=");
            builder.append(this.sentETransfers);
            builder.append(", pendingEftInstructions=");
            builder.append(this.pendingEftInstructions);
            builder.append(")");
            return builder.toString();
        }
    }
}
