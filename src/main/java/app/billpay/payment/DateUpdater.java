/*
 * A view update that writes a single calendar through setDate.
 * BillPayPresenter.selectDateInFrequencyFormRv creates it with start and end dates, and only the
 * second one, the end date, is kept.
 */
package app.billpay.payment;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateUpdater<V extends PresenterHost> implements Presenter.NavigationListener {
    public final Calendar    $currentCalendar;

    public DateUpdater(BillPayPresenter billPayPresenter, Calendar calendar, Calendar calendar2) {
        this.$currentCalendar = calendar2;
    }

    @Override
    public void onNavigate(PresenterHost host, boolean z, boolean z2) {
        BillPayView billPayView = (BillPayView) host;
        Intrinsics.checkParameterIsNotNull(billPayView, "view");
        billPayView.setDate(this.$currentCalendar);
    }
}
