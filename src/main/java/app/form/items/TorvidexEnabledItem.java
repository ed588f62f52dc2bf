package app.form.items;

import app.form.header.TextItem;

public final class TorvidexEnabledItem extends TextItem {
    public final String headerName;

    public TorvidexEnabledItem(String headerName) {
        // The bound title is built from headerName by TorvidexEnabledDelegate, not from this 0.
        super(0);
        this.headerName = headerName;
    }
}
