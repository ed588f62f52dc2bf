/*
 * Holds the network calls, the session manager and the offer repository for the profile code, each
 * in a final field set once by the constructor. The class has no methods and does no work of its
 * own. ProfileInteractorProvider builds it by taking one value from each of its providers, and
 * ProfilePresenterProvider passes the result to ProfilePresenter.
 */
package app.profile;

import app.account.cache.OfferRepository;
import app.network.request.EnrollmentDetailsCall;
import app.network.request.EnrollmentStatusCall;
import app.network.request.EnrollmentUpdateCall;
import app.network.request.LoginCall;
import app.network.request.SessionLoginRequest;
import app.session.SessionManager;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ProfileInteractor {
    public final SessionLoginRequest sessionLoginRequest;
    public final EnrollmentStatusCall enrollmentStatusCall;
    public final EnrollmentDetailsCall enrollmentDetailsCall;
    public final EnrollmentUpdateCall enrollmentUpdateCall;
    public final LoginCall loginCall;
    public final SessionManager sessionManager;
    public final OfferRepository offerRepository;

    /**
     * Each argument is stored as passed, with no null check, so a null argument stays null in its
     * field.
     */
    public ProfileInteractor(SessionLoginRequest sessionLoginRequest, EnrollmentStatusCall enrollmentStatusCall, EnrollmentDetailsCall enrollmentDetailsCall, EnrollmentUpdateCall enrollmentUpdateCall, LoginCall loginCall, SessionManager sessionManager, OfferRepository offerRepository) {
        this.sessionLoginRequest = sessionLoginRequest;
        this.enrollmentStatusCall = enrollmentStatusCall;
        this.enrollmentDetailsCall = enrollmentDetailsCall;
        this.enrollmentUpdateCall = enrollmentUpdateCall;
        this.loginCall = loginCall;
        this.sessionManager = sessionManager;
        this.offerRepository = offerRepository;
    }
}
