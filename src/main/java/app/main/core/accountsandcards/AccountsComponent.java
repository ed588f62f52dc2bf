package app.main.core.accountsandcards;

import app.main.core.accountsandcards.cards.submit.EftPresenter.EftView;

public final class AccountsComponent {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public EftView router;
}
