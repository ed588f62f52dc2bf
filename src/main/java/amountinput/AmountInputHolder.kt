/*
 * Sets up an amount field. bind clears the field's input filters, adds four filters built from the
 * locale's decimal and grouping separators, and hands the remaining settings to
 * TextInputViewHolder.bind. It then attaches a grouping text watcher and a selection listener. The
 * separators in symbols are read once per holder and shared by the filters, the watcher and the
 * listener, so all of them use the same characters. bind can run again on the same holder, so it
 * first removes what an earlier bind left behind.
 */
package amountinput

import android.view.View
import app.form.items.LocaleUtils
import ca.lormelix.ui_components.textinputfield.TextInputField
import app.util2.d
import app.form.model.ValueListener
import app.form.header.TextItem
import app.form.ui.text.TextInputViewHolder
import app.resources.editor.FormLifecycle
import ui.components.edittext.listeners.SelectionChangedListener
import text.filter.InputRules

class AmountInputHolder(id: Int, view: View) :
    TextInputViewHolder(view.findViewById(id), view) {

    val symbols: java.text.DecimalFormatSymbols = LocaleUtils.getDecimalFormatSymbols()
    /**
     * Created once in init and reused on every bind, while the other three filters are built anew
     * each time.
     */
    val separatorFilter: MaxDigitsInputFilter
    val inputField2: TextInputField

    init {
        separatorFilter = MaxDigitsInputFilter(17, symbols.decimalSeparator)
        inputField2 = view.findViewById(id)
    }

    fun bind(
        onRawValueChangedListener: ValueListener<String>,
        onFocusChangeListener: View.OnFocusChangeListener,
        lifecycle: FormLifecycle?,
        inputRules: InputRules?,
        editable: Boolean,
        label: String,
        hint: String?,
        accessibilityDescription: String?,
        inputType: Int?,
        prefixText: String?,
        item: TextItem,
        includeClearButton: Boolean,
        tag: String?,
        isSecure: Boolean,
        decimalAllowed: Int
    ) {
        val editTextField = inputField2.getEditText()
        val filters = inputField2.fancyEditText.inputFilters
        // Clearing the list and writing the empty array back drops filters from an earlier bind
        // before the four below are added in this order.
        filters.clear()
        inputField2.fancyEditText.filters = filters.toTypedArray()
        inputField2.fancyEditText.addInputFilter(separatorFilter)
        inputField2.fancyEditText.addInputFilter(DecimalPlacesInputFilter(symbols.decimalSeparator))
        inputField2.fancyEditText.addInputFilter(SingleGroupingSeparatorFilter(symbols.decimalSeparator))
        val deletionFilter = SeparatorDeletionFilter(symbols.groupingSeparator)
        inputField2.fancyEditText.addInputFilter(deletionFilter)
        // null is passed in place of inputType, which is applied with setRawInputType after this
        // call.
        super.bind(
            onRawValueChangedListener, onFocusChangeListener, lifecycle, inputRules, editable, label,
            hint, accessibilityDescription, null, prefixText, item,
            includeClearButton, tag, isSecure, false, decimalAllowed
        )
        editTextField?.let {
            val groupingWatcher = GroupingSeparatorTextWatcher(symbols, it)
            inputField2.fancyEditText.addTextChangedListener(groupingWatcher)
            inputField2.textWatchers.add(groupingWatcher)
        }
        inputType?.let { inputField2.setRawInputType(it) }
        // Clearing first makes this listener the only one in the list, even when the holder is
        // bound again.
        inputField2.fancyEditText.selectionChangedListeners?.clear()
        inputField2.fancyEditText.selectionChangedListeners?.add(object : SelectionChangedListener {
            // Keeps a collapsed cursor between the digits and off grouping separators
            override fun onSelectionChanged(start: Int, end: Int) {
                editTextField?.let { edit ->
                    val selStart = edit.selectionStart
                    val selEnd = edit.selectionEnd
                    val text = edit.text.toString()
                    val sep = symbols.decimalSeparator
                    // Index of the first digit or decimal separator, or 0 if there is none. For
                    // "$12" it is 1, so a collapsed cursor at 0 leads to d.a(edit, 1).
                    var firstDigit = 0
                    var i = 0
                    while (i < text.length) {
                        if (Character.isDigit(text[i]) || text[i] == sep) {
                            firstDigit = i
                            break
                        }
                        i++
                    }
                    if (selStart == selEnd && selStart < firstDigit) {
                        d.a(edit, firstDigit)
                    }

                    // The selection is read again because the call above may have changed it; each
                    // check works on the state the previous check left.
                    val currentSelStart = edit.selectionStart
                    val currentSelEnd = edit.selectionEnd
                    val lastDigitEnd = d.a(edit.text.toString(), symbols.decimalSeparator) + 1
                    if (currentSelStart == currentSelEnd && currentSelStart > lastDigitEnd) {
                        d.a(edit, lastDigitEnd)
                    }

                    val normalizedSelStart = edit.selectionStart
                    val normalizedSelEnd = edit.selectionEnd
                    val currentText = edit.text.toString()
                    // With grouping separator ',' and text "1,234", a cursor at 2 sits right after
                    // the comma, so d.a(edit, 3) is called. The bounds checks keep index selStart
                    // - 1 inside the text.
                    if (normalizedSelStart == normalizedSelEnd && currentText.isNotEmpty() &&
                        normalizedSelStart - 1 < currentText.length &&
                        normalizedSelStart - 1 >= 0 &&
                        currentText[normalizedSelStart - 1] == symbols.groupingSeparator
                    ) {
                        d.a(edit, normalizedSelStart + 1)
                    }
                }
            }
        })
    }
}
