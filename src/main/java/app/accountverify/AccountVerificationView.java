/*
 * A presenter host that reports whether the account is verified and can be dismissed.
 */
package app.accountverify;

import app.mvp.lifecycle.PresenterHost;

public interface AccountVerificationView extends PresenterHost {

    boolean isAccountVerified();

    void dismiss();

}
