/*
 * View contract for reset access: submit a username, or a username with the password as a char
 * array.
 */
package e.a.a.resetaccess;

import app.presenter.BaseView;

public interface ResetAccessView extends BaseView {
    void submitPassword(String str, char[] cArr);

    void submitUsername(String str);
}
