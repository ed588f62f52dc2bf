package app.schedule

import app.accounts.selection.SchedulePendingPresenter

/**
 * Runs once the Scheduled tab's tutorial tooltip is shown, so that it is not shown again.
 */
class ScheduledTooltipShownAction(private val presenter: SchedulePendingPresenter) : () -> Unit {
    override fun invoke() {
        presenter.preferencesStore.clearScheduledTabTutorial()
    }
}

/**
 * Runs once the Pending tab's tutorial tooltip is shown, so that it is not shown again.
 */
class PendingTooltipShownAction(private val presenter: SchedulePendingPresenter) : () -> Unit {
    override fun invoke() {
        presenter.preferencesStore.clearPendingTabTutorial()
    }
}

/**
 * Dismissing the Scheduled tab's tooltip needs nothing more: it was marked as seen when shown.
 */
object ScheduledTooltipDismissedAction : () -> Unit {
    override fun invoke() {}
}

/**
 * Dismissing the Pending tab's tooltip needs nothing more: it was marked as seen when shown.
 */
object PendingTooltipDismissedAction : () -> Unit {
    override fun invoke() {}
}
