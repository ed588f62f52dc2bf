/*
 * Defines the two route values the sort-and-filter navigator handles. Start carries an account id
 * and category, and SortAndFilters carries an account id and a no-argument callback. Both reject
 * null arguments at construction and implement equality, hashing and toString over their two
 * fields.
 */
package app.sortfilter.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.mvp.view.NoOpMarker;
import app.profile.ProductCategory;

import app.util.AppUtils;

public abstract class SortAndFiltersRoute extends NoOpMarker {
    /**
     * The marker parameter is ignored; both subclasses call this constructor with null.
     */
    public SortAndFiltersRoute(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public SortAndFiltersRoute() {
    }

    /**
     * Route that opens the account's transaction screen; the coordinator picks the screen from the
     * ordinal of accountType.
     */
    public static final class Start extends SortAndFiltersRoute {

        public final String accountId;
        public final ProductCategory accountType;

        public Start(String accountId, ProductCategory accountType) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
            Intrinsics.checkParameterIsNotNull(accountType, "accountType");
            this.accountId = accountId;
            this.accountType = accountType;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Start) {
                    Start start = (Start) other;
                    if (Intrinsics.areEqual((Object) this.accountId, (Object) start.accountId)) {
                        // Equal only when both the account id and the category match; an object of
                        // any other class is never equal.
                        if (Intrinsics.areEqual(this.accountType, start.accountType)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.accountId;
            // Combines the field hashes as 31 * hash(id) + hash(type); for example, an id hash of
            // 2 and a type hash of 5 give 67. The null branches yield 0, though the constructor
            // rejects null.
            int hashCode = (id != null ? id.hashCode() : 0) * 31;
            ProductCategory productCategory = this.accountType;
            return hashCode + (productCategory != null ? productCategory.hashCode() : 0);
        }

        @Override
        public String toString() {
            return AppUtils.newBuilder("Start(accountId=").append(this.accountId).append(", accountType=").append(this.accountType).append(")").toString();
        }
    }

    /**
     * Route that opens the filter screen for an account and hands it the callback to run when
     * filters are applied.
     */
    public static final class SortAndFilters extends SortAndFiltersRoute {

        public final String accountId;
        public final Function0<Unit> filterAppliedListener;

        public SortAndFilters(String accountId, Function0<Unit> filterAppliedListener) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(accountId, "accountId");
            Intrinsics.checkParameterIsNotNull(filterAppliedListener, "filterAppliedListener");
            this.accountId = accountId;
            this.filterAppliedListener = filterAppliedListener;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SortAndFilters) {
                    SortAndFilters sortAndFilters = (SortAndFilters) other;
                    if (Intrinsics.areEqual((Object) this.accountId, (Object) sortAndFilters.accountId)) {
                        // The callback is compared with its own equals, so two routes for the same
                        // account built with different callback objects can be unequal.
                        if (Intrinsics.areEqual(this.filterAppliedListener, sortAndFilters.filterAppliedListener)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.accountId;
            int hashCode = (id != null ? id.hashCode() : 0) * 31;
            Function0<Unit> listener = this.filterAppliedListener;
            return hashCode + (listener != null ? listener.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The callback appears through its own toString.
            return AppUtils.newBuilder("SortAndFilters(accountId=").append(this.accountId).append(", filterAppliedListener=").append(this.filterAppliedListener).append(")").toString();
        }
    }
}
