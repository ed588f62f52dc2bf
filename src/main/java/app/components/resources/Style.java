package app.components.resources;

import ca.pcfinancial.bank.R;

/**
 * The default appearances of the text-field widgets.
 */
public final class Style {
    private Style() {
    }

    public static final int Widget_AppCompat_EditText = R.style.Widget_AppCompat_EditText;
    public static final int TextAppearance_AppCompat = R.style.TextAppearance_AppCompat;
}
