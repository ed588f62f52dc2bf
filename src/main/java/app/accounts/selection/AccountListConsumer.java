/*
 * Function that takes a list of account items and makes it the presenter's selected accounts. A
 * null list is rejected before the presenter is called.
 */
package app.accounts.selection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountListConsumer extends Lambda implements Function1 {
	public final SchedulePendingPresenter accountImageAndDataHost9;
	
	public AccountListConsumer(SchedulePendingPresenter o) {
		super(1);
		this.accountImageAndDataHost9 = o;
	}
	
	@Override
	public Object invoke(Object list) {
		List list2 = (List) list;
		Intrinsics.checkParameterIsNotNull(list2, "list");
		this.accountImageAndDataHost9.updateSelectedAccounts(list2);
		return Unit.INSTANCE;
	}
}
