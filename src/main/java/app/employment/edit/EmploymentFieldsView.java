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

    /** Shows the form, scrolled to the highlighted row when there is one. */
    void renderForm(GroupedItemList form, Integer highlightedRow);

    void showSupportText();

    /** Shows the error view with its retry. */
    void showErrorView();

    void hideErrorView();

    /** Hands the edited customer on. */
    void submitCustomer(CustomerJO customerJO);

    /** The presenter's name for renderForm. */
    default void showForm(GroupedItemList form, Integer highlightedRow) {
        renderForm(form, highlightedRow);
    }

    /** The presenter enables the retry once the load failed: the error view shows. */
    default void enableSubmit() {
        showErrorView();
    }

    default void disableSubmit() {
        hideErrorView();
    }
}
