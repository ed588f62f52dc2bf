/*
 * A marker view contract for the confirmation screen that adds no methods.
 */
package app.login.resetpassword;

import app.mvp.lifecycle.PresenterHost;

public interface EnrollCreditCareView extends PresenterHost {
}
