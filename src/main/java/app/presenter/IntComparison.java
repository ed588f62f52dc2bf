package app.presenter;

/**
 * The options of the photo sheet. Their ordinals are what the sheet's labels and onItemSelected
 * read: 0 camera, 1 edit (re-crop), 2 gallery, 3 delete.
 */
public enum IntComparison {
    CAMERA,
    EDIT,
    GALLERY,
    DELETE
}
