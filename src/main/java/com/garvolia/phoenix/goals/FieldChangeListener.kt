/*
 * Forwards a form field's value changes to the EditGoalInfoView listener, converting the raw value
 * to the type each callback expects, with _kind choosing the field.
 */
package com.garvolia.phoenix.goals

import app.form.items.LocaleUtils
import core.text.number.decimal.parse.ext.toBigDecimal
import app.form.model.ChangeObserver
import app.form.model.ObservableValue

class FieldChangeListener<T>(
    private val _kind: Int,
    private val target: Any
) : ChangeObserver<T> {

    // 0: goal name, 1: goal category, 2: target amount
    override fun onValueChanged(field: ObservableValue<T>, oldValue: T?, newValue: T?) {
        when (_kind) {
            0 -> {
                (target as EditGoalInfoView).listener?.run {
                    // Blank or whitespace-only names are reported as null.
                    onNameChanged(
                        (newValue as String?)?.takeIf { !it.isBlank() }
                    )
                }
            }

            1 -> {
                target as EditGoalInfoView
                // An unknown label or null maps to a null category; applying it first means
                // validity is updated and selectedCategory holds the new value when
                // onCategorySelected reads it.
                EditGoalInfoView.applyCategory(
                    target,
                    (newValue as String?)?.let { target.categoriesByLabel[it] })
                target.listener?.run {
                    onCategorySelected(target.selectedCategory)
                }
            }

            2 -> {
                (target as EditGoalInfoView).listener?.run {
                    // A null value stays null.
                    onAmountChanged(
                        (newValue as String?)
                            ?.toBigDecimal(LocaleUtils.getDecimalFormatSymbols())
                    )
                }
            }

            else -> throw NullPointerException()
        }
    }
}
