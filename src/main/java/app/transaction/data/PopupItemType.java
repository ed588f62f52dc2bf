/*
 * Enumerates the three popup item kinds, whose ordinals PopupData writes to parcels.
 */
package app.transaction.data;

public enum PopupItemType {
    REMIND,
    EDIT,
    CANCEL
}
