/*
 * Joins presenter hosting and error-state handling into one view type these screens share.
 */
package app.authorizeduser.add;

import app.inapp.handler.ErrorStateListener;
import app.mvp.lifecycle.PresenterHost;

public interface AuthorizedUsersBaseView extends PresenterHost, ErrorStateListener {

}
