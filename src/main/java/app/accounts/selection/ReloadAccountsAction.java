/*
 * Zero-argument function that calls clearPendingTabTutorial on the presenter's preferences store
 * each time it is invoked, then returns Unit.
 */
package app.accounts.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAccountsAction extends Lambda implements Function0 {
    public final
    SchedulePendingPresenter accountImageAndDataHost;
    public ReloadAccountsAction(SchedulePendingPresenter n) {
        super(0);
        this.accountImageAndDataHost = n;
    }

    @Override
    public Object invoke() {
        this.accountImageAndDataHost.preferencesStore.clearPendingTabTutorial();
        return Unit.INSTANCE;
    }
}
