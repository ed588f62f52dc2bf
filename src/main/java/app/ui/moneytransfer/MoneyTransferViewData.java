/*
 * Immutable value holder for the resource ids and the scheduled-view flag that configure the money
 * transfer home screen, with value-based equals, hashCode and toString over all six fields. The
 * full constructor assigns fields directly, and the masked constructor substitutes defaults before
 * delegating to it.
 */
package app.ui.moneytransfer;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyTransferViewData {
    public final int addButtonRes;
    public final Integer bodyResId;
    public final int headerResId;
    public final int listHeaderResId;
    public final int noPayeesStringResId;
    public final boolean showScheduledView;

    // Arguments whose bit is set in the mask are replaced by their defaults.
    public MoneyTransferViewData(int headerResId, int addButtonRes, Integer bodyResId, boolean showScheduledView, int listHeaderResId, int noPayeesStringResId, int mask) {
        // Only bits 4 and 8 are read: bit 4 makes bodyResId null and bit 8 makes showScheduledView
        // false, while every other argument passes through unchanged. For example, mask 12 yields
        // a null body and a false flag whatever was passed for them.
        this(headerResId, addButtonRes, (mask & 4) != 0 ? null : bodyResId, (mask & 8) != 0 ? false : showScheduledView, listHeaderResId, noPayeesStringResId);
    }

    public MoneyTransferViewData(int headerResId, int addButtonRes, Integer bodyResId, boolean showScheduledView, int listHeaderResId, int noPayeesStringResId) {
        this.headerResId = headerResId;
        this.addButtonRes = addButtonRes;
        this.bodyResId = bodyResId;
        this.showScheduledView = showScheduledView;
        this.listHeaderResId = listHeaderResId;
        this.noPayeesStringResId = noPayeesStringResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoneyTransferViewData) {
                MoneyTransferViewData moneyTransferViewData = (MoneyTransferViewData) obj;
                // bodyResId is nullable, so it is compared with a null-tolerant equality; the
                // other five fields are primitives compared with ==.
                if (this.headerResId == moneyTransferViewData.headerResId && this.addButtonRes == moneyTransferViewData.addButtonRes && Intrinsics.areEqual(this.bodyResId, moneyTransferViewData.bodyResId) && this.showScheduledView == moneyTransferViewData.showScheduledView && this.listHeaderResId == moneyTransferViewData.listHeaderResId && this.noPayeesStringResId == moneyTransferViewData.noPayeesStringResId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. A null bodyResId contributes 0
        // and the flag contributes 1 for true and 0 for false, so objects equal under equals
        // always hash alike.
        int i = ((this.headerResId * 31) + this.addButtonRes) * 31;
        Integer bodyResId = this.bodyResId;
        int hashCode = (i + (bodyResId != null ? bodyResId.hashCode() : 0)) * 31;
        boolean showScheduled = this.showScheduledView;
        int scheduledHash = 1;
        if (!showScheduled) {
            scheduledHash = showScheduled ? 1 : 0;
        }
        return ((((hashCode + scheduledHash) * 31) + this.listHeaderResId) * 31) + this.noPayeesStringResId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MoneyTransferViewData(headerResId=");
        sb.append(this.headerResId);
        sb.append(", addButtonRes=");
        sb.append(this.addButtonRes);
        sb.append(", bodyResId=");
        sb.append(this.bodyResId);
        sb.append(", showScheduledView=");
        sb.append(this.showScheduledView);
        sb.append(", listHeaderResId=");
        sb.append(this.listHeaderResId);
        sb.append(", noPayeesStringResId=");
        sb.append(this.noPayeesStringResId);
        sb.append(")");
        return sb.toString();
    }
}
