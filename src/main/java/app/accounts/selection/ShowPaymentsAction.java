/*
 * Zero-argument function that calls clearScheduledTabTutorial on the presenter's preferences store
 * each time it is invoked, then returns Unit.
 */
package app.accounts.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPaymentsAction extends Lambda implements Function0 {
	public final SchedulePendingPresenter accountImageAndDataHost2;
	
	public ShowPaymentsAction(SchedulePendingPresenter presenter) {
		super(0);
		this.accountImageAndDataHost2 = presenter;
	}
	
	@Override
	public Object invoke() {
		this.accountImageAndDataHost2.preferencesStore.clearScheduledTabTutorial();
		return Unit.INSTANCE;
	}
}
