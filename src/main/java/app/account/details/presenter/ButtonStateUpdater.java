/*
 * Sets the account details button when the presenter navigates to its view. The state is NORMAL if
 * the constructor flag is true and DISABLED otherwise. onNavigate ignores both boolean arguments.
 */
package app.account.details.presenter;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;
import app.ui.common.ButtonState;

public final class ButtonStateUpdater<V extends PresenterHost> implements NavigationListener {

	public ButtonStateUpdater(boolean showNormalState) {
		this.showNormalState = showNormalState;
	}

	@Override
	public void onNavigate(PresenterHost host, boolean firstFlag, boolean secondFlag) {
		// A host that is not an AccountDetailsView throws ClassCastException here, before the null
		// check.
		AccountDetailsView view = (AccountDetailsView) host;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		if (showNormalState) {
			view.setButtonState(ButtonState.NORMAL);
		} else {
			view.setButtonState(ButtonState.DISABLED);
		}
	}

	public final boolean showNormalState;
}
