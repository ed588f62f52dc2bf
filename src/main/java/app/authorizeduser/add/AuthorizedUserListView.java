/*
 * Extends the base authorized-users view so it can show a list of authorized-user summaries.
 */
package app.authorizeduser.add;

import app.dashboard.model.AuthorizedUserOverviewData;

import java.util.List;

public interface AuthorizedUserListView extends AuthorizedUsersBaseView {
    void showContacts(List<AuthorizedUserOverviewData> contacts);
}
