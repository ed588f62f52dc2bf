/*
 * Dagger factory that builds an EnrollResponsibilityChainProcessor from seven injected
 * collaborators. get takes one instance from each provider, rejects null for each one, and passes
 * them to the processor's constructor. The constructor order differs from the field order because
 * the offers repository comes before the session manager.
 */
package app.enrollment.di;

import app.dashboard.model.CollectionUtils;
import app.account.cache.OfferRepository;
import app.enrollment.EnrollResponsibilityChainProcessor;
import app.network.request.AcceptTermsCall;
import app.network.request.EnrollEmailTask;
import app.network.request.LoginCall;
import app.network.request.PostLoginRequest;
import app.network.request.SubmitEmailCall;
import app.session.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollEmailCommandProvider implements Factory {
    public final EnrollmentModule module;
    public final Provider<PostLoginRequest> postLoginInfoCommand;
    public final Provider<SubmitEmailCall> enrollEmailValidationCommand;
    public final Provider<EnrollEmailTask> enrollEmailCommand;
    public final Provider<AcceptTermsCall> termsAndConditionsCommand;
    public final Provider<LoginCall> loginCommand;
    public final Provider<SessionManager> sessionManager;
    public final Provider<OfferRepository> cmeOffersRepository;

    /**
     * Only stores the providers. Nothing is resolved until get runs, and each get call resolves
     * every provider again before building a new processor.
     */
    public EnrollEmailCommandProvider(EnrollmentModule module,
            Provider<PostLoginRequest> postLoginInfoCommand,
            Provider<SubmitEmailCall> enrollEmailValidationCommand,
            Provider<EnrollEmailTask> enrollEmailCommand,
            Provider<AcceptTermsCall> termsAndConditionsCommand,
            Provider<LoginCall> loginCommand,
            Provider<SessionManager> sessionManager,
            Provider<OfferRepository> cmeOffersRepository) {
        this.module = module;
        this.postLoginInfoCommand = postLoginInfoCommand;
        this.enrollEmailValidationCommand = enrollEmailValidationCommand;
        this.enrollEmailCommand = enrollEmailCommand;
        this.termsAndConditionsCommand = termsAndConditionsCommand;
        this.loginCommand = loginCommand;
        this.sessionManager = sessionManager;
        this.cmeOffersRepository = cmeOffersRepository;
    }

    @Override
    public Object get() {
        // Every provider is resolved before the checks. The first null found throws with that
        // parameter's name, and no processor is created.
        PostLoginRequest postLoginInfo = postLoginInfoCommand.get();
        SubmitEmailCall emailValidation = enrollEmailValidationCommand.get();
        EnrollEmailTask enrollEmail = enrollEmailCommand.get();
        AcceptTermsCall termsAndConditions = termsAndConditionsCommand.get();
        LoginCall login = loginCommand.get();
        SessionManager session = sessionManager.get();
        OfferRepository offers = cmeOffersRepository.get();
        Intrinsics.checkParameterIsNotNull(postLoginInfo, "postLoginInfoCommand");
        Intrinsics.checkParameterIsNotNull(emailValidation, "enrollEmailValidationCommand");
        Intrinsics.checkParameterIsNotNull(enrollEmail, "enrollEmailCommand");
        Intrinsics.checkParameterIsNotNull(termsAndConditions, "termsAndConditionsCommand");
        Intrinsics.checkParameterIsNotNull(login, "loginCommand");
        Intrinsics.checkParameterIsNotNull(session, "sessionManager");
        Intrinsics.checkParameterIsNotNull(offers, "cmeOffersRepository");
        // The constructor depends on argument order: offers come before session here, unlike in
        // the fields and the checks above.
        EnrollResponsibilityChainProcessor processor = new EnrollResponsibilityChainProcessor(
                postLoginInfo,
                emailValidation,
                enrollEmail,
                termsAndConditions,
                login,
                offers,
                session
        );
        // The processor goes through a not-null check that uses the Dagger provides-method message
        // before it is returned.
        CollectionUtils.checkNotNull(processor, "Cannot return null from a non-@Nullable @Provides method");
        return processor;
    }
}
