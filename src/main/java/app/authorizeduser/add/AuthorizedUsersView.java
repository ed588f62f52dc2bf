/*
 * Screen callbacks for the authorized-users host: loading, error, default state and closing.
 */
package app.authorizeduser.add;

import app.mvp.view.MviView;

public interface AuthorizedUsersView extends MviView {

    void showLoading();

    void hideLoading();

    void finishScreen();

    void showError();

    void showDefault();
}
