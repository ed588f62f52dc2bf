package app.insights.analysis;

import com.garvolia.phoenix.tin.TinActivity;

/**
 * Revalidates the TIN form whenever this callback fires. The boolean is ignored.
 */
public final class TinActivityCallbackListener implements x0.a.b.r.a.e_2 {

    public final TinActivity activity;

    public TinActivityCallbackListener(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public final void g(boolean z) {
        TinActivity.updateContinueButton(this.activity);
    }
}
