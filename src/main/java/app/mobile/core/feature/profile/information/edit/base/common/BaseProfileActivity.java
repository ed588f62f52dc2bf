/*
 * Profile edit screen base: when its presenter reports a saved customer, the activity returns that
 * customer to its caller and closes, and failures show a generic error dialog. The loading
 * callbacks do nothing here.
 */
package app.mobile.core.feature.profile.information.edit.base.common;

import android.content.Intent;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;

import app.common.ui.DialogHelper;
import app.presenter.BaseActivity;

public abstract class BaseProfileActivity<V extends ProfileView, T extends BaseProfilePresenter<V>> extends BaseActivity<V, T> implements ProfileView {
    @Override
    public void onCustomerSaved(CustomerJO customerJO) {
        Intent intent;
        if (customerJO != null) {
            intent = new Intent();
            intent.putExtra("intent_extra_key_customer_jo", customerJO);
        } else {
            intent = null;
        }
        // A null customer still finishes with RESULT_OK, only with no data intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
        DialogHelper.showErrorDialog(DialogHelper.INSTANCE, this, null, null, 6);
    }

    @Override
    public void showLoading() {
    }
}
