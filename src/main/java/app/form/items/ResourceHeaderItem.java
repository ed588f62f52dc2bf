package app.form.items;

import app.form.header.TextItem;

public final class ResourceHeaderItem extends TextItem {
    public ResourceHeaderItem(String headerText, int headerResId) {
        super(headerResId);
        // Both a resource id and a literal text are supplied; the text is set after the superclass
        // constructor.
        setText(headerText);
    }
}
