/*
 * Radio-group listener that records the answer to the Canadian tax question in the activity's
 * TinViewModel. It then has the activity recompute its continue button.
 */
package app.insights.analysis;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.tin.TinActivity;
import com.garvolia.phoenix.ui.BigRadioButton;

import app.ids.ViewIds;

public final class CanadianTaxQuestionListener implements RadioGroup.OnCheckedChangeListener {

    public final TinActivity activity;

    public CanadianTaxQuestionListener(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BigRadioButton bigRadioButton = (BigRadioButton) this.activity.findViewCached(ViewIds.tax_question_canadian_yes);
        Intrinsics.checkExpressionValueIsNotNull(bigRadioButton, "tax_question_canadian_yes");
        // The checked id is matched against the yes button first and then the no button. Any other
        // id leaves canadianTaxAnswer unchanged, but the button is still refreshed.
        if (i == bigRadioButton.getId()) {
            ((TinViewModel) this.activity.presenterHost.presenter).canadianTaxAnswer = true;
        } else {
            BigRadioButton bigRadioButton2 = (BigRadioButton) this.activity.findViewCached(ViewIds.tax_question_canadian_no);
            Intrinsics.checkExpressionValueIsNotNull(bigRadioButton2, "tax_question_canadian_no");
            if (i == bigRadioButton2.getId()) {
                ((TinViewModel) this.activity.presenterHost.presenter).canadianTaxAnswer = false;
            }
        }
        // Runs after every change, so the button state always follows the latest answer.
        TinActivity.updateContinueButton(this.activity);
    }
}
