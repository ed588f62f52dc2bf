package app.transactions.model;

import org.threeten.bp.OffsetDateTime;

/**
 * Common base for transactions that have an id and a date.
 */
public interface DatedTransaction {
    /**
     * Lets chequing and PCO items share one transactions list.
     */
    public OffsetDateTime getDate();

    public String getId();
}
