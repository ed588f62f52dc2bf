package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the quick-actions ("+") onboarding tooltip has been shown: it is not shown again.
 */
public final class ConfirmAction implements Function0<Unit> {
    public final MainPresenter presenter;

    public ConfirmAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        this.presenter.preferencesStore6.clearQuickMenuTutorial();
        return Unit.INSTANCE;
    }
}
