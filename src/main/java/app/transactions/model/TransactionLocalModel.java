package app.transactions.model;

import android.content.Context;

/**
 * Display properties of a transaction: description, amount, date and placeholder image.
 */
public interface TransactionLocalModel extends DatedTransaction {
    /**
     * The implementation shown returns a colour resource id, not a resolved colour value.
     */
    public int getAmountColor();

    public String getAmountText();

    public String getDescription(Context context);

    public String getFormattedDate();

    public int getPlaceholderImageId(Context context);
}
