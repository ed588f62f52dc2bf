package app.transactions.model;

import f1.b.a.j;

/**
 * Common base for transactions that have an id and a date.
 */
public interface DatedTransaction {
    /**
     * Lets chequing and PCO items share one transactions list.
     */
    public j getDate();

    public String getId();
}
