/*
 * Screen contract for the analysis view. It covers loading, content and error states, tax
 * categories and details, country lists and single items, header and other-country visibility,
 * clearing the selection, and the period button state.
 */
package app.insights.analysis;

import app.presenter.BaseView;
import app.ui.common.ButtonState;

import java.util.List;

public interface AnalysisView extends BaseView {
    void setOtherCountriesVisible(boolean visible);

    void clearSelection();

    void setHeaderVisible(boolean visible);

    void setPeriod(ButtonState buttonState);

    void showCategories(TaxInformation taxInformation, List<String> list);

    void showContent();

    void showDetails(TaxInformation taxInformation);

    void showError();

    void showItem(Country country);

    void showItems(List<Country> list);

    void showLoading();
}
