/*
 * Subscribed to the device-trust call in MelnoLioFragment; whatever it emits, it retries
 * handlePassword with the password the presenter still holds.
 */
package app.melnolio;

import io.reactivex.functions.Consumer;

public final class FingerprintRetryCallback<T> implements Consumer {
    public final MelnoLioPresenter presenter;

    @Override
    public void accept(Object result) {
        this.presenter.handlePassword(this.presenter.password);
    }

    public FingerprintRetryCallback(final MelnoLioPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
