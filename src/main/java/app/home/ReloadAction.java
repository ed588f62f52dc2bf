/*
 * Zero-argument Kotlin function bound to a MainPresenter; invoking it asks the presenter's refresh
 * listener to reload the dashboard, then returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ReloadAction extends Lambda implements Function0 {
    public final MainPresenter this$0;

    public ReloadAction(MainPresenter $outer) {
        super(0);
        this.this$0 = $outer;
    }

    @Override
    public Object invoke() {
        this.this$0.refreshListener.reloadDashboard();
        return Unit.INSTANCE;
    }
}
