package dalnoto.edit;

/**
 * Decides which screen-appear analytics event the presenter tracks on first attach.
 */
public enum PayeeAction {

    /** An existing payee is edited. */
    EDIT,

    /** A new payee is added. */
    ADD
}
