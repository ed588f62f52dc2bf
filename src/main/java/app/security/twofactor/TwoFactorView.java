/*
 * Screen contract that displays a two-factor code string.
 */
package app.security.twofactor;

import app.presenter.BaseView;

public interface TwoFactorView extends BaseView {

    void displayCode(String s);
}
