/*
 * Lists what the nickname screen can show: loading, errors, the empty state and the nickname. The
 * presenter can also hide the keyboard or close the screen.
 */
package app.nickname;

import app.presenter.BaseView;

public interface NicknameView extends BaseView {
    void closeScreen();

    void hideLoading();

    void setNickname(String str);

    void showEmptyState();

    void showError();

    void showLoading();

    void hideKeyboard();
}
