/*
 * Mirrors a form's enabled state onto the add-contact submit button. When notified, it reaches the
 * presenter through the activity's presenter holder and sets the submit state to NORMAL or
 * DISABLED.
 */
package app.contact.add;

import com.garvolia.phoenix.interac.contact.add.AddContactActivity;

import app.form.model.EnabledListener;
import app.ui.common.ButtonState;

public final class AddContactEnabledListener implements EnabledListener {
    public final AddContactActivity activity;

    @Override
    public final void onEnabledChanged(boolean isEnabled2) {
        AddContactView view = ((AddContactPresenter) activity.presenterHolder.presenter).getView();
        // With no view attached, the change is dropped and not replayed later.
        if (view != null) {
            view.setSubmitState(isEnabled2 ? ButtonState.NORMAL : ButtonState.DISABLED);
        }

    }

    public AddContactEnabledListener(AddContactActivity activity) {
        this.activity = activity;
    }

}
