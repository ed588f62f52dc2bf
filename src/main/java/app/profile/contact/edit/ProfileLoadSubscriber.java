/*
 * Handles the reference data load for the profile edit screen. On a success with data, it matches
 * the customer's employment status, industry, occupation and education level against the lookup
 * and fills the matching fields. It then rebuilds the item groups and schedules
 * CustomerViewUpdater to fill the view. A null body or a failure sets loading to true instead.
 */
package app.profile.contact.edit;

import io.reactivex.functions.Consumer;

import app.employment.edit.EmploymentLookup;
import com.garvolia.phoenix.api.swagger.models.EducationLevelReferenceJO;
import com.garvolia.phoenix.api.swagger.models.EmploymentIndustryReferenceJO;
import com.garvolia.phoenix.api.swagger.models.OccupationTypeReferenceJO;

import app.network.result.ApiResult;

public final class ProfileLoadSubscriber<T> implements Consumer<ApiResult> {
  public final EmploymentPresenter presenter;

  public ProfileLoadSubscriber(EmploymentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(ApiResult response) {
    // Saving is cleared first, whatever the result.
    presenter.setSaving(false);
    if (response instanceof ApiResult.Success) {
      EmploymentLookup referenceData = (EmploymentLookup)((ApiResult.Success)response).value;
      presenter.referenceData = referenceData;
      if (referenceData != null) {
        EmploymentPresenter this_ = presenter;
        this_.selectedEmploymentStatus = referenceData.findEmploymentStatus(EmploymentPresenter.getEmploymentDetails(this_));
        this_ = presenter;
        this_.buildEmploymentStatusItem();
        this_ = presenter;
        // Industry must be resolved before occupation, because findOccupation takes the selected
        // industry.
        this_.selectedIndustry = referenceData.findIndustry(EmploymentPresenter.getEmploymentDetails(this_));
        this_ = presenter;
        EmploymentIndustryReferenceJO industry = this_.selectedIndustry;
        // A missing industry, occupation or education level leaves its field as it was rather than
        // clearing it.
        if (industry != null) {
          this_.setIndustryField(industry.getLabel());
        }
        this_ = presenter;
        OccupationTypeReferenceJO occupation = referenceData
            .findOccupation(this_.selectedIndustry, EmploymentPresenter.getEmploymentDetails(this_));
        if (occupation != null) {
          presenter.setOccupationField(occupation.getLabel());
        }
        EducationLevelReferenceJO educationLevel =
          referenceData.findEducationLevel(EmploymentPresenter.getEmploymentDetails(presenter));
        if (educationLevel != null) {
          presenter.setEducationLevelField(educationLevel.getLabel());
        }
        // The item groups are rebuilt before CustomerViewUpdater runs, since it reads the
        // presenter's item groups.
        presenter.rebuildItemGroups();
        EmploymentPresenter presenter = this.presenter;
        presenter.runOnView(new CustomerViewUpdater(presenter));
      } else {
          presenter.setLoading(true);
      }
    } else if (response instanceof ApiResult.Failure) {
      presenter.setLoading(true);
    }
  }
}
