/*
 * Bundles the login, session-login, customer-login, profile and travel-notification requests with
 * the session manager. Each is held in a final field set once by the constructor. Nothing here
 * calls them, so users reach each one through its field.
 */
package app.enrollment;

import app.network.request.CustomerLoginCall;
import app.network.request.LoginCall;
import app.network.request.SessionLoginRequest;
import app.network.request.TravelNotificationRequest;
import app.network.request.UserProfileCall;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class EnrollmentInteractor {
    public final LoginCall loginCall;
    public final SessionLoginRequest sessionLoginRequest;
    public final CustomerLoginCall customerLoginCall;
    public final UserProfileCall userProfileCall;
    public final TravelNotificationRequest travelNotificationRequest;
    public final SessionManager sessionManager;

    /**
     * All six come from AppComponent's graph and are stored as given.
     */
    public EnrollmentInteractor(LoginCall loginCall, SessionLoginRequest sessionLoginRequest, CustomerLoginCall customerLoginCall, UserProfileCall userProfileCall, TravelNotificationRequest travelNotificationRequest, SessionManager sessionManager) {
        this.loginCall = loginCall;
        this.sessionLoginRequest = sessionLoginRequest;
        this.customerLoginCall = customerLoginCall;
        this.userProfileCall = userProfileCall;
        this.travelNotificationRequest = travelNotificationRequest;
        this.sessionManager = sessionManager;
    }
}
