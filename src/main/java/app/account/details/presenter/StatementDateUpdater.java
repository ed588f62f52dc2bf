/*
 * Shows the statement date when the presenter navigates to its view. It keeps only the
 * statementDate argument. The presenter and statementCalendar arguments are accepted but not
 * stored, and onNavigate ignores its flags.
 */
package app.account.details.presenter;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;

import java.util.Calendar;

public final class StatementDateUpdater<V extends PresenterHost> implements NavigationListener {


	public StatementDateUpdater(TravelNotificationPresenter presenter, Calendar statementCalendar, Calendar statementDate) {
		this.statementDate = statementDate;
	}

	@Override
	public void onNavigate(PresenterHost host, boolean firstFlag, boolean secondFlag) {
		// The cast throws ClassCastException for any host other than an AccountDetailsView.
		AccountDetailsView view = (AccountDetailsView) host;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		view.showStatementDate(this.statementDate);
	}

	public final Calendar statementDate;
}
