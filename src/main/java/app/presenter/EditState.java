package app.presenter;

/**
 * State of the profile photo being edited. PhotoUploadPresenter offers its menu by ordinal: NONE
 * (no photo: camera, gallery), DEFAULT (a saved photo: also delete), NEW (a photo just picked:
 * also edit and delete).
 */
public enum EditState {
    NONE,
    DEFAULT,
    NEW
}
