/*
 * Runs one thread fetch once navigate hands over the screen. It hides the error view, shows
 * loading, points the shared thread loader at this thread id and subscribes a
 * ThreadDetailsObserver, which reaches the presenter through this callback. The subscription is
 * added to the presenter's subscriptions list.
 */
package app.messages.thread;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.support.threads.ThreadLoader;

import java.util.List;

public final class ThreadFetchCallback<V extends PresenterHost> implements Presenter.NavigationListener {
    public final MessageThreadPresenter presenter;
    public final String threadId;

    public ThreadFetchCallback(MessageThreadPresenter messageThreadPresenter, String threadId) {
        this.presenter = messageThreadPresenter;
        this.threadId = threadId;
    }

    @Override
    public void onNavigate(PresenterHost host, boolean z, boolean z2) {
        ThreadDetailView threadDetailView = (ThreadDetailView) host;
        MessageThreadPresenter.setLoadingState(presenter, false);
        presenter.setLoading(true);
        MessageThreadPresenter messageThreadPresenter = presenter;
        List<io.reactivex.disposables.Disposable> list = messageThreadPresenter.subscriptions;
        MessageInteractor messageInteractor = messageThreadPresenter.interactor;
        String id = threadId;
        ThreadLoader threadLoader = messageInteractor.getThreadCommand;
        // The loader is shared, so the id must be set just before toSingle; a later fetch
        // overwrites it.
        threadLoader.threadId = id;
        list.add(messageInteractor.getThreadCommand.toSingle().subscribe(new ThreadDetailsObserver(this, threadDetailView)));
    }
}
