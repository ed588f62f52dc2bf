/*
 * Zero-argument Kotlin function bound to a MainPresenter; invoking it asks the presenter's refresh
 * listener to refresh accounts, then returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RefreshAction extends Lambda implements Function0 {
    public final MainPresenter this$0;

    public RefreshAction(MainPresenter $outer) {
        super(0);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke() {
        this.this$0.refreshListener.refreshAccounts();
        return Unit.INSTANCE;
    }
}
