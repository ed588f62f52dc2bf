/*
 * Copies the consent control's new value into the presenter's consentGiven flag, which onCtaClick
 * later puts into the data it sends on.
 */
package app.overdraft.personal;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import com.garvolia.phoenix.manage.accounts.accountmanagement.overdraft.personalinfo.OverdraftPersonalInfoActivity;

public final class ConsentListener<T> implements ChangeObserver {
    public final OverdraftPersonalInfoActivity activity;

    @Override
    public void onValueChanged(ObservableValue observable, Object oldVal, Object newVal) {
        OverdraftPersonalInfoPresenter p;
        p = (OverdraftPersonalInfoPresenter) this.activity.presenterDelegate.presenter;
        // newVal must be a non-null Boolean, since it is unboxed into a primitive field; the
        // submit button state is not refreshed here.
        p.consentGiven = (Boolean) newVal;
    }

    public ConsentListener(OverdraftPersonalInfoActivity activity) {
        this.activity = activity;
    }
}
