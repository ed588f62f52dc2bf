/*
 * Models the rows of a transaction list as a closed set of item types: date headers, type headers,
 * and transaction items that each wrap a DatedTransaction, either monetary (with a replaceable
 * right-side element) or Pco. TransactionsPresenter.buildListItems interleaves DateHeader and
 * TransactionItem rows, and the fragment's adapter receives them through appendTransactions or
 * replaceTransactions. Every concrete row type builds equals, hashCode and toString from its data,
 * so two rows made from equal models compare equal. The public overloads taking a
 * DefaultConstructorMarker ignore the marker and forward to the plain constructors.
 */
package app.transactions.list2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.transactions.model.DatedTransaction;
import app.transactions.model.PcoTransactionLocalModel;
import app.transactions.model.TransactionLocalModel;

public abstract class TransactionListItem {

    /**
     * A representation of a transaction in the list
     *
     * @property transaction the dated transaction shown by this item
     */
    public abstract static class TransactionItem extends TransactionListItem {

        /**
         * Shared by every transaction row; subclasses pass their local model here, so
         * getTransaction and getLocalModel return the same object.
         */
        public final DatedTransaction transaction;

        /**
         * Private, yet reachable from the nested MonetaryTransaction and PcoTransaction through
         * their super(localModel) calls.
         */
        private TransactionItem(DatedTransaction transaction) {
            this.transaction = transaction;
        }

        /**
         * The marker is ignored; this overload only forwards to the private constructor.
         */
        public TransactionItem(DatedTransaction transaction, DefaultConstructorMarker constructorMarker) {
            this(transaction);
        }

        public final DatedTransaction getTransaction() {
            return transaction;
        }


        /**
         * A representation of a monetary transaction
         */
        public static final class MonetaryTransaction extends TransactionItem {

            /**
             * Fixed for the row's lifetime, while the right side can be swapped through
             * setRightSideElement.
             */
            public final TransactionLocalModel localModel;
            /**
             * Mutable and part of equals and hashCode, so changing it changes which rows this one
             * equals and what hash it reports.
             */
            public RightSideElement rightSideElement;

            /**
             * Uses {@link RightSideElement.EmptyRightSide} as the right side when the mask has the value 2 set
             */
            public MonetaryTransaction(TransactionLocalModel localModel, RightSideElement rightSideElement, int defaultsMask) {
                // Besides the documented bit-2 case, mask 0 keeps the argument exactly as passed,
                // even null, while mask 2 with a checkbox still yields EmptyRightSide.INSTANCE.
                this(localModel, (defaultsMask & 2) != 0 ? RightSideElement.EmptyRightSide.INSTANCE : rightSideElement);
            }

            /**
             * With the empty right side.
             */
            public MonetaryTransaction(TransactionLocalModel localModel) {
                // The null passed here is always replaced, because mask 2 selects
                // EmptyRightSide.INSTANCE.
                this(localModel, null, 2);
            }

            public MonetaryTransaction(TransactionLocalModel localModel, RightSideElement rightSideElement) {
                // Hands the model to TransactionItem as its DatedTransaction, so getTransaction
                // returns this same model.
                super(localModel);

                this.localModel = localModel;
                this.rightSideElement = rightSideElement;
            }

            @NonNull
            public final TransactionLocalModel getLocalModel() {
                return this.localModel;
            }

            @NonNull
            public final RightSideElement getRightSideElement() {
                return this.rightSideElement;
            }

            public final void setRightSideElement(@NonNull RightSideElement rightSideElement) {
                this.rightSideElement = rightSideElement;
            }

            /**
             * The riht side of a {@link MonetaryTransaction}
             */
            public abstract static class RightSideElement {

                /**
                 * Represents a no-op right side element
                 */
                public static final class EmptyRightSide extends RightSideElement {

                    /**
                     * EmptyRightSide does not override equals, so only references to this one
                     * object compare equal; MonetaryTransaction equality relies on every empty row
                     * sharing it.
                     */
                    public static final EmptyRightSide INSTANCE = new EmptyRightSide();

                    /**
                     * A fresh instance made here is not equal to INSTANCE, since equality is by
                     * identity.
                     */
                    public EmptyRightSide() {
                    }

                }

                /**
                 * Represents a check box on the right-side of the element
                 */
                public static final class CheckBoxRightSide extends RightSideElement {

                    /**
                     * The only state of this element; equals, hashCode and toString use nothing
                     * else.
                     */
                    public final boolean isSelected;

                    public CheckBoxRightSide(boolean isSelected) {
                        this.isSelected = isSelected;
                    }

                    /**
                     * Defaults to not selected.
                     */
                    public CheckBoxRightSide() {
                        this(false);
                    }

                    public final boolean isSelected() {
                        return this.isSelected;
                    }


                    public int hashCode() {
                        // Selected hashes to 1 and unselected to 0, so equal instances always
                        // share a hash.
                        return this.isSelected ? 1 : 0;
                    }

                    public boolean equals(Object other) {
                        // The same reference is equal at once; otherwise only another
                        // CheckBoxRightSide with the same flag is equal, and null or any other
                        // type is not.
                        if (this != other) {
                            if (other instanceof RightSideElement.CheckBoxRightSide) {
                                RightSideElement.CheckBoxRightSide that = (RightSideElement.CheckBoxRightSide) other;
                                if (this.isSelected == that.isSelected) {
                                    return true;
                                }
                            }

                            return false;
                        }

                        return true;
                    }

                    @NonNull
                    public String toString() {
                        return new StringBuilder("CheckBox(isSelected=").append(this.isSelected).append(")").toString();
                    }
                }

                /**
                 * Private, reached by the nested subclasses; the marker overload below forwards
                 * here.
                 */
                private RightSideElement() {
                }

                public RightSideElement(DefaultConstructorMarker constructorMarker) {
                    this();
                }
            }

            @Override
            public int hashCode() {
                // Combines the two fields with 31, null counting as 0; for example a model hash of
                // 5 with a selected checkbox (hash 1) gives 0 * 31 + 5 = 5, then 5 * 31 + 1 = 156.
                int result = 0;

                TransactionLocalModel model = this.localModel;
                result = result * 31 + (model != null ? model.hashCode() : 0);

                RightSideElement element = this.rightSideElement;
                result = result * 31 + (element != null ? element.hashCode() : 0);

                return result;
            }

            /**
             * Instances are equal if their data is equal
             *
             */
            @Override
            public boolean equals(Object other) {
                // Identity first; then another MonetaryTransaction matches only if both model and
                // right side are equal, with Intrinsics.areEqual treating two nulls as equal.
                if (this != other) {
                    if (other instanceof MonetaryTransaction) {
                        MonetaryTransaction that = (MonetaryTransaction) other;

                        if (Intrinsics.areEqual(this.localModel, that.localModel) &&
                                Intrinsics.areEqual(this.rightSideElement, that.rightSideElement)) {
                            return true;
                        }
                    }

                    return false;
                }

                return true;
            }

            @NonNull
            @Override
            public String toString() {
                StringBuilder newBuilder = new StringBuilder("MonetaryTransaction(localModel=");
                return newBuilder
                        .append(this.localModel)
                        .append(", rightSideElement=")
                        .append(this.rightSideElement)
                        .append(")")
                        .toString();
            }
        }

        /**
         * A representation of a Pco Transaction
         */
        public static final class PcoTransaction extends TransactionItem {

            /**
             * Also serves as the row's DatedTransaction through the super call.
             */
            @NonNull public final PcoTransactionLocalModel localModel;

            public PcoTransaction(PcoTransactionLocalModel localModel) {
                super(localModel);

                this.localModel = localModel;
            }

            @NonNull
            public final PcoTransactionLocalModel getLocalModel() {
                return this.localModel;
            }

            @Override
            public int hashCode() {
                PcoTransactionLocalModel model = this.localModel;
                // Equality and hashing depend on the model alone; a null model hashes to 0.
                return model != null ? model.hashCode() : 0;
            }

            @Override
            public boolean equals(Object other) {
                // Another PcoTransaction with an equal model is equal; a MonetaryTransaction
                // wrapping the same object is not, because the type check fails first.
                if (this != other) {
                    if (other instanceof TransactionListItem.TransactionItem.PcoTransaction) {
                        PcoTransaction that = (PcoTransaction) other;
                        if (Intrinsics.areEqual(this.localModel, that.localModel)) {
                            return true;
                        }
                    }

                    return false;
                }

                return true;
            }

            @NonNull
            public String toString() {
                StringBuilder builder = new StringBuilder("PcoTransaction(localModel=");
                return builder.append(this.localModel).append(")").toString();
            }

        }
    }

    /**
     * A simple string value based header
     *
     * @property date a string date label
     */
    public static final class DateHeader extends TransactionListItem {

        /**
         * The label text, and the whole identity of the row.
         */
        @NonNull public final String date;

        public DateHeader(@NonNull String date) {
            super();

            this.date = date;
        }

        @NonNull
        public final String getDate() {
            return this.date;
        }

        @Override
        public int hashCode() {
            String value = this.date;
            // Two headers with the same label are equal and hash alike, even when built for
            // different transactions.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TransactionListItem.DateHeader) {
                    DateHeader that = (DateHeader) other;
                    if (Intrinsics.areEqual(this.date, that.date)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("DateHeader(date=");
            return builder.append(this.date).append(")").toString();
        }

    }

    /**
     * A simple string value based header
     *
     *
     *
     * @property type a string type label
     */
    public static final class TransactionTypeHeader extends TransactionListItem {

        /**
         * The label text; equality and hashing use it alone, as in DateHeader.
         */
        @NonNull public final String type;

        public TransactionTypeHeader(@NonNull String type) {
            super();
            this.type = type;
        }

        @NonNull
        public final String getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            String value = this.type;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // A DateHeader with the same text is not equal, because the type check requires a
                // TransactionTypeHeader.
                if (other instanceof TransactionListItem.TransactionTypeHeader) {
                    TransactionTypeHeader that = (TransactionTypeHeader) other;
                    if (Intrinsics.areEqual(this.type, that.type)) {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("TransactionTypeHeader(type=");
            return builder.append(this.type).append(")").toString();
        }
    }

    public TransactionListItem() {}

    /**
     * Ignores the marker and forwards to the no-argument constructor.
     */
    public TransactionListItem(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
