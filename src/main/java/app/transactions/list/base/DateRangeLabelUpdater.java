/*
 * Sets the date label on a transaction list view from a range captured when the updater is built.
 * A later change to the presenter's range therefore needs a new updater, which the presenter
 * creates on each update.
 */
package app.transactions.list.base;

import ca.pcfinancial.bank.R;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateRangeLabelUpdater<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final BaseTransactionPresenter presenter;
    public final Pair dateRange;

    public DateRangeLabelUpdater(BaseTransactionPresenter baseTransactionPresenter, Pair pair) {
        this.presenter = baseTransactionPresenter;
        this.dateRange = pair;
    }

    @Override
    public void onNavigate(V presenterHost, boolean z, boolean z2) {
        TransactionListView2 transactionListView2 = (TransactionListView2) presenterHost;
        Intrinsics.checkParameterIsNotNull(transactionListView2, "view");
        Pair pair = this.dateRange;
        if (pair != null) {
            // areEqual is a null-safe equals, and Calendar equality also compares calendar
            // settings such as time zone. Only a start and end at the same instant with the same
            // settings give the single-date label.
            if (Intrinsics.areEqual((Calendar) pair.getFirst(), (Calendar) pair.getSecond())) {
                transactionListView2.setDateLabel(e.f.a.b.e.s.d.e((Calendar) pair.getFirst()), true);
            } else {
                transactionListView2.setDateLabel(e.f.a.b.e.s.d.a(this.presenter.resources.getString2(R.string.date_to_date_label),
                        new String[]{e.f.a.b.e.s.d.e((Calendar) pair.getFirst()), e.f.a.b.e.s.d.e((Calendar) pair.getSecond())}), true);
            }
        } else {
            // With no range the generic dates_label is shown with false; both range cases pass
            // true.
            transactionListView2.setDateLabel(this.presenter.resources.getString2(R.string.dates_label), false);
        }
    }
}
