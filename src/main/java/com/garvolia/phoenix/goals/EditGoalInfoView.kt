/*
 * Builds a goal editing form inside a RecyclerView, with a name, a category spinner and an
 * optional target amount, and reports edits and validity to an EditGoalInfoListener. Each field's
 * change observer is a FieldChangeListener that forwards the value and, for the category, maps the
 * spinner label back to a GoalCategory. updateFields fills in known values, assembles the group,
 * installs the renderers and adapter, and wires the validity rule: the form must pass its checks
 * and a category must be selected.
 */
package com.garvolia.phoenix.goals

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import ca.pcfinancial.bank.R

import java.math.BigDecimal

import app.form.items.FormItemFactory
import amountinput.DecimalFieldDelegate
import amountinput.DecimalFieldItem
import app.dashboard.model.GoalCategory
import app.profile.phone.validation.AmountComparisonRule
import ui.group.GroupedItemList
import ui.group.ItemGroup
import ui.group.LabelProvider
import app.form.ui.FormController
import app.form.binding.TextItemBinder
import app.ui.hintspinner.HintSpinnerRenderer
import app.form.model.EnabledListener
import app.form.spinner.ChoiceItem as BaseSpinnerItem
import app.form.spinner.SpinnerItem
import app.form.header.TextItem
import app.validation.NotEmptyValidator
import android.text.InputFilter.LengthFilter

class EditGoalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ,
    defStyleAttr: Int = 0
) : RecyclerView(
    context,
    attrs,
    defStyleAttr
) {
    var listener: EditGoalInfoListener? = null

    internal var selectedCategory: GoalCategory? = null

    private val formAdapter = GroupedItemList()

    /**
     * Keyed by localized label, so the spinner shows labels and a selection maps back to its enum
     * value; it must be initialised before categoryField, which reads its keys, since properties
     * initialise in declaration order.
     */
    internal val categoriesByLabel: HashMap<String, GoalCategory> = getCategoriesMap()

    private val nameField: TextItem =
        TextItem.Builder(R.string.name_of_your_goal_label)
            .apply {
                // Caps the name at 15 characters.
                inputFilter =
                    LengthFilter(15)
                multiline =
                    false
                validators.add(
                    NotEmptyValidator(R.string.er_11_023)
                )
                inputType = 1
                lastItem =
                    false
                // Inside the builder's apply, this@EditGoalInfoView is needed because plain this
                // is the builder.
                listeners.add(FieldChangeListener(0, this@EditGoalInfoView))
            }
            .run { build() }

    /**
     * Choices are the category labels sorted in natural string order, not enum order; value
     * changes go to FieldChangeListener kind 1.
     */
    private val categoryField: BaseSpinnerItem = SpinnerItem(
        SpinnerItem.Builder(
            true,
            context.getString(R.string.goal_category_label), // its hint and label (the Int form takes positions)
            context.getString(R.string.goal_category_label),
            categoriesByLabel.keys.toTypedArray().sortedArray()
        )
    )
        .apply { valueObservers.add(FieldChangeListener(1, this@EditGoalInfoView)) }


    /**
     * At most 9 characters, and a value must compare greater than zero.
     */
    private val amountField: DecimalFieldItem = FormItemFactory.createAmountItem(
        R.string.target_amount_optional_label,
        null,
        maxLength = 9,
        validationRule = AmountComparisonRule(
            R.string.er_60_01_004_inline,
            BigDecimal.valueOf(0.0),
            AmountComparisonRule.ComparisonType.GREATER_THAN,
            null, true, 0
        ),
        isOptional = true,
        changeListener = FieldChangeListener<String>(2, this)
    )

    private fun getCategoriesMap(): HashMap<String, GoalCategory> =
        hashMapOf<String, GoalCategory>().apply {
            for (it in GoalCategory.values()) {
                // Two categories with the same label would keep only the later one in values()
                // order.
                this[context.getString(it.labelRes)] = it
            }
        }

    private fun setupRenderers(adapter: GroupedItemList) {
        // Inside apply, this is the controller, which each renderer receives and which becomes
        // this view's adapter.
        FormController(context, adapter).apply {
            register(
                TextItemBinder(
                    R.layout.custom_form_text_input_item_with_padding,
                    R.id.form_text_input_item,
                    object : LabelProvider {
                        override fun labelAt(id: Int): String =
                            this@EditGoalInfoView.context.getString(id)
                    },
                    this
                ),
                HintSpinnerRenderer(
                    R.layout.custom_form_labeled_hint_spinner,
                    R.id.labeled_spinner_input_item,
                    object : LabelProvider {
                        override fun labelAt(id: Int): String =
                            this@EditGoalInfoView.context.getString(id)
                    },
                    this
                ),
                DecimalFieldDelegate(
                    R.layout.custom_form_text_input_item_with_padding,
                    R.id.form_text_input_item,
                    object : LabelProvider {
                        override fun labelAt(id: Int): String =
                            this@EditGoalInfoView.context.getString(id)
                    },
                    this
                )
            )
            this@EditGoalInfoView.adapter = this
        }
    }

    fun updateFields(category: GoalCategory?, name: String?, amount: BigDecimal?) {
        // Only non-null values are prefilled; nulls leave the field as built.
        category?.let {
            categoryField.updateValue(context.getString(it.labelRes), false)
        }
        name?.let {
            nameField.setInitialValue(it)
        }
        amount?.let {
            amountField.setValue(
                it
            )
        }

        // Each call adds another group of the same three items and registers the renderers again.
        ItemGroup().apply {
            addItem(nameField)
            addItem(categoryField)
            addItem(amountField)
            setupRenderers(formAdapter)
            formAdapter.addGroup(this)
        }
        formAdapter.listener = object : EnabledListener {
            override fun onEnabledChanged(enabled: Boolean) {
                // Valid only when all fields pass and a category is chosen, e.g. a filled-in name
                // with no category reports false.
                listener?.onValidityChanged(
                    enabled && selectedCategory != null
                )
            }

        }.apply {
            // Called once right away so the listener learns the initial validity without waiting
            // for a change.
            onEnabledChanged(formAdapter.allChecked())
        }
    }

    private fun setSelectedCategory(category: GoalCategory?) {
        selectedCategory = category
        // Recomputes validity with the same rule as the enabled listener, using the just-stored
        // category.
        listener?.onValidityChanged(
            formAdapter.allChecked() && selectedCategory != null
        )
    }

    companion object {
        /**
         * Gives FieldChangeListener a way to reach the private setSelectedCategory.
         */
        internal fun applyCategory(view: EditGoalInfoView, category: GoalCategory?) {
            view.setSelectedCategory(category)
        }
    }

    interface EditGoalInfoListener {
        fun onCategorySelected(category: GoalCategory?)
        fun onNameChanged(name: String?)
        fun onAmountChanged(amount: BigDecimal?)
        fun onValidityChanged(valid: Boolean)
    }

}
