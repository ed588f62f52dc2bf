package forms.lib.core.items.base;

/**
 * Told, each time an item of a form is picked or edited, whether the form now holds any change.
 */
public interface FormChangeListener {
    void onFormChanged(boolean hasChanges);
}
