/*
 * A view update used by prefillFrequencyRepeatCycle to set the form's frequency together with a
 * calendar. Of the constructor's two calendars, only the first, the start date, is kept and passed
 * to setFrequency with the frequency.
 */
package app.billpay.payment;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;
import app.profile.FrequencyOption;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class PaymentDateUpdater<V extends PresenterHost> implements Presenter.NavigationListener {
    public final Calendar    $currentCalendar;
    public final FrequencyOption    $frequency;

    public PaymentDateUpdater(FrequencyOption frequencyOption, BillPayPresenter billPayPresenter, Calendar calendar, Calendar calendar2) {
        this.$frequency       = frequencyOption;
        this.$currentCalendar = calendar;
    }

    @Override
    public void onNavigate(PresenterHost host, boolean z, boolean z2) {
        BillPayView billPayView = (BillPayView) host;
        Intrinsics.checkParameterIsNotNull(billPayView, "view");
        billPayView.setFrequency(this.$frequency, this.$currentCalendar);
    }
}
