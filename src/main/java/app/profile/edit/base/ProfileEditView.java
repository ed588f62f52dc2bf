/*
 * View contract that adds the save toggles driven by EditModeAction and the loading callbacks.
 */
package app.profile.edit.base;

import app.mobile.core.feature.profile.information.edit.base.common.ProfileView;

public interface ProfileEditView extends ProfileView {
    void disableSave();

    void enableSave();
}
