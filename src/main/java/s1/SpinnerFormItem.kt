package s1

import app.adapter.Renderer
import app.form.ui.FormController
import amountinput.DecimalFieldDelegate
import app.ui.hintspinner.HintSpinnerRenderer
import ui.group.LabelProvider

/** The kinds of row SpinnerFormItem renders. */
const val SPINNER_ROW = 1
const val AMOUNT_ROW = 2

/**
 * The renderer of a form's picked rows, as the alert settings forms ask for it by kind: choice
 * rows (SPINNER_ROW) with their hint, or amount rows (AMOUNT_ROW).
 */
fun SpinnerFormItem(layoutResId: Int, holderLayoutResId: Int, labels: LabelProvider, controller: FormController, kind: Int): Renderer =
    if (kind == AMOUNT_ROW) DecimalFieldDelegate(layoutResId, holderLayoutResId, labels, controller)
    else HintSpinnerRenderer(layoutResId, holderLayoutResId, labels, controller)
