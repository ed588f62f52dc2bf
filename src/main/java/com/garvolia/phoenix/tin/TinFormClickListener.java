package com.garvolia.phoenix.tin;

import android.view.View;

import app.insights.analysis.AnalysisView;
import app.insights.analysis.TinViewModel;

/**
 * The US tax entry row. 0: the row opens the US TIN form with the current entry; 1: its remove
 * icon clears the entry.
 */
public final class TinFormClickListener implements View.OnClickListener {
    public final int which;
    public final TinActivity activity;

    public TinFormClickListener(int which, TinActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TinViewModel tinViewModel = (TinViewModel) activity.presenterHost.presenter;
        if (which == 0) {
            AnalysisView analysisView = tinViewModel.getView();
            if (analysisView != null) {
                analysisView.showDetails(tinViewModel.usTaxInformation);
            }
        } else {
            tinViewModel.selectCountry(null);
        }
    }
}
