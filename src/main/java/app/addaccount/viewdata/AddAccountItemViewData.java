/*
 * Immutable value for one add-account item, holding three int identifiers and comparing, hashing
 * and printing by all three.
 */
package app.addaccount.viewdata;

import app.util.AppUtils;

public final class AddAccountItemViewData {
    public final int accountDescription;
    public final int accountType;
    public final int learnMoreLabel;

    public AddAccountItemViewData(int accountType, int accountDescription, int learnMoreLabel) {
        this.accountType = accountType;
        this.accountDescription = accountDescription;
        this.learnMoreLabel = learnMoreLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another AddAccountItemViewData with the same three values; the
            // identity case returns true early.
            return (obj instanceof AddAccountItemViewData) && this.accountType == ((AddAccountItemViewData) obj).accountType && this.accountDescription == ((AddAccountItemViewData) obj).accountDescription && this.learnMoreLabel == ((AddAccountItemViewData) obj).learnMoreLabel;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 and wraps on int overflow. For (1, 2, 3) it gives
        // (1*31+2)*31+3 = 1026.
        return (((this.accountType * 31) + this.accountDescription) * 31) + this.learnMoreLabel;
    }

    @Override
    public String toString() {
        // Prints the fields in constructor argument order, which differs from their declaration
        // order.
        StringBuilder builder = AppUtils.startBuilder("AddAccountItemViewData(accountType=");
        builder.append(this.accountType);
        builder.append(", accountDescription=");
        builder.append(this.accountDescription);
        builder.append(", learnMoreLabel=");
        return AppUtils.appendLast(builder, this.learnMoreLabel, ")");
    }
}
