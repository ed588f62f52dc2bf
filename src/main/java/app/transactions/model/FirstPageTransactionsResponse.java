/*
 * Holds the pending and posted transaction pages of a list's first load, each page with its own
 * offset. isEmpty is true only when neither page has any transaction. equals, hashCode and
 * toString cover both pages.
 */
package app.transactions.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class FirstPageTransactionsResponse {
    public final TransactionsResponseLocalModel pending;
    public final TransactionsResponseLocalModel posted;

    public FirstPageTransactionsResponse(TransactionsResponseLocalModel pending, TransactionsResponseLocalModel posted) {
        Intrinsics.checkNotNullParameter(pending, "pending");
        Intrinsics.checkNotNullParameter(posted, "posted");
        this.pending = pending;
        this.posted = posted;
    }

    /**
     * One non-empty page is enough to make the response non-empty. Two empty lists give true.
     */
    public final boolean isEmpty() {
        return this.pending.transactions.isEmpty() && this.posted.transactions.isEmpty();
    }

    @Override
    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof FirstPageTransactionsResponse) {
                FirstPageTransactionsResponse firstPageTransactionsResponse = (FirstPageTransactionsResponse) p1;
                if (Intrinsics.areEqual(this.pending, firstPageTransactionsResponse.pending) && Intrinsics.areEqual(this.posted, firstPageTransactionsResponse.posted)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TransactionsResponseLocalModel transactionsResponseLocalModel = this.pending;
        int i = 0;
        // Combines as hash(pending)*31 + hash(posted). The null branches are never taken, because
        // the constructor rejects null pages and the fields are final.
        int hashCode = (transactionsResponseLocalModel != null ? transactionsResponseLocalModel.hashCode() : 0) * 31;
        TransactionsResponseLocalModel transactionsResponseLocalModel2 = this.posted;
        if (transactionsResponseLocalModel2 != null) {
            i = transactionsResponseLocalModel2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.startBuilder("FirstPageTransactionsResponse(pending=");
        builder.append(this.pending);
        builder.append(", posted=");
        builder.append(this.posted);
        builder.append(")");
        return builder.toString();
    }
}
