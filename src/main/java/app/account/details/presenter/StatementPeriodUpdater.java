/*
 * Shows the statement period when the presenter navigates to its view. It stores the period and
 * statementCalendar and passes them to showStatementPeriod. The presenter and statementDate
 * arguments are discarded, and onNavigate ignores both booleans.
 */
package app.account.details.presenter;

import app.mvp.lifecycle.PresenterHost;
import app.mvp.lifecycle.Presenter.NavigationListener;
import app.profile.FrequencyOption;

import java.util.Calendar;

public final class StatementPeriodUpdater<V extends PresenterHost> implements NavigationListener {

	public StatementPeriodUpdater(FrequencyOption statementPeriod, TravelNotificationPresenter presenter, Calendar statementCalendar, Calendar statementDate) {
		this.statementPeriod = statementPeriod;
		this.statementCalendar = statementCalendar;
	}

	@Override
	public void onNavigate(PresenterHost host, boolean firstFlag, boolean secondFlag) {
		AccountDetailsView view = (AccountDetailsView) host;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
		// statementCalendar fills the parameter that the view names today.
		view.showStatementPeriod(this.statementPeriod, this.statementCalendar);
	}

	public final FrequencyOption statementPeriod;
	public final Calendar statementCalendar;
}
