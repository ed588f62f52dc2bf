package app.ui.resources;

import ca.pcfinancial.bank.R;

/**
 * The layouts of the hint spinners, under the names the spinners inflate them by.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int secretariat_hint_labeled_spinner = R.layout.secretariat_hint_labeled_spinner;
    public static final int secretariat_default_hint_spinner = R.layout.secretariat_default_hint_spinner;
    public static final int secretariat_default_spinner_item = R.layout.secretariat_default_spinner_item;
    public static final int secretariat_default_spinner_hint_item = R.layout.secretariat_default_spinner_hint_item;
    public static final int secretariat_default_spinner_drop_down_item = R.layout.secretariat_default_spinner_drop_down_item;
}
