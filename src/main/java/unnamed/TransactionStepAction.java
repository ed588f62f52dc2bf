/*
 * No-argument callback on a PagePresenter with three kinds, each of which first calls
 * reportSelection and then updates the view. Kind 0 sets caption 3, kind 1 sets caption 2, and
 * kind 2 shows loading. Other kinds throw a NullPointerException.
 */
package unnamed;

import app.ui.pages.PagePresenter;
import app.ui.pages.PageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionStepAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // reportSelection runs before the view check, so the selection is reported even
                // when no view is attached.
                PagePresenter.reportSelection((PagePresenter) this.target);
                PageView pageView = ((PagePresenter) this.target).getView();
                if (pageView != null) {
                    pageView.showLoading();
                }
                return Unit.INSTANCE;
            }
            PagePresenter.reportSelection((PagePresenter) this.target);
            PageView pageView = ((PagePresenter) this.target).getView();
            if (pageView != null) {
                pageView.setCaption(2);
            }
            return Unit.INSTANCE;
        }
        PagePresenter.reportSelection((PagePresenter) this.target);
        PageView pageView = ((PagePresenter) this.target).getView();
        if (pageView != null) {
            pageView.setCaption(3);
        }
        return Unit.INSTANCE;
    }

    public TransactionStepAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
