package app.resources.editor;

/**
 * Told when the user finishes editing a form: the done action on its last field.
 */
public interface FormLifecycle {
    void focusAndHideKeyboard();

    /**
     * The editor's done action on the last field ends editing of the form.
     */
    default void onEditorAction() {
        focusAndHideKeyboard();
    }
}
