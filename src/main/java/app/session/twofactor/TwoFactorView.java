/*
 * Extends BaseView with one callback, which TwoFactorPresenter calls on the first attach to show
 * completion.
 */
package app.session.twofactor;

import app.presenter.BaseView;

public interface TwoFactorView extends BaseView {
    void showCompletion();
}
