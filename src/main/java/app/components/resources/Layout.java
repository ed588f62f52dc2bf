package app.components.resources;

import ca.pcfinancial.bank.R;

/**
 * The layouts of the text-field widgets, under the names the widgets inflate them by.
 */
public final class Layout {
    private Layout() {
    }

    public static final int secretariat_text_input_field = R.layout.secretariat_text_input_field;
    public static final int secretariat_guided_text_input_field = R.layout.secretariat_guided_text_input_field;
}
