/*
 * View action that turns the save action on or off: editMode true calls enableSave and false calls
 * disableSave. The host must be a ProfileEditView or the cast fails.
 */
package app.profile.edit.base;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.lifecycle.Presenter;
import app.mvp.lifecycle.PresenterHost;

public final class EditModeAction<V extends PresenterHost> implements Presenter.NavigationListener<V> {
    public final boolean editMode;

    public EditModeAction(boolean z) {
        this.editMode = z;
    }

    @Override
    public void onNavigate(PresenterHost presenterHost, boolean z, boolean z2) {
        ProfileEditView profileEditView = (ProfileEditView) presenterHost;
        Intrinsics.checkParameterIsNotNull(profileEditView, "view");
        if (this.editMode) {
            profileEditView.enableSave();
        } else {
            profileEditView.disableSave();
        }
    }
}
