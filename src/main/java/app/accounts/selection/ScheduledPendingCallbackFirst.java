/*
 * Listener for the scheduled/pending screen that shares two boolean references passed in by the
 * activity. A refresh sets the first reference. Only when the second reference is already true
 * does it start the account-details request handled by AccountDetailsResultConsumer and open the
 * scheduled/pending payments page. A selected item index is forwarded to the view as
 * setProgress(0, index).
 */
package app.accounts.selection;

import com.garvolia.phoenix.api.swagger.models.InAppMessageJO;
import com.garvolia.phoenix.scheduledpending.ScheduledPendingActivity;

import app.schedule.pending.view.PendingActionListener;
import kotlin.jvm.internal.Ref;

public final class ScheduledPendingCallbackFirst implements PendingActionListener {
    public final ScheduledPendingActivity scheduledPendingActivity;
    public final Ref.BooleanRef firstFlag;
    public final Ref.BooleanRef secondFlag;

    public ScheduledPendingCallbackFirst(ScheduledPendingActivity o, Ref.BooleanRef o1, Ref.BooleanRef o2) {
        this.scheduledPendingActivity = o;
        this.firstFlag = o1;
        this.secondFlag = o2;
    }

    @Override // PendingActionListener
    public void onRefresh() {
        this.firstFlag.element = true;
        // While the second reference is false, a refresh only records itself in the first
        // reference and no request starts.
        if (this.secondFlag.element) {
            final SchedulePendingPresenter t2 = (SchedulePendingPresenter) this.scheduledPendingActivity.presenterRef.element;
            t2.scheduledPendingInteractor.filterAccountsDetailsCommand.toSingle().subscribe(new AccountDetailsResultConsumer(t2));
            t2.openPage(InAppMessageJO.PagesEnum.SCHEDULED_PENDING_PAYMENTS);
        }
    }

    @Override
    public void onItemSelected(int t1) {
        SchedulePendingView2 view = this.scheduledPendingActivity.presenterRef.element.getView();
        if (view != null) {
            view.setProgress(0, t1);
        }
    }
}
