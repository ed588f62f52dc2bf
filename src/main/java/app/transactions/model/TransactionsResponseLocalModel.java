/*
 * Pairs one page of dated transactions with the offset it belongs to. equals and hashCode compare
 * both the offset and the list.
 */
package app.transactions.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.AppUtils;

public final class TransactionsResponseLocalModel {
    public final int offset;
    public final List<DatedTransaction> transactions;

    public TransactionsResponseLocalModel(int offset, List<? extends DatedTransaction> transactions) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        this.offset = offset;
        // The cast only widens the static element type. The caller's own list object is stored, so
        // later changes to it show up here and in equals and hashCode.
        this.transactions = (List<DatedTransaction>) transactions;
    }

    @Override
    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof TransactionsResponseLocalModel) {
                TransactionsResponseLocalModel transactionsResponseLocalModel = (TransactionsResponseLocalModel) p1;
                if (this.offset == transactionsResponseLocalModel.offset && Intrinsics.areEqual(this.transactions, transactionsResponseLocalModel.transactions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as offset*31 plus the list hash. Offset 20 with an empty list (hash 1) gives
        // 621.
        int i = this.offset * 31;
        List<DatedTransaction> list = this.transactions;
        return (list != null ? list.hashCode() : 0) + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = AppUtils.startBuilder("TransactionsResponseLocalModel(offset=");
        builder.append(this.offset);
        builder.append(", transactions=");
        builder.append(this.transactions);
        builder.append(")");
        return builder.toString();
    }
}
