/*
 * Builds enrollment's objects from the application graph's providers. The chain processor and the
 * navigator are wrapped in DoubleCheck, so each is built on its first get() and then reused. The
 * navigator is built from the chain processor, so both are shared. The request providers and
 * termsPresenter() build new objects on every call.
 */
package app.injection.dagger.components;

import app.di.markers.AppComponent;
import app.enrollment.EnrollResponsibilityChainProcessor;
import app.enrollment.EnrollmentNavigator;
import app.enrollment.TermsPresenter;
import app.enrollment.di.EnrollEmailCommandProvider;
import app.enrollment.di.EnrollmentModule;
import app.network.request.AcceptTermsCall;
import app.network.request.EstatementStatusRequest;
import app.network.request.EnrollEmailTask;
import app.network.request.PostLoginRequest;
import app.network.request.SubmitEmailCall;
import app.network.request.ValidatePasswordRequest;

import dagger.internal.DoubleCheck;

import estatement.enrollment.terms.EnrollmentTermsRepository;

import javax.inject.Provider;

/**
 * The enrollment sub-graph: one chain processor and one navigator for the whole enrollment (the
 * steps share the password, the path and the commands through them), fresh requests per get(),
 * and the application graph (this$0) for everything else. EnrollmentActivity keeps it in
 * App.analyticsTracker while enrollment runs.
 */
public final class EnrollmentSubcomponent {
    /**
     * This field and the next hold the same AppComponent reference. The constructor reads through
     * its parameter, and termsPresenter() reads through this$0.
     */
    public final AppComponent this$0;
    public final AppComponent appComponent;
    public final Provider<EnrollResponsibilityChainProcessor> chainProcessorProvider;
    public final Provider<EnrollmentNavigator> navigatorProvider;
    public final Provider<EnrollmentNavigator> enrollmentNavigatorProvider;
    public final Provider<ValidatePasswordRequest> validatePasswordRequestProvider;

    public EnrollmentSubcomponent(final AppComponent appComponent, EnrollmentModule module) {
        this.this$0 = appComponent;
        this.appComponent = appComponent;
        // The first get() builds the processor from the request providers below and the three
        // graph providers passed last; every later get() returns that same instance.
        this.chainProcessorProvider = DoubleCheck.provider((Provider) new EnrollEmailCommandProvider(module,
                new Provider<PostLoginRequest>() {
                    // Each get() builds a new request, taking the current value of every
                    // application graph provider it needs.
                    @Override
                    public PostLoginRequest get() {
                        return new PostLoginRequest(appComponent.gson.get(), appComponent.loggerProvider.get(), appComponent.clockProvider.get(),
                                appComponent.networkConfig.get(), appComponent.sessionStore.get(), appComponent.accountDetailsRepository.get(),
                                appComponent.appConfig.get());
                    }
                },
                new Provider<SubmitEmailCall>() {
                    @Override
                    public SubmitEmailCall get() {
                        return new SubmitEmailCall(appComponent.locationRepository.get(), appComponent.loggerProvider.get(), appComponent.gson.get(),
                                appComponent.appConfig.get(), appComponent.clockProvider.get());
                    }
                },
                new Provider<EnrollEmailTask>() {
                    @Override
                    public EnrollEmailTask get() {
                        return new EnrollEmailTask(appComponent.locationRepository.get(), appComponent.loggerProvider.get(), appComponent.gson.get(),
                                appComponent.appConfig.get(), appComponent.clockProvider.get());
                    }
                },
                new Provider<AcceptTermsCall>() {
                    @Override
                    public AcceptTermsCall get() {
                        return new AcceptTermsCall(appComponent.locationRepository.get(), appComponent.loggerProvider.get(), appComponent.gson.get(),
                                appComponent.appConfig.get(), appComponent.clockProvider.get());
                    }
                },
                appComponent.walletUseCase, appComponent.clockProvider, appComponent.accountSummaryRepository));
        // The navigator reads chainProcessorProvider only when its get() runs. It therefore wraps
        // the same cached processor that termsPresenter() hands on, and it is built once.
        this.navigatorProvider = DoubleCheck.provider(new Provider<EnrollmentNavigator>() {
            @Override
            public EnrollmentNavigator get() {
                return new EnrollmentNavigator(chainProcessorProvider.get(), appComponent.context.get(), appComponent.settingsStoreFactory.get());
            }
        });
        // This is the same DoubleCheck provider under a second name, so both fields give the one
        // navigator.
        this.enrollmentNavigatorProvider = this.navigatorProvider;
        // This provider is not wrapped, so every get() gives a new password request.
        this.validatePasswordRequestProvider = new Provider<ValidatePasswordRequest>() {
            @Override
            public ValidatePasswordRequest get() {
                return new ValidatePasswordRequest(appComponent.locationRepository.get(), appComponent.gson.get(), appComponent.appConfig.get(),
                        appComponent.clockProvider.get(), appComponent.loggerProvider.get());
            }
        };
    }

    /**
     * The terms step's presenter, over a fresh terms repository and the enrollment's shared chain
     * processor and navigator.
     */
    public final TermsPresenter termsPresenter() {
        // A new repository and a new e-statement status request are built on every call; only the
        // chain processor and the navigator carry over between calls.
        EnrollmentTermsRepository repository = new EnrollmentTermsRepository(this$0.validatorProvider.get(), this$0.gson.get(),
                this$0.loggerProvider.get(), this$0.clockProvider.get(),
                new EstatementStatusRequest(this$0.locationRepository.get(), this$0.loggerProvider.get(), this$0.gson.get(),
                        this$0.appConfig.get(), this$0.clockProvider.get()));
        // Passes the shared processor and navigator, so the terms step sees the state that the
        // other enrollment steps kept in them.
        return new TermsPresenter(repository, chainProcessorProvider.get(), navigatorProvider.get(),
                this$0.applicationContextProvider.get(), this$0.networkMonitor.get());
    }
}
