/*
 * Compares two pending transfer list items by the requestTimestamp of their original data, which
 * can be read from either of two item types.
 */
package app.transfers.pending.interac.ui

import app.dashboard.model.CollectionUtils
import app.schedule.pending.list.ListItem as SchedulePendingListItem

// Orders items by request timestamp, newest first
class RequestTimestampComparator<T>:Comparator<T> {
    /**
     * Both items must be PendingSentRallaRen or PendingRequestedRallaRen; any other type throws
     * ClassCastException.
     */
    override fun compare(p0: T, p1: T): Int {

        // Any item that is not a sent item is cast to a requested item. That cast is where an item
        // of an unrelated type fails.
        val p1Date = if(p1 is SchedulePendingListItem.TransactionItem.PendingSentRallaRenItem) {
            p1.originalData.requestTimestamp
        } else {
            (p1 as SchedulePendingListItem.TransactionItem.PendingRequestedRallaRenItem).originalData.requestTimestamp
        }
        val p0Date = if(p0 is SchedulePendingListItem.TransactionItem.PendingSentRallaRenItem) {
            p0.originalData.requestTimestamp
        } else {
            (p0 as SchedulePendingListItem.TransactionItem.PendingRequestedRallaRenItem).originalData.requestTimestamp
        }
        // p1's timestamp is passed first, which swaps the argument order and reverses whatever
        // ordering compareTimestamps gives for (p0, p1).
        return CollectionUtils.compareTimestamps(p1Date, p0Date)
    }
}
