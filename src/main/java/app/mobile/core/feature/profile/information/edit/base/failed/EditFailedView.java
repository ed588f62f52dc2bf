/*
 * Profile view that is also told when an edit has finished.
 */
package app.mobile.core.feature.profile.information.edit.base.failed;

import app.mobile.core.feature.profile.information.edit.base.common.ProfileView;

public interface EditFailedView extends ProfileView {
    void onEditFinished();
}
