/*
 * Error callback that TwoFactorPresenter.attachView attaches with doOnError. Ids 0 and 1 tag the
 * session and error streams, and both log out through onSessionChecked(true) on the target
 * presenter.
 */
package app.presenter;

public final class TaggedConsumer<T> implements io.reactivex.functions.Consumer {
    public final int id;
    public final Object target;

    @Override
    public final void accept(Object throwable) {
        int i = this.id;
        if (i == 0) {
            ((TwoFactorPresenter) this.target).onSessionChecked(true);
        } else if (i == 1) {
            ((TwoFactorPresenter) this.target).onSessionChecked(true);
        } else {
            throw null;
        }
    }

    public TaggedConsumer(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
