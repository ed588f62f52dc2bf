/*
 * Passes every enabled-state change on to TinActivity.updateContinueButton, ignoring the new
 * value, so the continue button is always recomputed.
 */
package app.insights.analysis;

import com.garvolia.phoenix.tin.TinActivity;

public final class TinActivityCallbackListener implements app.form.model.EnabledListener {

    public final TinActivity activity;

    public TinActivityCallbackListener(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        TinActivity.updateContinueButton(this.activity);
    }
}
