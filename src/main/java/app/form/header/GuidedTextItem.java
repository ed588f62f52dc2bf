/*
 * A TextItem built with label resource 0 and no label string.
 */
package app.form.header;

public final class GuidedTextItem extends TextItem {
    protected GuidedTextItem() {
        super(0);
    }
}
