package app.phoenix.core.developer;

import app.presenter.BasePresenter;

/**
 * Presenter of the developer shortcut screen, which goes straight on to reset access.
 */
public final class DeveloperPresenter extends BasePresenter<DeveloperView> {
}
