package app.presenter;

/**
 * The options of the photo sheet, in the order the sheet lists them and onItemSelected reads them.
 */
public enum IntComparison {
    CAMERA,
    GALLERY,
    EDIT,
    DELETE
}
