/*
 * Handles the mark-as-read result. Only a success sets the presenter's threadLoaded flag, so later
 * thread fetches skip marking the thread read, while a failure lets the next fetch try again.
 */
package app.messages.thread;

import app.network.result.ApiResult;

public final class FlagThreadObserver<T> implements io.reactivex.functions.Consumer {
    public final MessageThreadPresenter presenter;

    public FlagThreadObserver(MessageThreadPresenter messageThreadPresenter) {
        this.presenter = messageThreadPresenter;
    }

    @Override
    public void accept(Object o) {
        if ((ApiResult) o instanceof ApiResult.Success) {
            presenter.threadLoaded = true;
        }
    }
}
