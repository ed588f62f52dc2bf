/*
 * Row holder for a text input field that is rebound to a new TextItem each time it is reused. bind
 * first clears the watchers and listeners left by the last binding. It then sets the label, helper
 * text, counter, password toggle, error, input type, allowed characters and IME action. Next it
 * attaches a fresh TextInputWatcher that forwards edits to the given ValueListener and moves the
 * error listener from the previous item to the new one. Last, it writes the value with the cursor
 * at its end.
 */
package app.form.ui.text;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.lormelix.ui_components.textinputfield.TextInputField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.group.FormResources;
import app.form.header.TextItem;
import app.form.model.ErrorListener;
import app.form.model.ObservableValue;
import app.form.model.ValueListener;
import app.resources.editor.FormLifecycle;
import text.filter.InputRules;

public class TextInputViewHolder
        extends RecyclerView.ViewHolder {
    public final TextInputField inputField;
    public TextItem boundItem;

    /**
     * Finds the field by resource id; the cast throws if that view is of another type.
     */
    public TextInputViewHolder(int textInputResId, @NonNull View itemView) {
        super(itemView);
        View textInputField = itemView.findViewById(textInputResId);
        inputField = (TextInputField) textInputField;
    }

    public final void bind(
            @NonNull ValueListener<String> onRawValueChangedListener,
            @NonNull View.OnFocusChangeListener onFocusChangeListener,
            FormLifecycle lifecycle, InputRules rulesListener,
            boolean listenAllTextChanges,
            @NonNull String label, String value, String fault,
            Integer inputTypeCode, String restrictionPattern,
            @NonNull TextItem item, boolean hintEnabled,
            String hintText, boolean counterEnabled,
            boolean showPasswordIcon, int characterLimit) {
        // "done" action when a done listener is given, otherwise "next"
        int imeActionCode = lifecycle != null
                ? 6 : 5;
        // Clearing these first keeps a recycled holder from calling back into the item it showed
        // before.
        inputField.removeTextWatchers();
        inputField.editText.getFocusChangedListeners().clear();
        inputField.listeners.clear();
        // Hint animation stays off while the label and other settings change and is turned back on
        // once setup is done, so rebinding does not animate.
        inputField.setHintAnimationEnabled(false);
        inputField.setHint(label);
        inputField.setHelperTextEnabled(hintEnabled);
        inputField.setHelperText(hintText);
        inputField.setCounterEnabled(counterEnabled);
        inputField.setCounterMaxLength(characterLimit);
        inputField.setPasswordVisibilityToggleEnabled(showPasswordIcon);
        TextInputLayout layout = inputField;
        View toggleDrawable = itemView;
        Resources resources = toggleDrawable.getResources();
        Drawable eyeDrawable = resources.getDrawable(FormResources.custom_password_eye);
        layout.setPasswordVisibilityToggleDrawable(eyeDrawable);
        showError(fault);
        // With no input type given, a fixed default code is used.
        if (inputTypeCode != null) {
            inputField.setInputType(inputTypeCode);
        } else {
            inputField.setInputType(524288);
        }

        // A null pattern leaves whatever character restriction the field already has in place.
        if (restrictionPattern != null) {
            inputField.setAcceptableCharacters(restrictionPattern);
        }

        inputField.setHintAnimationEnabled(true);
        inputField.setImeOptions(imeActionCode);
        // With code 6, 6 & 6 is 6, so this is true; with 5, 5 & 6 is 4, so it is false. It is
        // therefore true only when lifecycle is non-null.
        boolean hasDoneAction = (imeActionCode & 6) == 6;
        if (hasDoneAction && inputField.getEditText() != null
                && lifecycle != null) {
            inputField.listeners.add(lifecycle);
        }

        // The focus listener and the new watcher are added after the clears above, so they take
        // the place of those from the previous binding.
        inputField.editText.getFocusChangedListeners().add(onFocusChangeListener);
        TextInputField focusChangeListener = inputField;
        TextInputWatcher textWatcher = new TextInputWatcher(
                onRawValueChangedListener, rulesListener, listenAllTextChanges);
        focusChangeListener.editText.addTextChangedListener(textWatcher);
        focusChangeListener.textWatchers.add(textWatcher);
        // The old item's error listener is detached so that item's later errors no longer reach
        // this holder's field.
        ObservableValue previouslyBound = boundItem;
        if (previouslyBound != null) {
            previouslyBound.setErrorListener(null);
        }

        boundItem = item;
        // Reads boundItem at call time, so an error marks whichever item is bound at that moment
        // as shown.
        ErrorListener newErrorListener = new ErrorListener() {

            @Override
            public void onError(@NonNull String error) {
                TextItem vhObserver = boundItem;
                if (vhObserver != null) {
                    vhObserver.errorShown = true;
                }

                showError(error);
            }
        };
        // setErrorListener replays any stored error message at once, so an item that already has
        // an error shows it as soon as it is bound.
        item.setErrorListener(newErrorListener);

        // A null value is shown as empty text, again with hint animation off so the label does not
        // animate.
        String inputText = value != null ? value : "";
        inputField.setHintAnimationEnabled(false);
        inputField.setInputText(inputText);
        inputField.setHintAnimationEnabled(true);
        TextInputEditText editText = inputField.getEditText();
        if (editText != null) {
            Editable text = editText.getText();
            // place the cursor after the current text
            editText.setSelection(text != null ? text.length() : 0);
        }
    }

    public TextInputViewHolder(@NonNull TextInputField textInputField,
                               @NonNull View itemView) {
        super(itemView);
        inputField = textInputField;
    }

    /**
     * Only a non-empty message turns the error on; null or empty text turns error display off.
     */
    public final void showError(String fault) {
        if (fault != null && fault.length() != 0) {
            inputField.setErrorEnabled(true);
            inputField.setError(fault);
        } else {
            inputField.setErrorEnabled(false);
        }

    }
}
