package app.presenter;

import android.annotation.SuppressLint;

import app.bank.core.di.component.DaggerAppComponent;
import app.bank.core.session.SessionTimer;
import app.common.ui.Logger2;
import app.di.markers.AppComponent;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.RefreshCall;
import app.network.result.ApiResult;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;

import com.garvolia.phoenix.App;

/**
 * Abstract BasePresenter which handles 2FA challenges and session authorization
 * for a BaseView.
 */
public abstract class TwoFactorPresenter<V extends BaseView> extends BasePresenter<V> {

    public final TwoFactorInterceptor twoFactorInterceptor;
    public final SettingsStore preferencesStore;
    public final LogoutCoordinator sessionInteractor;

    public final io.reactivex.Observable<Object> sessionEvents;

    // Shared by every presenter: App stores the background time through one screen's presenter
    // and reads it through the next one's.
    public final SessionTimer sessionTimer = ((DaggerAppComponent) App.component).provideSessionTimer();

    public SessionSubscriber sessionSubscriber;
    public NavigateSubscriber navigateSubscriber;
    public RefreshSubscriber refreshSubscriber;
    public ErrorSubscriber errorSubscriber;
    /** SessionManager's session warning, while a view is attached. */
    public io.reactivex.disposables.Disposable warningSubscription;

    public TwoFactorPresenter(TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {

        this.twoFactorInterceptor = twoFAInterceptor;
        this.preferencesStore = preferencesStore;
        this.sessionInteractor = sessionInteractor;

        // App.component must be an AppComponent, or this cast throws ClassCastException during
        // construction.
        sessionEvents = App.component.settingsRepository.get();

        sessionSubscriber = new SessionSubscriber();
        navigateSubscriber = new NavigateSubscriber();
        refreshSubscriber = new RefreshSubscriber();
        errorSubscriber = new ErrorSubscriber();
    }

    @SuppressLint("CheckResult")
    public final void refreshSession() {
        Logger2.logInfo("INTERSECT_TOKEN", "onRefreshToken");
        sessionInteractor.apiSessionManager.beginRefresh();
        RefreshCall refreshCall = sessionInteractor.refreshCommand;
        // This is set before execute() so the call sees the request flag.
        refreshCall.refreshPending = true;
        // On Failure, the session is ended as expired before the refreshing flag is cleared. On
        // both Failure and Success the interceptor is then paused. Any other result type leaves
        // the refreshing state set by beginRefresh in place.
        refreshCall.execute().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult result = (ApiResult) obj;
                if (result instanceof ApiResult.Failure) {
                    TwoFactorPresenter.this.onSessionChecked(true);
                    TwoFactorPresenter.this.sessionInteractor.apiSessionManager.setRefreshing(false);
                    TwoFactorPresenter.this.twoFactorInterceptor.setRequestsPaused(true);
                } else if (result instanceof ApiResult.Success) {
                    TwoFactorPresenter.this.sessionInteractor.apiSessionManager.setRefreshing(false);
                    TwoFactorPresenter.this.twoFactorInterceptor.setRequestsPaused(true);
                }
            }

        });
    }

    /**
     * Marks the session as used now; App reads the mark as the time the app went to the
     * background.
     */
    public final void sessionTouch() {
        sessionTimer.settings.sessionManager.markTimestamp();
    }

    /**
     * Back in the foreground within the time-out: the stored background time is spent.
     */
    public final void resumeSession() {
        sessionTimer.storage.setBackgroundTime(-1L);
    }

    /**
     * The session timed out while the app was in the background: log out and tell the view.
     */
    public final void onSessionTimeout(boolean sessionExpired) {
        onSessionChecked(sessionExpired);
    }

    public final void showRetry() {
        sessionInteractor.apiSessionManager.retry();
    }

    @Override
    public void detachView(V view) {
        navigateSubscriber.dispose();
        refreshSubscriber.dispose();
        errorSubscriber.dispose();
        sessionSubscriber.dispose();
        if (warningSubscription != null) warningSubscription.dispose();
    }

    /**
     * Logs out and passes the session state to the view, or stores it
     * until a view is attached.
     */
    @SuppressLint("CheckResult")
    public final void onSessionChecked(final boolean sessionExpired) {
        sessionInteractor.logout().subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object obj) {
                ApiResult result = (ApiResult) obj;
                // Both branches are empty, so a failed logout still stores or shows the session
                // state exactly as a successful one does.
                if (result instanceof ApiResult.Failure) {
                } else if (result instanceof ApiResult.Success) {
                }
                // With no view attached, the state is stored so that attachView can show it later.
                // With a view attached, it is shown at once and nothing is stored.
                if (getView() == null) {
                    TwoFactorPresenter.this.preferencesStore.setPendingSession(true, sessionExpired);
                }
                TwoFactorPresenter<V> twoPresenter = TwoFactorPresenter.this;
                BaseView view = twoPresenter.getView();
                if (view != null) {
                    view.showStatus(sessionExpired);
                }
            }
        });
    }

    /**
     * For request 1, resultCode 3 resolves the challenge as failed and any other code resolves it
     * as passed. For request 63, resultCode 6 ends the session as expired and any other code asks
     * for a retry. Other request codes are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode) {
        boolean success = true;
        switch (requestCode) {
            case 1:
                if (resultCode == 3) success = false;
                // resolveChallenge takes whether the challenge was cancelled
                twoFactorInterceptor.resolveChallenge(!success);
                return;
            case 63:
                if (resultCode == 6) {
                    onSessionChecked(true);
                } else {
                    showRetry();
                }
                return;
            default:
                break;
        }
    }

    /**
     * The name the Interac and goal presenters give the result handler; they hand what they do
     * not handle on to handleActivityResult.
     */
    public void onResult(int requestCode, int resultCode) {
        onDialogResult(requestCode, resultCode);
    }

    public void onDialogResult(int requestCode, int resultCode) {
        handleResult(requestCode, resultCode);
    }

    public void handleResult(int requestCode, int resultCode) {
        handleError(requestCode, resultCode);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        onResult(requestCode, resultCode);
    }

    public void onStepChanged(int requestCode, int resultCode) {
        handleActivityResult(requestCode, resultCode);
    }

    /** The result handler under the name the goal-created screen's presenter gives it. */
    public void onError(int requestCode, int resultCode) {
        handleActivityResult(requestCode, resultCode);
    }

    @SuppressLint("CheckResult")
    @Override
    public void attachView(V view, boolean configurationChanged, boolean first) {
        // This replays a state stored by onSessionChecked while no view was attached, then resets
        // it so it is shown only once. If getView() is null here, the stored flag is still cleared
        // without being shown.
        if (preferencesStore.hasPendingSession()) {
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showStatus(preferencesStore.getPendingSessionFlag());
            }
            preferencesStore.setPendingSession(false, false);
        }
        // An attach with no detach before it (a result delivered to a started screen) ends the
        // live subscriptions first, so that no subscriber is subscribed twice.
        navigateSubscriber.dispose();
        refreshSubscriber.dispose();
        errorSubscriber.dispose();
        sessionSubscriber.dispose();
        // Before it is subscribed again, each subscriber is replaced with a new instance when h()
        // returns true. detachView passes each subscriber's d to a1.b.p.a.b.a.
        if (navigateSubscriber.isDisposed()) navigateSubscriber = new NavigateSubscriber();
        twoFactorInterceptor.getChallengeSubject().subscribe(navigateSubscriber);

        if (sessionSubscriber.isDisposed()) {
            sessionSubscriber = new SessionSubscriber();
        }
        sessionEvents.subscribe(sessionSubscriber);

        // The session warning (SessionManager's warning task) opens the time-out warning on the
        // view (request 63, whose result handleActivityResult reads).
        if (warningSubscription != null) warningSubscription.dispose();
        warningSubscription = sessionInteractor.apiSessionManager.getWarningEvents()
                .subscribe(o -> showNotifications((app.mvp.lifecycle.Presenter.ViewAttachListener<BaseView>) BaseView::showSessionWarning));

        if (refreshSubscriber.isDisposed()) refreshSubscriber = new RefreshSubscriber();
        io.reactivex.Observable sessionStream = sessionInteractor.apiSessionManager.observeSession();
        // Only session items for which isSessionValid() is true reach refreshSubscriber.
        // TaggedConsumer 0 calls onSessionChecked(true).
        TaggedPredicate predicate = new TaggedPredicate<>(0, this);
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(predicate, "predicate is null");
        new io.reactivex.internal.operators.observable.ObservableFilter<>(sessionStream, predicate)
                .doOnError(new TaggedConsumer(0, this))
                .subscribe(refreshSubscriber);

        if (errorSubscriber.isDisposed()) {
            errorSubscriber = new ErrorSubscriber();
        }
        io.reactivex.Observable errorStream = sessionInteractor.apiSessionManager.observeErrors();
        // Only error items for which isSessionReady() is true reach errorSubscriber.
        // TaggedConsumer 1 also calls onSessionChecked(true).
        TaggedPredicate predicate2 = new TaggedPredicate<>(1, this);
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(predicate2, "predicate is null");
        new io.reactivex.internal.operators.observable.ObservableFilter<>(errorStream, predicate2)
                .doOnError(new TaggedConsumer(1, this))
                .subscribe(errorSubscriber);
    }

    public final class NavigateSubscriber extends io.reactivex.observers.DisposableObserver<Object> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Object o) {
            TwoFactorPresenter<V> presenter = TwoFactorPresenter.this;
            // Every item from challengeSubject opens a new NotificationListView.
            presenter.showNotifications(new NotificationListView(presenter));
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public final class RefreshSubscriber extends io.reactivex.observers.DisposableObserver<Object> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Object o) {
            // Each item starts a refresh and then marks the session active. This does not wait for
            // the refresh result.
            refreshSession();
            sessionInteractor.apiSessionManager.setSessionActive(true);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public final class ErrorSubscriber extends io.reactivex.observers.DisposableObserver<Object> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Object o) {
            // The error state is shown only when a view is attached. setError(true) runs either
            // way.
            BaseView view = getView();
            if (view != null) view.showErrorState();
            sessionInteractor.apiSessionManager.setError(true);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public final class SessionSubscriber extends io.reactivex.observers.DisposableObserver<Object> {

        @Override
        public void onComplete() {
        }

        @SuppressLint("CheckResult")
        @Override
        public void onNext(Object o) {
            // Any sessionEvents item logs out with sessionExpired false.
            onSessionChecked(false);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /** The result handler under the name the change-PIN presenter gives it; hands on to onError (the goal-created screen's). */
    public void handleError(int requestCode, int resultCode) {
        onError(requestCode, resultCode);
    }
}
