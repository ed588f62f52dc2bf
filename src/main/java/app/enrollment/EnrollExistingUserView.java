/*
 * Marker type for the already-have-an-account screen; it adds nothing to PresenterHost.
 */
package app.enrollment;

import app.mvp.lifecycle.PresenterHost;

public interface EnrollExistingUserView extends PresenterHost {
}
