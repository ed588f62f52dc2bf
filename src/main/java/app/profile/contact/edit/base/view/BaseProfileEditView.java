package app.profile.contact.edit.base.view;

import app.profile.edit.base.ProfileEditView;

/**
 * The base of the contact edit screen's view: a profile view whose save action can be turned on
 * and off (BaseProfileEditPresenter's bound; CustomerSavedSubscriber hands it on as a ProfileView).
 */
public interface BaseProfileEditView extends ProfileEditView {
}
