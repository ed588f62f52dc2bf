package app.messaging.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The thread list's retry action: reloads the list from its first page.
 */
public final class RefreshLambda implements Function0<Unit> {
    public final ThreadListPresenter presenter;

    public RefreshLambda(ThreadListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        presenter.refreshThreads(false);
        return Unit.INSTANCE;
    }
}
