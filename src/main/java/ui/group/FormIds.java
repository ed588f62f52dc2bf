package ui.group;

import ca.pcfinancial.bank.R;

/**
 * Layouts of the form rows that the binders inflate by default.
 */
public final class FormIds {
    public static final int secretariat_form_text_item = R.layout.secretariat_form_text_item;
    public static final int secretariat_form_guided_text_item = R.layout.secretariat_form_guided_text_item;
    public static final int secreteriat_form_divider_item = R.layout.secreteriat_form_divider_item;
}
