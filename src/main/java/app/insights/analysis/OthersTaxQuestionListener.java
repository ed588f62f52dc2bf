/*
 * Radio-group listener for the other-countries tax question. It passes the answer to
 * TinViewModel.setOthersTaxAnswer, which may open the category screen or toggle the country list.
 * It then has the activity refresh SIN visibility and the continue button.
 */
package app.insights.analysis;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.tin.TinActivity;
import com.garvolia.phoenix.ui.BigRadioButton;

import app.ids.ViewIds;

public final class OthersTaxQuestionListener implements RadioGroup.OnCheckedChangeListener {

    public final TinActivity activity;

    public OthersTaxQuestionListener(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BigRadioButton bigRadioButton = (BigRadioButton) this.activity.findViewCached(ViewIds.tax_question_others_yes);
        Intrinsics.checkExpressionValueIsNotNull(bigRadioButton, "tax_question_others_yes");
        // For the yes id, the answer is set only if the yes button also reports checked. An id
        // that matches neither button changes no answer.
        if (i == bigRadioButton.getId()) {
            BigRadioButton bigRadioButton2 = (BigRadioButton) this.activity.findViewCached(ViewIds.tax_question_others_yes);
            Intrinsics.checkExpressionValueIsNotNull(bigRadioButton2, "tax_question_others_yes");
            if (bigRadioButton2.isChecked()) {
                ((TinViewModel) this.activity.presenterHost.presenter).setOthersTaxAnswer(true);
            }
        } else {
            BigRadioButton bigRadioButton3 = (BigRadioButton) this.activity.findViewCached(ViewIds.tax_question_others_no);
            Intrinsics.checkExpressionValueIsNotNull(bigRadioButton3, "tax_question_others_no");
            if (i == bigRadioButton3.getId()) {
                ((TinViewModel) this.activity.presenterHost.presenter).setOthersTaxAnswer(false);
            }
        }
        // Both refreshes run after every change, with SIN visibility updated before the continue
        // button.
        TinActivity.updateSinVisibility(this.activity);
        TinActivity.updateContinueButton(this.activity);
    }
}
