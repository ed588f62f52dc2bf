/*
 * Builds ProfileInteractor instances on demand from seven injected providers. Each call to get
 * asks every provider for its current value and passes the values to a new ProfileInteractor, so
 * no interactor is cached here. Whether two interactors share a call or the session manager
 * depends only on what each provider returns. The providers are fixed by the constructor and must
 * be in place before get is called.
 */
package app.profile.di;

import app.account.cache.OfferRepository;
import app.network.request.EnrollmentDetailsCall;
import app.network.request.EnrollmentStatusCall;
import app.network.request.EnrollmentUpdateCall;
import app.network.request.LoginCall;
import app.network.request.SessionLoginRequest;
import app.profile.ProfileInteractor;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Part of the application graph: app.di.markers.AppComponent is the only file that names it, and this
 * holds what AppComponent hands it.
 */
public final class ProfileInteractorProvider implements Factory<ProfileInteractor> {
    public final ProfileModule profileModule;
    public final Provider<SessionLoginRequest> sessionLoginRequestProvider;
    public final Provider<EnrollmentStatusCall> enrollmentStatusCallProvider;
    public final Provider<EnrollmentDetailsCall> enrollmentDetailsCallProvider;
    public final Provider<EnrollmentUpdateCall> enrollmentUpdateCallProvider;
    public final Provider<LoginCall> loginCallProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<OfferRepository> offerRepositoryProvider;

    /**
     * The provider parameters come in the same order as the values ProfileInteractor's constructor
     * takes, and get passes them across in that order.
     */
    public ProfileInteractorProvider(ProfileModule profileModule, Provider<SessionLoginRequest> sessionLoginRequestProvider, Provider<EnrollmentStatusCall> enrollmentStatusCallProvider, Provider<EnrollmentDetailsCall> enrollmentDetailsCallProvider, Provider<EnrollmentUpdateCall> enrollmentUpdateCallProvider, Provider<LoginCall> loginCallProvider, Provider<SessionManager> sessionManagerProvider, Provider<OfferRepository> offerRepositoryProvider) {
        this.profileModule = profileModule;
        this.sessionLoginRequestProvider = sessionLoginRequestProvider;
        this.enrollmentStatusCallProvider = enrollmentStatusCallProvider;
        this.enrollmentDetailsCallProvider = enrollmentDetailsCallProvider;
        this.enrollmentUpdateCallProvider = enrollmentUpdateCallProvider;
        this.loginCallProvider = loginCallProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
    }

    @Override
    public ProfileInteractor get() {
        // Every call returns a distinct ProfileInteractor. The providers are asked in argument
        // order, so an exception from any one of them ends the call before an interactor is built.
        return new ProfileInteractor(sessionLoginRequestProvider.get(), enrollmentStatusCallProvider.get(), enrollmentDetailsCallProvider.get(), enrollmentUpdateCallProvider.get(), loginCallProvider.get(), sessionManagerProvider.get(), offerRepositoryProvider.get());
    }
}
