/*
 * Routes country-row events to the activity's TinViewModel. Selecting a row opens the category
 * screen for that entry, and removing a row drops the entry and rebuilds the shown list.
 */
package app.insights.analysis;

import com.garvolia.phoenix.tin.TinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TinCountryListener implements OnCountryClickListener {

    public final TinActivity activity;

    public TinCountryListener(TinActivity tinActivity) {
        this.activity = tinActivity;
    }

    @Override
    public void onCountrySelected(int i, Country country) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        TinViewModel tinViewModel = (TinViewModel) this.activity.presenterHost.presenter;
        // The index is stored before it is used; it must be a valid index into taxInformationList.
        tinViewModel.selectedIndex = i;
        AnalysisView view = tinViewModel.getView();
        if (view != null) {
            view.showCategories(tinViewModel.taxInformationList.get(tinViewModel.selectedIndex), tinViewModel.getCountryCodes());
        }
    }

    @Override
    public void onCountryRemoved(int i, Country country) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        TinViewModel tinViewModel = (TinViewModel) this.activity.presenterHost.presenter;
        // Rows and taxInformationList share positions, so removing by index keeps them aligned
        // once refreshCountries rebuilds the rows.
        tinViewModel.taxInformationList.remove(i);
        tinViewModel.refreshCountries();
    }
}
