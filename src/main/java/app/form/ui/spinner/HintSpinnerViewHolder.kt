package app.form.ui.spinner

import android.view.View
import ca.lormelix.ui_components.hintspinner.LabeledHintSpinner

/**
 * hintSpinnerResId must name a LabeledHintSpinner; otherwise the cast here throws during
 * construction.
 */
class HintSpinnerViewHolder(
    hintSpinnerResId: Int,
    itemView: View
) : SpinnerViewHolder(
    (itemView.findViewById<View>(hintSpinnerResId) as LabeledHintSpinner).spinner,
    itemView
) {
    // The same view that supplied the spinner above, kept for access to its label
    val hintSpinner: LabeledHintSpinner = itemView.findViewById(hintSpinnerResId)

}
