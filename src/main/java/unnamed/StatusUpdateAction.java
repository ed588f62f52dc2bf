/*
 * No-argument callback that sets a caption on a PagePresenter's view. Kind 0 passes 7 and kind 1
 * passes 9, and other kinds throw a NullPointerException. With no view attached it only returns
 * Unit.
 */
package unnamed;

import app.ui.pages.PagePresenter;
import app.ui.pages.PageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusUpdateAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            PageView pageView = ((PagePresenter) this.target).getView();
            if (pageView != null) {
                pageView.setCaption(9);
            }
            return Unit.INSTANCE;
        }
        PageView pageView = ((PagePresenter) this.target).getView();
        if (pageView != null) {
            pageView.setCaption(7);
        }
        return Unit.INSTANCE;
    }

    public StatusUpdateAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
