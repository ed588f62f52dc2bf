/*
 * A callback that shows a block on the view for one entitlement action by passing the presenter's
 * current account id, the action's error state and the boolean to showBlock. It does nothing when
 * the action data is null or no view is attached, and always returns Unit.
 */
package app.card.insurance;

import app.dashboard.model.EntitlementActionData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntitlementToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
	public final EntitlementsPresenter presenter;
	public final EntitlementActionData entitlementActionData;

	public EntitlementToggleHandler(EntitlementsPresenter entitlementsPresenter, EntitlementActionData entitlementActionData) {
		super(1);
		this.presenter = entitlementsPresenter;
		this.entitlementActionData = entitlementActionData;
	}

	@Override
	public Unit invoke(Boolean bool) {
		boolean booleanValue = bool;
		EntitlementActionData actionData = entitlementActionData;
		if (actionData != null) {
			EntitlementsView entitlementsView = presenter.getView();
			if (entitlementsView != null) {
				entitlementsView.showBlock(presenter.getCurrentAccountId(), actionData.errorState, booleanValue);
			}
		}
		return Unit.INSTANCE;
	}
}
