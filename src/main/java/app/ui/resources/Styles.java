package app.ui.resources;

import ca.pcfinancial.bank.R;

/**
 * The default label appearance of the labeled hint spinner.
 */
public final class Styles {
    private Styles() {
    }

    public static final int TextAppearance_AppCompat = R.style.TextAppearance_AppCompat;
}
