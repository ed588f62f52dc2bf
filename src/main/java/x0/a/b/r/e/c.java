package x0.a.b.r.e;

/**
 * A form text item read by its text, under the name the notification-preferences screen gives
 * it; app.form.header.TextItem (and so every amount item) is one.
 */
public interface c {
    /** The text the item holds now. */
    String c();
}
