/*
 * Reuses SetPasswordFragment's password form, supplying its title, reading the username and email
 * from the arguments, and building an EnrollPasswordPresenter from the enrollment subcomponent's
 * providers. The email kept here is read back by the presenter once the password is accepted, and
 * goes into the next route.
 */
package app.enrollment;

import android.content.Context;
import android.os.Bundle;

import app.common.ui.DialogHelper;
import app.injection.dagger.components.EnrollmentSubcomponent;
import app.setpassword.SetPasswordFragment;
import app.setpassword.SetPasswordView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

/**
 * Enrollment step where the user chooses a password (typed twice).
 */
public final class EnrollPasswordFragment extends SetPasswordFragment<EnrollPasswordFragment, EnrollPasswordPresenter> implements SetPasswordView {
    public String email;

    @Override
    public int getTitleResId() {
        return R.string.enroll_password_title;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String username = arguments.getString("username");
            // A missing username leaves the inherited field as it was instead of setting it to
            // null; the email is stored as given, null included.
            if (username != null) {
                this.username = username;
            }
            this.email = arguments.getString("intent_extra_key_email");
        }
    }

    @Override
    public EnrollPasswordPresenter createPresenter() {
        EnrollmentSubcomponent component = (EnrollmentSubcomponent) App.analyticsTracker;
        return new EnrollPasswordPresenter(component.enrollmentNavigatorProvider.get(), component.chainProcessorProvider.get(), component.validatePasswordRequestProvider.get());
    }

    public void showError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, context, null, null, 6);
        }
    }
}
