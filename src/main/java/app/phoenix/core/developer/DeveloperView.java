package app.phoenix.core.developer;

import app.mvp.lifecycle.PresenterHost;

/**
 * The developer shortcut screen; it shows nothing of its own.
 */
public interface DeveloperView extends PresenterHost {
}
