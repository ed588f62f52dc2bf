/*
 * Handles the result of loading employment reference data for an EmploymentPresenter. It always
 * hides the progress indicator first. On success it stores the lookup, uses it to preselect and
 * build the status, industry, occupation and education dropdowns, and then builds the form. A
 * failed load, or a success that carries no lookup, enables the presenter's submit instead, and a
 * result of any other kind only hides progress.
 */
package app.employment.edit;

import com.garvolia.phoenix.api.swagger.models.EducationLevelReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.OccupationTypeReferenceJO;

import app.network.result.ApiResult;

public final class EmploymentResultConsumer<T> implements io.reactivex.functions.Consumer {
    public final EmploymentPresenter presenter;

    public EmploymentResultConsumer(EmploymentPresenter employmentPresenter) {
        this.presenter = employmentPresenter;
    }

    @Override
    public void accept(Object obj) {
        ApiResult apiResult2 = (ApiResult) obj;
        this.presenter.setProgressVisible(false);
        if (apiResult2 instanceof ApiResult.Success) {
            EmploymentPresenter employmentPresenter = this.presenter;
            ApiResult.Success success = (ApiResult.Success) apiResult2;
            // The value is cast to EmploymentLookup, so a success of another type fails here with
            // ClassCastException.
            employmentPresenter.dropdownOptions = (EmploymentLookup) success.value;
            if (employmentPresenter.dropdownOptions != null) {
                EmploymentPresenter employmentPresenter2 = this.presenter;
                // Each lookup below matches against the presenter's employment details, which
                // requireEmploymentDetails fetches again for every field.
                employmentPresenter2.selectedEmploymentStatus = ((EmploymentLookup) success.value).findEmploymentStatus(EmploymentPresenter.requireEmploymentDetails(employmentPresenter2));
                this.presenter.buildEmploymentStatusDropdown();
                EmploymentPresenter employmentPresenter3 = this.presenter;
                employmentPresenter3.selectedIndustry = ((EmploymentLookup) success.value).findIndustry(EmploymentPresenter.requireEmploymentDetails(employmentPresenter3));
                EmploymentIndustryReferenceJO employmentIndustryReferenceJO = this.presenter.selectedIndustry;
                // The industry, occupation and education dropdowns are built only when a matching
                // entry is found; the status dropdown is built either way.
                if (employmentIndustryReferenceJO != null) {
                    this.presenter.buildIndustryDropdown(employmentIndustryReferenceJO.getLabel());
                }
                EmploymentPresenter employmentPresenter4 = this.presenter;
                // Occupation is looked up after selectedIndustry is assigned because the search
                // takes that industry as an argument, and the industry may be null here.
                OccupationTypeReferenceJO findOccupation = ((EmploymentLookup) success.value).findOccupation(employmentPresenter4.selectedIndustry, EmploymentPresenter.requireEmploymentDetails(employmentPresenter4));
                if (findOccupation != null) {
                    this.presenter.buildOccupationDropdown(findOccupation.getLabel());
                }
                EducationLevelReferenceJO findEducationLevel = ((EmploymentLookup) success.value).findEducationLevel(EmploymentPresenter.requireEmploymentDetails(this.presenter));
                if (findEducationLevel != null) {
                    this.presenter.buildEducationDropdown(findEducationLevel.getLabel());
                }
                this.presenter.buildForm();
            } else {
                employmentPresenter.setSubmitEnabled(true);
            }
        } else if (apiResult2 instanceof ApiResult.Failure) {
            this.presenter.setSubmitEnabled(true);
        }
    }
}
