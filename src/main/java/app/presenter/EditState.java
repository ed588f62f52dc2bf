package app.presenter;

/**
 * The state of the profile photo: none, the one the server holds, or a new one not uploaded yet.
 * The order fixes which options the photo sheet offers (PhotoUploadPresenter.loadEditItems).
 */
public enum EditState {
    NONE,
    DEFAULT,
    NEW
}
