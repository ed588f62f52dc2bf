/*
 * A callback that forwards a boolean, together with the presenter's current account id, to the
 * view's setCardInsuranceEnabled. It does nothing while no view is attached and always returns
 * Unit.
 */
package app.card.insurance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProtectionToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final EntitlementsPresenter presenter;

	public ProtectionToggleHandler(EntitlementsPresenter entitlementsPresenter) {
		super(1);
		this.presenter = entitlementsPresenter;
	}

	@Override
	public Unit invoke(Boolean bool) {
		boolean booleanValue = bool;
		EntitlementsView entitlementsView = presenter.getView();
		if (entitlementsView != null) {
			entitlementsView.setCardInsuranceEnabled(presenter.getCurrentAccountId(), booleanValue);
		}
		return Unit.INSTANCE;
	}
}
