/*
 * Holds one mutable ReducedCardInfo field, router, which is unset on creation.
 */
package app.main.core.accountsandcards;

import app.card.activate.flow.ReducedCardInfo;

public final class AccountsComponent {

    public ReducedCardInfo router;
}
