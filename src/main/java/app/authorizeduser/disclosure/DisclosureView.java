/*
 * Marker view for the disclosure presenter, declaring no members beyond PresenterHost.
 */
package app.authorizeduser.disclosure;

import app.mvp.lifecycle.PresenterHost;

public interface DisclosureView extends PresenterHost {
}
