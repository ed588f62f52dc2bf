/*
 * Defines the dispute flow's navigation requests as small value objects under one abstract base.
 * Start carries an account id, its ProductCategory and the transactions already picked.
 * SortAndFilters carries an account id plus a no-argument callback, and End carries the picked
 * transactions back. DisputePresenter builds a Start on first attach, DisputeRouter turns each
 * route into a screen change or, for End, a published state event, and the presenter shows End's
 * transactions. Each type compares, hashes and prints by field values, so routes with equal fields
 * are interchangeable.
 */
package app.dispute.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.view.NoOpMarker;
import app.profile.ProductCategory;
import app.util.AppUtils;
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;

import java.util.ArrayList;

public abstract class DisputeRoute extends NoOpMarker {
    public DisputeRoute() {
    }

    /**
     * Route that starts disputing the selected transactions of an account.
     */
    public static final class Start extends DisputeRoute {
        public final String accountId;
        /**
         * DisputeRouter picks the search screen from this constant's ordinal, which is why the
         * constructor must reject a null value.
         */
        public final ProductCategory accountType;
        /**
         * Stored by reference, not copied; DisputePresenter passes its own mutable list here, so
         * later edits to that list change this route's equals, hashCode and toString results.
         */
        public final ArrayList<TransactionChequingCreditJO> selectedTransactions;

        public Start(
                String accountId,
                ProductCategory accountType,
                ArrayList<TransactionChequingCreditJO> selectedTransactions) {
            // Each check throws NullPointerException naming the parameter, so none of these final
            // fields is ever null after construction.
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            Intrinsics.checkNotNullParameter(selectedTransactions, "selectedTransactions");
            this.accountId = accountId;
            this.accountType = accountType;
            this.selectedTransactions = selectedTransactions;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance short-circuits to true; otherwise all three fields must match,
            // with the list compared element by element through ArrayList.equals.
            if (this != other) {
                if (other instanceof Start) {
                    Start start = (Start) other;
                    return Intrinsics.areEqual((Object) this.accountId, (Object) start.accountId) &&
                            Intrinsics.areEqual(this.accountType, start.accountType) &&
                            Intrinsics.areEqual(this.selectedTransactions, start.selectedTransactions);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.accountId;
            // A fold with multiplier 31: for field hashes 1, 2 and 3 the result is (1*31 + 2)*31 +
            // 3 = 1026.
            int code = (str != null ? str.hashCode() : 0) * 31;
            ProductCategory productCategory = this.accountType;
            int accType = (code + (productCategory != null ? productCategory.hashCode() : 0)) * 31;
            ArrayList<TransactionChequingCreditJO> arrayList = this.selectedTransactions;
            return accType + (arrayList != null ? arrayList.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.newStringBuilder("Start(accountId=");
            builder.append(this.accountId);
            builder.append(", accountType=");
            builder.append(this.accountType);
            builder.append(", selectedTransactions=");
            builder.append(this.selectedTransactions);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Route that opens sort and filters while adding disputed transactions.
     */
    public static final class SortAndFilters extends DisputeRoute {
        public final String accountId;
        /**
         * DisputeRouter hands this callback unchanged to the filter fragment's
         * onFiltersAppliedListener.
         */
        public final Function0<Unit> filterAppliedListener;

        public SortAndFilters(String accountId,
                              Function0<Unit> filterAppliedListener) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(filterAppliedListener, "filterAppliedListener");
            this.accountId = accountId;
            this.filterAppliedListener = filterAppliedListener;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SortAndFilters) {
                    SortAndFilters sortAndFilters = (SortAndFilters) other;
                    // The listener is compared by its own equals, so two routes for the same
                    // account but wrapping different function objects can be unequal.
                    return Intrinsics.areEqual((Object) this.accountId, (Object) sortAndFilters.accountId) &&
                            Intrinsics.areEqual(this.filterAppliedListener, sortAndFilters.filterAppliedListener);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.accountId;
            // The account id hash times 31 plus the listener hash; for example, hashes 2 and 5
            // give 2*31 + 5 = 67.
            int code = (str != null ? str.hashCode() : 0) * 31;
            Function0<Unit> function0 = this.filterAppliedListener;
            return code + (function0 != null ? function0.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.newStringBuilder("SortAndFilters(accountId=");
            builder.append(this.accountId);
            builder.append(", filterAppliedListener=");
            builder.append(this.filterAppliedListener);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Route that ends the dispute flow with the selected transactions.
     */
    public static final class End extends DisputeRoute {
        /**
         * DisputeRouter publishes this route on its state stream instead of opening a screen, and
         * DisputePresenter passes this list to its view.
         */
        public final ArrayList<TransactionChequingCreditJO> selectedTransactions;

        public End(ArrayList<TransactionChequingCreditJO> selectedTransactions) {
            Intrinsics.checkNotNullParameter(selectedTransactions, "selectedTransactions");
            this.selectedTransactions = selectedTransactions;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof End) {
                    End end = (End) other;
                    return Intrinsics.areEqual(this.selectedTransactions, end.selectedTransactions);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<TransactionChequingCreditJO> arrayList = this.selectedTransactions;
            // Just the list's hash, so an End holding an empty list hashes to 1.
            return arrayList != null ? arrayList.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.newStringBuilder("End(selectedTransactions=");
            builder.append(this.selectedTransactions);
            builder.append(")");
            return builder.toString();
        }
    }
}
