/*
 * Reports a finished save to the presenter's screen when one is attached, and ignores the value it
 * receives.
 */
package app.profile.edit.state;

public final class ProfileSaveConsumer<T> implements io.reactivex.functions.Consumer {
    public final ProfileEditPresenter presenter;

    public ProfileSaveConsumer(ProfileEditPresenter profileEditPresenter) {
        this.presenter = profileEditPresenter;
    }

    @Override
    public void accept(Object obj) {
        ProfileEditScreen profileEditScreen = (ProfileEditScreen) this.presenter.getView();
        if (profileEditScreen != null) {
            profileEditScreen.onSaveCompleted();
        }
    }
}
