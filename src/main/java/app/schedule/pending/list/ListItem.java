/*
 * Models the rows of the pending and scheduled transaction list as a closed set of value types: a
 * header row that carries a string resource id, and transaction rows that each pair the
 * TransactionViewData shown on screen with the API object it was built from. PendingListAdapter
 * picks a layout from the row's subtype and binds transaction rows only through getData(). The raw
 * originalData stays on the item, so a popup click handed back through the adapter's listener can
 * still reach it. Every class compares, hashes and prints by its fields, so two rows built from
 * equal data are interchangeable.
 */
package app.schedule.pending.list;

import app.transaction.data.TransactionViewData;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.GetOutgoingRallarenResponseJO;
import com.garvolia.phoenix.api.swagger.models.GetOutgoingMoneyDemandResponseJO;
import com.garvolia.phoenix.api.swagger.models.PendingInstructionJO;
import com.garvolia.phoenix.api.swagger.models.ScheduledInstructionJO;

/**
 * Root of all list rows. PendingListAdapter.getItemViewType accepts only the HeaderItem and
 * TransactionItem branches and throws NoWhenBranchMatchedException for any other subclass.
 */
public abstract class ListItem {

    /**
     * Section title row whose only state is the string resource id that the adapter looks up and
     * formats when binding.
     */
    public static final class HeaderItem extends ListItem {
        public final int titleResId;

        public HeaderItem(int i) {
            super(null);
            this.titleResId = i;
        }

        /**
         * Two headers are equal exactly when their resource ids match, so the same title id placed
         * twice in the list yields two equal items.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof HeaderItem) && this.titleResId == ((HeaderItem) obj).titleResId;
        }

        /**
         * Uses the id itself as the hash, which stays consistent with equals because equality
         * depends on that one field alone.
         */
        public int hashCode() {
            return this.titleResId;
        }

        public String toString() {
            return AppUtils.appendIntAndClose(AppUtils.newStringBuilder("Header(titleResId="), this.titleResId, ")");
        }
    }

    /**
     * Common parent of every row rendered through TransactionView. The adapter calls getData()
     * without knowing the subtype, and it hands the item itself to the listener so the receiver
     * can branch on the subtype.
     */
    public static abstract class TransactionItem extends ListItem {
        public TransactionItem() {
            super(null);
        }

        /**
         * Returns the display model the row is bound with. Each subclass keeps it in a final field
         * that is checked non-null at construction.
         */
        public abstract TransactionViewData getData();

        /**
         * Target of super(null) in each concrete transaction row, because null selects this
         * single-parameter overload; the marker is not read.
         */
        public TransactionItem(DefaultConstructorMarker marker) {
            super(null);
        }

        public static final class PendingRequestedRallaRenItem extends TransactionItem {
            public final TransactionViewData data;
            public final GetOutgoingMoneyDemandResponseJO originalData;

            /**
             * A null argument throws before either field is assigned, so data and originalData are
             * never null afterwards and the null fallbacks in hashCode below are not reached.
             */
            public PendingRequestedRallaRenItem(TransactionViewData transactionViewData, GetOutgoingMoneyDemandResponseJO getOutgoingMoneyDemandResponseJO) {
                super(null);
                Intrinsics.checkNotNullParameter(transactionViewData, "data");
                Intrinsics.checkNotNullParameter(getOutgoingMoneyDemandResponseJO, "originalData");
                this.data = transactionViewData;
                this.originalData = getOutgoingMoneyDemandResponseJO;
            }

            @Override // app.schedule.pending.list.ListItem.TransactionItem
            public TransactionViewData getData() {
                return this.data;
            }

            /**
             * Equal only to another PendingRequestedRallaRenItem whose data and originalData are
             * both equal; the exact-subtype check comes first.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PendingRequestedRallaRenItem) && Intrinsics.areEqual(this.data, ((PendingRequestedRallaRenItem) obj).data) && Intrinsics.areEqual(this.originalData, ((PendingRequestedRallaRenItem) obj).originalData);
            }

            /**
             * Combines the two field hashes as data * 31 + originalData, with int overflow simply
             * wrapping. For example, field hashes 2 and 5 give 2 * 31 + 5 = 67.
             */
            public int hashCode() {
                TransactionViewData transactionViewData = this.data;
                int i = 0;
                int hashCode = (transactionViewData != null ? transactionViewData.hashCode() : 0) * 31;
                GetOutgoingMoneyDemandResponseJO getOutgoingMoneyDemandResponseJO = this.originalData;
                if (getOutgoingMoneyDemandResponseJO != null) {
                    i = getOutgoingMoneyDemandResponseJO.hashCode();
                }
                return hashCode + i;
            }

            /**
             * Prints the subtype label followed by both fields, relying on their own toString
             * output.
             */
            public String toString() {
                StringBuilder builder = AppUtils.newStringBuilder("PendingRequestedRallaRen(data=");
                builder.append(this.data);
                builder.append(", originalData=");
                builder.append(this.originalData);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Pending row backed by a PendingInstructionJO, the same API type that
         * PendingBillPaymentItem wraps. The two stay distinct because equals checks the exact
         * class, so one of each with identical fields still compares unequal.
         */
        public static final class PendingEftTransferItem extends TransactionItem {
            public final TransactionViewData data;
            public final PendingInstructionJO originalData;

            /**
             * Same non-null checks as the other pending rows: a null argument throws before either
             * field is assigned.
             */
            public PendingEftTransferItem(TransactionViewData transactionViewData, PendingInstructionJO pendingInstructionJO) {
                super(null);
                Intrinsics.checkNotNullParameter(transactionViewData, "data");
                Intrinsics.checkNotNullParameter(pendingInstructionJO, "originalData");
                this.data = transactionViewData;
                this.originalData = pendingInstructionJO;
            }

            @Override // app.schedule.pending.list.ListItem.TransactionItem
            public TransactionViewData getData() {
                return this.data;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PendingEftTransferItem) && Intrinsics.areEqual(this.data, ((PendingEftTransferItem) obj).data) && Intrinsics.areEqual(this.originalData, ((PendingEftTransferItem) obj).originalData);
            }

            /**
             * Same data * 31 + originalData scheme as the other pending rows. An item of this
             * class and a PendingBillPaymentItem with equal fields therefore hash alike, even
             * though equals tells them apart.
             */
            public int hashCode() {
                TransactionViewData transactionViewData = this.data;
                int i = 0;
                int hashCode = (transactionViewData != null ? transactionViewData.hashCode() : 0) * 31;
                PendingInstructionJO pendingInstructionJO = this.originalData;
                if (pendingInstructionJO != null) {
                    i = pendingInstructionJO.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder builder = AppUtils.newStringBuilder("PendingEftTransfer(data=");
                builder.append(this.data);
                builder.append(", originalData=");
                builder.append(this.originalData);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * The sent counterpart of PendingRequestedRallaRenItem. It wraps a
         * GetOutgoingRallarenResponseJO instead of a money demand response, and has the same
         * equality rules.
         */
        public static final class PendingSentRallaRenItem extends TransactionItem {
            public final TransactionViewData data;
            public final GetOutgoingRallarenResponseJO originalData;

            public PendingSentRallaRenItem(TransactionViewData transactionViewData, GetOutgoingRallarenResponseJO getOutgoingRallarenResponseJO) {
                super(null);
                Intrinsics.checkNotNullParameter(transactionViewData, "data");
                Intrinsics.checkNotNullParameter(getOutgoingRallarenResponseJO, "originalData");
                this.data = transactionViewData;
                this.originalData = getOutgoingRallarenResponseJO;
            }

            @Override // app.schedule.pending.list.ListItem.TransactionItem
            public TransactionViewData getData() {
                return this.data;
            }

            /**
             * The subtype check runs before any field comparison, so an item of another row class
             * is rejected without comparing its fields.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PendingSentRallaRenItem) && Intrinsics.areEqual(this.data, ((PendingSentRallaRenItem) obj).data) && Intrinsics.areEqual(this.originalData, ((PendingSentRallaRenItem) obj).originalData);
            }

            public int hashCode() {
                TransactionViewData transactionViewData = this.data;
                int i = 0;
                int hashCode = (transactionViewData != null ? transactionViewData.hashCode() : 0) * 31;
                GetOutgoingRallarenResponseJO getOutgoingRallarenResponseJO = this.originalData;
                if (getOutgoingRallarenResponseJO != null) {
                    i = getOutgoingRallarenResponseJO.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder builder = AppUtils.newStringBuilder("PendingSentRallaRen(data=");
                builder.append(this.data);
                builder.append(", originalData=");
                builder.append(this.originalData);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Pending row backed by a PendingInstructionJO, like PendingEftTransferItem, and told
         * apart from it only by its class in equals.
         */
        public static final class PendingBillPaymentItem extends TransactionItem {
            public final TransactionViewData data;
            public final PendingInstructionJO originalData;

            public PendingBillPaymentItem(TransactionViewData transactionViewData, PendingInstructionJO pendingInstructionJO) {
                super(null);
                Intrinsics.checkNotNullParameter(transactionViewData, "data");
                Intrinsics.checkNotNullParameter(pendingInstructionJO, "originalData");
                this.data = transactionViewData;
                this.originalData = pendingInstructionJO;
            }

            @Override // app.schedule.pending.list.ListItem.TransactionItem
            public TransactionViewData getData() {
                return this.data;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof PendingBillPaymentItem) && Intrinsics.areEqual(this.data, ((PendingBillPaymentItem) obj).data) && Intrinsics.areEqual(this.originalData, ((PendingBillPaymentItem) obj).originalData);
            }

            public int hashCode() {
                TransactionViewData transactionViewData = this.data;
                int i = 0;
                int hashCode = (transactionViewData != null ? transactionViewData.hashCode() : 0) * 31;
                PendingInstructionJO pendingInstructionJO = this.originalData;
                if (pendingInstructionJO != null) {
                    i = pendingInstructionJO.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder builder = AppUtils.newStringBuilder("PendingBillPayment(data=");
                builder.append(this.data);
                builder.append(", originalData=");
                builder.append(this.originalData);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Scheduled row whose extra boolean is supplied by the caller and takes part in equality,
         * hashing and toString along with data and originalData.
         */
        public static final class ScheduledTransactionItem extends TransactionItem {
            public final TransactionViewData data;
            public final boolean isBillPayment;
            public final ScheduledInstructionJO originalData;

            /**
             * Note the parameter order: originalData comes before the boolean. Only the two
             * objects are null-checked.
             */
            public ScheduledTransactionItem(TransactionViewData transactionViewData, ScheduledInstructionJO scheduledInstructionJO, boolean z) {
                super(null);
                Intrinsics.checkNotNullParameter(transactionViewData, "data");
                Intrinsics.checkNotNullParameter(scheduledInstructionJO, "originalData");
                this.data = transactionViewData;
                this.originalData = scheduledInstructionJO;
                this.isBillPayment = z;
            }

            @Override // app.schedule.pending.list.ListItem.TransactionItem
            public TransactionViewData getData() {
                return this.data;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // All three fields must match, so two items that wrap equal data and instruction
                // but differ in isBillPayment are unequal.
                return (obj instanceof ScheduledTransactionItem) && Intrinsics.areEqual(this.data, ((ScheduledTransactionItem) obj).data) && Intrinsics.areEqual(this.originalData, ((ScheduledTransactionItem) obj).originalData) && this.isBillPayment == ((ScheduledTransactionItem) obj).isBillPayment;
            }

            /**
             * Extends the two-field scheme by one more multiply: (data * 31 + originalData) * 31 +
             * flag, where the flag counts as 1 when true and 0 when false.
             */
            public int hashCode() {
                TransactionViewData transactionViewData = this.data;
                int i = 0;
                int hashCode = (transactionViewData != null ? transactionViewData.hashCode() : 0) * 31;
                ScheduledInstructionJO scheduledInstructionJO = this.originalData;
                if (scheduledInstructionJO != null) {
                    i = scheduledInstructionJO.hashCode();
                }
                // Example: field hashes 2 and 5 with isBillPayment true give (2 * 31 + 5) * 31 + 1
                // = 67 * 31 + 1 = 2078. With the flag false the result is 2077.
                int i2 = (hashCode + i) * 31;
                boolean z = this.isBillPayment;
                if (z) {
                    z = true;
                }
                return i2 + (z ? 1 : 0);
            }

            /**
             * Appends the flag after data and originalData, so the printed order matches the order
             * in which the fields feed equals and hashCode.
             */
            public String toString() {
                StringBuilder builder = AppUtils.newStringBuilder("ScheduledTransaction(data=");
                builder.append(this.data);
                builder.append(", originalData=");
                builder.append(this.originalData);
                builder.append(", isBillPayment=");
                return AppUtils.appendAndClose(builder, this.isBillPayment, ")");
            }
        }
    }

    public ListItem() {
    }

    /**
     * Reached from every super(null) call on ListItem in this file, because null selects this
     * single-parameter overload; the marker is not read.
     */
    public ListItem(DefaultConstructorMarker marker) {
    }
}
