/*
 * Shows an email field prefilled from the "email" argument and a continue button. On a click the
 * trimmed entry, if not blank, goes with the "username" argument to
 * EnrollEmailPresenter.submitEmail. The presenter then calls back setButtonState, showInvalidEmail
 * or showError with the outcome. The presenter is built from the enrollment subcomponent's
 * navigator and chain-processor providers.
 */
package app.enrollment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.common.ui.DialogHelper;
import app.injection.dagger.components.EnrollmentSubcomponent;
import app.presenter.BaseFragment;
import app.ui.common.ButtonState;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

/**
 * Enrollment step where a customer without an email on file gives one (prefilled when the user
 * came back to change it).
 */
public final class EnrollEmailFragment extends BaseFragment<EnrollEmailPresenter> {
    public EditText emailInput;
    public CTAButton continueButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enroll_email;
    }

    @Override
    public EnrollEmailPresenter createPresenter() {
        EnrollmentSubcomponent component = (EnrollmentSubcomponent) App.analyticsTracker;
        return new EnrollEmailPresenter(component.enrollmentNavigatorProvider.get(), component.chainProcessorProvider.get());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        emailInput = view.findViewById(R.id.enroll_email_input);
        continueButton = view.findViewById(R.id.cta_button_continue);
        Bundle arguments = getArguments();
        // Either argument may be absent: a null username still goes to submitEmail, and a null
        // email leaves the field empty.
        final String username = arguments != null ? arguments.getString("username") : null;
        String email = arguments != null ? arguments.getString("email") : null;
        if (email != null) {
            emailInput.setText(email);
        }
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming makes an entry of only spaces count as empty, so it shows the same
                // invalid-email error as the server's refusal without sending a request.
                String entered = emailInput.getText().toString().trim();
                if (entered.isEmpty()) {
                    emailInput.setError(getString(R.string.er_04_0021));
                    return;
                }
                requirePresenter().submitEmail(username, entered);
            }
        });
    }

    public void setButtonState(ButtonState buttonState) {
        continueButton.setState(buttonState);
    }

    /** The bank refused the address as not an email address. */
    public void showInvalidEmail() {
        emailInput.setError(getString(R.string.er_04_0021));
    }

    public void showError() {
        // Skipped when the fragment is no longer attached to a context, for example when a
        // response arrives after the user left.
        Context context = getContext();
        if (context != null) {
            DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, context, null, null, 6);
        }
    }
}
