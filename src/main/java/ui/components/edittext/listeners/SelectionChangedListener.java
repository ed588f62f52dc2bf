package ui.components.edittext.listeners;

/**
 * Told when the selection of a FancyTextInputEditText moves.
 */
public interface SelectionChangedListener {
    void onSelectionChanged(int selStart, int selEnd);
}
