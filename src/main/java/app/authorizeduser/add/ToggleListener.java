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
        AddAuthorizedUserView addAuthorizedUserView = this.owner.presenter.getView();
        if (addAuthorizedUserView != null) {
            addAuthorizedUserView.setFieldState(z ? ButtonState.NORMAL : ButtonState.DISABLED);
        }
    }

    /** Applies the state of the given groups at once: enabled when every group is complete. */
    public final void onFormChanged(java.util.List<ui.group.ItemGroup> groups) {
        boolean complete = true;
        for (ui.group.ItemGroup group : groups) {
            if (!group.isComplete()) {
                complete = false;
                break;
            }
        }
        // called from onViewCreated, before the presenter holds its view: the owner's button takes it itself
        owner.setFieldState(complete ? ButtonState.NORMAL : ButtonState.DISABLED);
    }
}
