/*
 * Fragment for the confirm-email step. onViewCreated binds three views, copies the email and
 * username from its arguments into the presenter and registers an EmailDisplayCallback that later
 * shows the email through setEmail. The update link and the continue button each get a
 * ConfirmEmailClickListener that reads the presenter back through requirePresenter. During the
 * continue request the presenter drives setButtonState and showErrorDialog. The view fields are
 * set only in onViewCreated, so setEmail or setButtonState called before then throws
 * UninitializedPropertyAccessException.
 */
package app.enrollment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.ui.CTAButton;

import app.common.ui.DialogHelper;
import app.injection.dagger.components.EnrollmentSubcomponent;
import app.presenter.BaseFragment;
import app.ui.common.ButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmNotVerifyEmailFragment extends BaseFragment<ConfirmNotVerifyEmailPresenter> implements ConfirmNotVerifyEmailView {
    public CTAButton continueButton;
    public TextView emailTextView;
    public TextView updateEmailButton;

    @Override
    public void setEmail(String str) {
        // A null email throws here before the text view is touched.
        Intrinsics.checkParameterIsNotNull(str, "email");
        TextView textView = this.emailTextView;
        if (textView != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emailTextView");
            throw null;
        }
    }

    @Override
    public void setButtonState(ButtonState buttonState) {
        Intrinsics.checkParameterIsNotNull(buttonState, "state");
        CTAButton cTAButton = this.continueButton;
        if (cTAButton != null) {
            cTAButton.setState(buttonState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_not_verify_email;
    }

    @Override
    public ConfirmNotVerifyEmailPresenter createPresenter() {
        // The cast fails unless App.component is an EnrollmentSubcomponent when the presenter
        // is created.
        EnrollmentSubcomponent component = (EnrollmentSubcomponent) App.analyticsTracker;
        // The navigator and chain processor come from the enrollment component's providers, and
        // the presenter keeps them for both click branches.
        return new ConfirmNotVerifyEmailPresenter(component.enrollmentNavigatorProvider.get(), component.chainProcessorProvider.get());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        e.f.a.b.e.s.d.a(this, R.string.email_not_found_title, R.drawable.ic_back_pcfred, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup is asserted non-null and then cast, so a layout that lacks one of these ids
        // fails here and not on a later click.
        View findViewById = view.findViewById(R.id.confirm_not_verify_email_address);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.c…not_verify_email_address)");
        this.emailTextView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.confirm_not_verify_email_cta_button);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.c…_verify_email_cta_button)");
        this.continueButton = (CTAButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.confirm_not_verify_email_update_button);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.c…rify_email_update_button)");
        this.updateEmailButton = (TextView) findViewById3;
        // Without an arguments bundle the presenter's email and username are left unchanged and no
        // display callback is registered.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("intent_extra_key_email");
            String string2 = arguments.getString("username");
            ConfirmNotVerifyEmailPresenter requirePresenter = requirePresenter();
            // A missing email key becomes "", so after this step presenter.email is non-null and
            // the click listener's email checks pass. For example, a bundle with only "username"
            // shows an empty email line.
            if (string == null) {
                string = "";
            }
            Intrinsics.checkParameterIsNotNull(string, "email");
            requirePresenter.email = string;
            // The username may be null. It is passed on unchanged in the EnterEmail and
            // ConfirmNotVerifyEmail events.
            requirePresenter.username = string2;
            // The callback holds this same string and writes it to the view when the presenter
            // invokes it with the view.
            requirePresenter.addAttachListener(new EmailDisplayCallback(string));
        }
        TextView textView = this.updateEmailButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateEmailButton");
            throw null;
        }
        // Codes 0 and 1 select the update-email branch and the continue branch of the listener.
        textView.setOnClickListener(new ConfirmEmailClickListener(0, this));
        CTAButton cTAButton = this.continueButton;
        if (cTAButton != null) {
            cTAButton.setOnClickListener(new ConfirmEmailClickListener(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
            throw null;
        }
    }

    @Override
    public void showErrorDialog() {
        Context context = getContext();
        // When the fragment has no context (it is detached), no dialog is shown.
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            DialogHelper.showError02DialogWithDefaults$default(dialogHelper, context, null, null, 6);
        }
    }
}
