/*
 * Click handler for a TinActivity. It asks the activity's TinViewModel for its view and, when one
 * is attached, opens the category screen with a blank TaxInformation and the country codes already
 * entered.
 */
package app.insights.analysis;

import android.view.View;

import com.garvolia.phoenix.tin.TinActivity;

public final class AddTinClickListener implements View.OnClickListener {

    public final TinActivity activity;

    public AddTinClickListener(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public final void onClick(View view) {
        TinViewModel tinViewModel = (TinViewModel) this.activity.presenterHost.presenter;
        AnalysisView view2 = tinViewModel.getView();
        if (view2 != null) {
            // Mask 31 sets all five fields to their defaults.
            view2.showCategories(new TaxInformation(null, null, false, null, null, 31), tinViewModel.getCountryCodes());
        }
    }
}
