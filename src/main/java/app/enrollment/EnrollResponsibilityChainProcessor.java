package app.enrollment;

import app.account.cache.OfferRepository;
import app.network.request.AcceptTermsCall;
import app.network.request.EnrollEmailTask;
import app.network.request.LoginCall;
import app.network.request.PostLoginRequest;
import app.network.request.SubmitEmailCall;
import app.session.SessionManager;

import java.lang.ref.WeakReference;

/**
 * Holds the commands and state that the enrollment steps share: the password chosen on the
 * password step, the path the last login decided, and the screen that waits for that path.
 */
public final class EnrollResponsibilityChainProcessor {
    public final PostLoginRequest postLoginInfoCommand;
    public final SubmitEmailCall enrollEmailCommand;
    public final EnrollEmailTask enrollEmailTask;
    public final AcceptTermsCall termsAndConditionsCommand;
    public final LoginCall loginCommand;
    public final OfferRepository cmeOffersRepository;
    public final SessionManager sessionManager;
    /**
     * Set by the password step; read by the login after the terms.
     */
    public char[] password;
    public EnrollmentNavigator.EnrollmentNavigatorPath enrollNavigatorPath;
    public WeakReference<ChainHandler> chainHandler;

    public EnrollResponsibilityChainProcessor(PostLoginRequest postLoginInfoCommand,
            SubmitEmailCall enrollEmailCommand,
            EnrollEmailTask enrollEmailTask,
            AcceptTermsCall termsAndConditionsCommand,
            LoginCall loginCommand,
            OfferRepository cmeOffersRepository,
            SessionManager sessionManager) {
        this.postLoginInfoCommand = postLoginInfoCommand;
        this.enrollEmailCommand = enrollEmailCommand;
        this.enrollEmailTask = enrollEmailTask;
        this.termsAndConditionsCommand = termsAndConditionsCommand;
        this.loginCommand = loginCommand;
        this.cmeOffersRepository = cmeOffersRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Records where the flow goes next and tells the waiting screen, if it is still alive.
     */
    public void setPath(EnrollmentNavigator.EnrollmentNavigatorPath path) {
        this.enrollNavigatorPath = path;
        ChainHandler handler = chainHandler != null ? chainHandler.get() : null;
        if (handler != null) {
            handler.onPathChanged();
        }
    }

    public void fail() {
        ChainHandler handler = chainHandler != null ? chainHandler.get() : null;
        if (handler != null) {
            handler.onError();
        }
    }

    /**
     * The screen that waits for the chain's outcome.
     */
    public interface ChainHandler {
        void onError();

        default void onPathChanged() {
        }

        default void onUnused() {
        }
    }
}
