/*
 * Lets the presenter choose whether the pager opens on the Cards tab.
 */
package app.main.core.accountsandcards;

import app.mvp.lifecycle.PresenterHost;

public interface AccountsAndCardsView extends PresenterHost {
    void showCardsTab(boolean showCards);

}
