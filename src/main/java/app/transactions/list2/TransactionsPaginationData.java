/*
 * Mutable record of paging progress for a transaction list: the total count reported by the API,
 * how many transactions have been fetched, whether a request is running, and a marker string. The
 * fetched count grows through addTransactionsFetched, and reset clears everything back to the
 * state the no-argument constructor gives. Equality, hashing and toString cover all four fields.
 */
package app.transactions.list2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsPaginationData {

    /**
     * Null by default and after reset; an Integer rather than an int so that absence differs from
     * zero.
     */
    public Integer transactionsInApi;
    public int transactionsFetched;
    public boolean isInFlight;
    /**
     * Nullable; null by default and after reset.
     */
    public String freezeMarker;

    public final Integer getTransactionsInApi() {
        return this.transactionsInApi;
    }

    public final void setTransactionsInApi(Integer value) {
        this.transactionsInApi = value;
    }

    public final int getTransactionsFetched() {
        return this.transactionsFetched;
    }

    public final void setTransactionsFetched(int value) {
        this.transactionsFetched = value;
    }

    public final boolean isInFlight() {
        return this.isInFlight;
    }

    public final void setInFlight(boolean value) {
        this.isInFlight = value;
    }

    @Nullable
    public final String getFreezeMarker() {
        return this.freezeMarker;
    }

    public final void setFreezeMarker(@Nullable String value) {
        this.freezeMarker = value;
    }

    public final void addTransactionsFetched(int value) {
        // Plain int addition: a negative value lowers the total, and values past Integer.MAX_VALUE
        // wrap.
        this.transactionsFetched += value;
    }

    /**
     * Returns every field to the same values the no-argument constructor gives.
     */
    public final void reset() {
        transactionsInApi = null;
        transactionsFetched = 0;
        isInFlight = false;
        freezeMarker = null;
    }


    public TransactionsPaginationData(
                          Integer transactionsInApi, int transactionsFetched, boolean isInFlight,
                          String freezeMarker, int flags) {
        // Each flag bit replaces one argument with its default: 1 for the API count, 2 for
        // fetched, 4 for in-flight, 8 for the marker; for example flags 5 forces null and false
        // but keeps transactionsFetched and freezeMarker.
        this.transactionsInApi = (flags & 1) != 0 ? (Integer) null : transactionsInApi;
        this.transactionsFetched = (flags & 2) != 0 ? 0 : transactionsFetched;
        this.isInFlight = (flags & 4) != 0 ? false : isInFlight;
        this.freezeMarker = (flags & 8) != 0 ? (String) null : freezeMarker;
    }

    public TransactionsPaginationData() {
        // Mask 15 sets all four bits, so every field takes its default and the arguments here are
        // ignored.
        this((Integer)null, 0, false, null, 15);
    }

    @Override
    public int hashCode() {
        Integer inApi = this.transactionsInApi;
        // The default object hashes to 0, since each step adds 0 to 0 * 31.
        int result = inApi != null ? inApi.hashCode() : 0;
        result = result * 31 + this.transactionsFetched;
        int inFlight = this.isInFlight ? 1 : 0;
        result = result * 31 + inFlight;
        String marker = this.freezeMarker;
        result = result * 31 + (marker != null ? marker.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionsPaginationData) {
                TransactionsPaginationData that = (TransactionsPaginationData) other;
                if (Intrinsics.areEqual(this.transactionsInApi, that.transactionsInApi) && this.transactionsFetched == that.transactionsFetched && this.isInFlight == that.isInFlight && Intrinsics.areEqual(this.freezeMarker, that.freezeMarker)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TransactionsPaginationData(transactionsInApi=").append(this.transactionsInApi).append(", transactionsFetched=").append(this.transactionsFetched).append(", isInFlight=").append(this.isInFlight).append(", freezeMarker=").append(this.freezeMarker).append(")");
        return builder.toString();
    }
}
