package app.profile.contact.edit

import app.employment.edit.EmployerSection
import app.form.header.TextValidatedItem
import app.form.model.Validator
import text.filter.InputRules

/** An employer section with every field empty, as a newly chosen employed status starts it. */
fun EmployerSection(): EmployerSection = EmployerSection(null)

// The contact edit presenter's names for the text field builder's settings.

fun TextValidatedItem.Builder.setConverter(converter: InputRules): TextValidatedItem.Builder = formatter(converter)

fun TextValidatedItem.Builder.setLastItem(lastItem: Boolean): TextValidatedItem.Builder = lastItem(lastItem)

fun TextValidatedItem.Builder.setMultiline(multiline: Boolean): TextValidatedItem.Builder = multiline(multiline)

fun TextValidatedItem.Builder.setInputType(inputType: Int): TextValidatedItem.Builder = inputType(inputType)

/** The value the field starts with (the customer's stored value, or empty). */
fun TextValidatedItem.Builder.setHelperText(value: String): TextValidatedItem.Builder = initialValue(value)

/** A rule written against any input, checked on the field's text. */
@Suppress("UNCHECKED_CAST")
fun TextValidatedItem.Builder.addValidator(validator: Validator<*>): TextValidatedItem.Builder =
    addValidator(validator as Validator<String>)
