package app.authorizeduser.add;

import app.form.model.EnabledListener;
import app.ui.common.ButtonState;

/**
 * Copies the form's enabled state onto the field: enabled gives NORMAL, disabled gives DISABLED.
 * Does nothing when no view is attached.
 */
public final class ToggleListener implements EnabledListener {
    public final AddAuthorizedUserFragment owner;

    public ToggleListener(AddAuthorizedUserFragment addAuthorizedUserFragment) {
        this.owner = addAuthorizedUserFragment;
    }

    @Override // app.form.model.EnabledListener
    public final void onEnabledChanged(boolean z) {
        AddAuthorizedUserView addAuthorizedUserView = (AddAuthorizedUserView) this.owner.getPresenter().getView();
        if (addAuthorizedUserView != null) {
            addAuthorizedUserView.setFieldState(z ? ButtonState.NORMAL : ButtonState.DISABLED);
        }
    }
}
