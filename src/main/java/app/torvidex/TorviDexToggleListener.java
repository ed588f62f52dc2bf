/*
 * Turns the add-contact form's enabled state into the submit button state. The presenter stores
 * the flag, and the button becomes NORMAL only when the form is enabled and the presenter is
 * already initialized; otherwise it is DISABLED.
 */
package app.torvidex;

import app.form.model.EnabledListener;
import app.ui.common.ButtonState;
import com.garvolia.phoenix.interac.AddTorviDexContactActivity;

public final class TorviDexToggleListener implements EnabledListener {
    public final AddTorviDexContactActivity activity;

    public TorviDexToggleListener(AddTorviDexContactActivity addTorviDexContactActivity) {
        this.activity = addTorviDexContactActivity;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        TorviDexPresenter2 presenter = this.activity.presenterHolder.presenter;
        // The flag is stored before the check, so the presenter can use it later when it finishes
        // initializing.
        presenter.attached = z;
        // Both conditions must hold; for example, true before initialization still gives DISABLED.
        if (z && presenter.initialized) {
            presenter.showSubmitState(ButtonState.NORMAL);
        } else {
            presenter.showSubmitState(ButtonState.DISABLED);
        }
    }

    /** The form's completeness under the name the add-contact screen reports it by. */
    public final void onAllCheckedChanged(boolean allChecked) {
        // This delegates directly, so both callbacks share the same button logic.
        onEnabledChanged(allChecked);
    }
}
