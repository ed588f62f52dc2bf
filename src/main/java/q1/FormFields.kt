package q1

import app.form.spinner.ChoiceItem

/** A form's value row, as the alert settings forms hold it. */
typealias FormModel = ChoiceItem

/**
 * A choice row of the alert settings forms (the days before a payment is due): its label and
 * hint texts, the choices, and a second hint under the row.
 */
class FormFields(builder: Builder) : ChoiceItem(builder) {
    val labelRes = builder.labelRes
    val hintRes = builder.hintRes
    val secondaryHint = builder.secondaryHint

    class Builder(enabled: Boolean, val labelRes: Int, val hintRes: Int, items: Array<String>) : ChoiceItem.Builder(enabled, 0, items) {
        var secondaryHint: String? = null

        fun secondary(hint: String): Builder {
            secondaryHint = hint
            return this
        }
    }
}
