package app.overdraft.mode;

/**
 * Parameter that controls basic flow of overdraft flow
 */
public enum OverdraftEditMode {
    /**
     * ConfirmClickListener switches on ordinal(), so reordering these constants changes which
     * consent code is reported.
     */
    EDIT, ADD;
}
