package ui.group;

import ca.pcfinancial.bank.R;

/**
 * Drawables of the form rows.
 */
public final class FormResources {
    public static final int custom_password_eye = R.drawable.custom_password_eye;
}
