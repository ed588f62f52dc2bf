/*
 * Callbacks a profile edit presenter drives: loading on and off, a saved customer and a generic
 * error.
 */
package app.mobile.core.feature.profile.information.edit.base.common;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.presenter.BaseView;

public interface ProfileView extends BaseView {
    void hideLoading();

    void onCustomerSaved(CustomerJO customerJO);

    void showError();

    void showLoading();
}
