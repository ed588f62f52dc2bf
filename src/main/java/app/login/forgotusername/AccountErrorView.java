/*
 * View contract for the account-error screen; it adds nothing to PresenterHost.
 */
package app.login.forgotusername;

import app.mvp.lifecycle.PresenterHost;

public interface AccountErrorView extends PresenterHost {
}
