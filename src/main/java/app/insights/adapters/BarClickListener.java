/*
 * Click handler for one bar of the spending graph. It toggles the presenter's selected bar and
 * refreshes the category breakdown to match. The position is fixed when the listener is created at
 * bind time.
 */
package app.insights.adapters;

import android.view.View;

import com.garvolia.phoenix.insights.models.BarGraphItemData;
import com.garvolia.phoenix.insights.models.InsightsAverage;
import com.garvolia.phoenix.insights.models.InsightsGraphCalculation;

public final class BarClickListener implements View.OnClickListener {
    public final BarGraphAdapter adapter;
    public final int position;

    public BarClickListener(BarGraphAdapter barGraphAdapter, int i) {
        this.adapter = barGraphAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        InsightsPresenter insightsPresenter = this.adapter.presenter;
        int i = this.position;
        // Tapping the selected bar again clears the selection
        insightsPresenter.selectedBarIndex = insightsPresenter.selectedBarIndex == i ? -1 : i;
        InsightsViewContract insightsView = insightsPresenter.getView();
        if (insightsView != null) {
            // Visible bars are rebound so each one picks up its new default, selected or
            // unselected state.
            insightsView.notifyVisibleItems();
        }
        InsightsGraphCalculation insightsGraphCalculation = insightsPresenter.graphCalculation;
        if (insightsGraphCalculation != null) {
            // With no bar selected, the breakdown covers the whole graph period with the average
            // amount, and nothing is shown if average is null. Otherwise the chosen bar's own
            // dates, category and category total are used. Example: with selectedBarIndex 3,
            // tapping bar 3 sets it to -1 and shows the full period.
            if (insightsPresenter.selectedBarIndex == -1) {
                InsightsAverage insightsAverage = insightsPresenter.average;
                if (insightsAverage != null) {
                    insightsPresenter.showCategories(insightsGraphCalculation.getStartDate(), insightsGraphCalculation.getEndDate(), insightsGraphCalculation.getCategory(), insightsAverage.getAmount());
                    return;
                }
                return;
            }
            BarGraphItemData barGraphItemData = (BarGraphItemData) insightsGraphCalculation.getBarData().get(insightsPresenter.selectedBarIndex);
            insightsPresenter.showCategories(barGraphItemData.getStartDate(), barGraphItemData.getEndDate(), barGraphItemData.getCategory(), barGraphItemData.getCategory().getTotalAmount());
        }
    }
}
