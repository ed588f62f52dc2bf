/*
 * View contract for the TIN form: showing an error, returning an entry, showing an entry with
 * country names and a residency type, and showing the type alone.
 */
package app.insights.analysis;

import app.presenter.BaseView;

public interface TinView extends BaseView {
    void showError();

    void showTaxInformation(TaxInformation taxInformation);

    void showTaxInformationWithCountries(TaxInformation taxInformation, String[] strArr, TaxResidentType taxResidentType);

    void showTaxResidentType(TaxResidentType taxResidentType);
}
