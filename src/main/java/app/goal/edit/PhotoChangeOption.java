/*
 * Declares the three choices offered when changing a goal's photo.
 */
package app.goal.edit;

public enum PhotoChangeOption {
    CHANGE_PHOTO,
    CHANGE_TO_DEFAULT,
    CANCEL
}
