/*
 * Contract through which the presenter pushes built rows to the screen.
 */
package app.interac.selectcontact.info;

import app.mvp.lifecycle.PresenterHost;

import java.util.List;

public interface SelectContactView extends PresenterHost {
    void showListItems(List<? extends ContactListItem> list);
}
