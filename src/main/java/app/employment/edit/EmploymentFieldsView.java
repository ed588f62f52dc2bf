package app.employment.edit;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.mvp.lifecycle.PresenterHost;

import ui.group.GroupedItemList;

/**
 * Implemented by the view that shows, hides, fills and locks the employment form fields.
 */
public interface EmploymentFieldsView extends PresenterHost {
    void hideFields();

    void hideLoading();

    void setCustomer(CustomerJO customerJO);

    void setEditable(boolean z);

    void showError();

    void showFields();

    void showGroup(GroupedItemList groupedItemList, Integer num);

    void showLoading();
}
