/*
 * A view type for the introduction screen that adds nothing to the base authorized-users view.
 */
package app.authorizeduser.add;

public interface AuthorizedUserView extends AuthorizedUsersBaseView {
}
