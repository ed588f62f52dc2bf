/*
 * Binds a form text row whose input field sits inside a guided-text container: the base text
 * binding runs first, then the container receives its guided text.
 */
package app.form.ui.text

import android.view.View
import app.form.header.TextItem
import app.form.model.ValueListener
import app.resources.editor.FormLifecycle
import ca.lormelix.ui_components.textinputfield.GuidedTextInputField
import text.filter.InputRules

/**
 * The resource id must name a GuidedTextInputField, or the cast throws during construction. Its
 * inner field goes to the base holder, and the same container is looked up again below.
 */
class GuidedTextViewHolder(guidedTextResId: Int, itemView: View) : TextInputViewHolder(
    (itemView.findViewById<View>(guidedTextResId) as GuidedTextInputField).textInputField,
    itemView) {
    val guidedTextField: GuidedTextInputField = itemView.findViewById(guidedTextResId)

    fun bind(
        onRawValueChangedListener: ValueListener<String>,
        onFocusChangeListener: View.OnFocusChangeListener,
        formLifecycle: FormLifecycle?,
        inputRules: InputRules?,
        isRequired: Boolean,
        label: String,
        hint: String?,
        description: String?,
        maxLength: Int?,
        item: TextItem,
        value: String?,
        guidedText: String
    ) {
        super.bind(onRawValueChangedListener, onFocusChangeListener, formLifecycle, inputRules, isRequired, label, hint, description, maxLength, value, item, false, "", false, false, 0)
        guidedTextField.setGuidedText(guidedText)
    }
}
