package app.profile.email.validation;

/**
 * The email edit screen under the name its fragment and callbacks use: the email view itself
 * (EmailPresenter and its validation callbacks cast the same screen to EmailView).
 */
public interface EditEmailView extends EmailView {

    /** Titles the host's action bar for the email step. */
    void setupActionBar();

    /** The host's confirm button: validates the entered address. */
    void onConfirmClicked();
}
