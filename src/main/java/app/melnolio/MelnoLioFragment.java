/*
 * Base screen for instant sign-in: it draws the dialogs and error pages the presenter asks for,
 * and turns user input and activity results back into presenter calls. onViewCreated hands the
 * presenter a cipher manager and checks biometric status. The password dialog logs in and feeds
 * PasswordSubmitCallback, whose success runs handlePassword. Terms come back through
 * onActivityResult: code 11 posts consent and, on success, reopens the password dialog, while code
 * 1 leads to handlePassword once the device is trusted. The presenter's password field is the
 * state that the dialog, the callbacks and the activity results share.
 */
package app.melnolio;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.common.termsandconditions.TermsAndConditionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.ScreenAppearAnalyticsData;
import app.api.consent.PostTouchConsentCall;
import app.common.ui.BiometricHelper;
import app.common.ui.ButtonToggleWatcher;
import app.common.ui.DialogHelper;
import app.common.ui.FingerprintCipherManager;
import app.errorstate.ErrorStates;
import e.a.a.melnolio.MelnoLioInteractor;
import app.presenter.BaseFragment;
import app.ui.common.SingleInputView;
import app.util.AppUtils;
import terms.consent.TermsAndConditionsData;
import unnamed.PasswordDialogClickListener;

public abstract class MelnoLioFragment<V extends MelnoLioView, P extends MelnoLioPresenter<V>> extends BaseFragment<P> implements MelnoLioView {

    /**
     * Shown by PasswordSubmitCallback for a bad-credentials failure. The dialog's button turns
     * progress back on and reopens the password dialog, so a wrong password loops straight back to
     * entry.
     */
    @Override
    public
    void showErrorDialog() {
        String title = this.getString(R.string.er_01_0012_title);
        // The message is the builder that AppUtils.startMessage returns, followed by the body
        // string, one space and the er_01_0012_rn string.
        String message = AppUtils.startMessage(title, "getString(R.string.er_01_0012_title)")
                .append(this.getString(R.string.er_01_0012_body)).append(' ')
                .append(this.getString(R.string.er_01_0012_rn)).toString();
        String cta = this.getString(R.string.er_01_0012_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_01_0012_cta)");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        DialogHelper.showDialogWithDefaults(dialogHelper, context, title, message, cta, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                P presenter = MelnoLioFragment.this.getPresenter();
                presenter.setProgressVisible(true);
                V view = presenter.getView();
                if (view != null) {
                    view.showPasswordDialog();
                }
            }
        }, false, null, false, 192);
    }

    /**
     * Called by the presenter's onLockout after loading has been stopped.
     */
    @Override
    public
    void showFingerprintFailTryAgain() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        dialogHelper.showFingerprintFailTryAgainDialog(context);
    }

    /**
     * Reached from onNotAvailable, and from handleAvailability when a biometric still has to be
     * enrolled.
     */
    @Override
    public
    void showFingerprintDisabled() {
        DialogHelper that = DialogHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        DialogHelper.showFingerprintDisabledDialog$default(that, context, null, 2);
    }

    /**
     * Opens the error page as a new activity; PasswordSubmitCallback chooses the state from the
     * kind of sign-in failure.
     */
    @Override
    public
    void showErrorState(ErrorStates.ErrorState errorState) {
        Intrinsics.checkParameterIsNotNull(errorState, "errorState");
        ErrorStates.Navigator navigator = ErrorStates.instance;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        ErrorStates.Navigator.startErrorActivity$default(navigator, context, errorState, false, null, null, 28);
    }

    /**
     * The request code comes back unchanged in onActivityResult, which is where the consent
     * carried in the result intent is read; handleAvailability passes 11.
     */
    @Override
    public
    void openTermsAndConditions(int requestCode) {
        final TermsAndConditionsData termsAndConditionsData = new TermsAndConditionsData(R.string.instant_signon_terms_title, R.string.instant_signon_terms_header, R.string.instant_signon_terms_download_link, R.string.instant_signon_terms_checkbox, R.string.instant_signon_terms_cta, null, ConsentJO.CodeEnum.TOUCH_ID_FACE_ID, new ScreenAppearAnalyticsData("android:profile management:instant sign in:terms and conditions", "android:profile management:instant sign in:terms and conditions", "profile management", null, null, null, 56), false, 288);
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        this.startActivityForResult(TermsAndConditionsActivity.createIntent(context, termsAndConditionsData), requestCode);
    }

    /**
     * The generic error, used by the consent, login-info and password callbacks when no more
     * specific case applies.
     */
    @Override
    public
    void showError02() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        DialogHelper.showError02DialogWithDefaults(dialogHelper, context, null, null, 6);
    }

    /**
     * Used by handlePassword when fetching login info fails with AccessRestricted.
     */
    @Override
    public
    void showAccessRestrictedDialog() {
        ErrorStates.Navigator navigator = ErrorStates.instance;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        ErrorStates.Navigator.startErrorActivity$default(navigator, context, ErrorStates.ErrorState.ACCESS_RESTRICTED, true, null, null, 24);
    }

    /**
     * Sorts out the two terms round trips. A result code of RESULT_OK or 3 counts as accepted; any
     * other result on codes 11 or 1 just stops loading. Example: code 11 with RESULT_OK and a
     * consent in the intent turns progress on and posts that consent, and ConsentCallback takes
     * over from there.
     */
    @Override
    public
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean consentAccepted;
        if (resultCode != Activity.RESULT_OK && resultCode != 3) {
            consentAccepted = false;
        } else {
            consentAccepted = true;
        }

        ConsentJO consent;
        // A missing intent leaves consent null, so the code 11 branch posts nothing.
        if (data != null) {
            consent = TermsAndConditionsActivity.getConsent(data);
        } else {
            consent = null;
        }

        P presenter = this.getPresenter();
        if (!consentAccepted) {
            if (requestCode == 11 || requestCode == 1) {
                presenter.stopLoading();
            }
        } else if (requestCode != 1) {
            if (requestCode == 11) {
                presenter.setProgressVisible(true);
                if (consent != null) {
                    // Update touch id / face id consent status
                    MelnoLioInteractor interactor = presenter.melnoLioInteractor;
                    // The consent is set on the call object held by the interactor right before
                    // toSingle, so the request sends this consent.
                    PostTouchConsentCall consentCall = interactor.postTouchConsentCommand;
                    consentCall.consent = consent;
                    consentCall.toSingle().subscribe(new ConsentCallback(presenter, consent));
                }
            }
        } else if (consentAccepted) {
            if (presenter.apiSessionManager.isDeviceTrusted()) {
                presenter.handlePassword(presenter.password);
            } else {
                presenter.loginInteractor.handleDeviceTrust(presenter.apiSessionManager.isMaxDevicesReached()).subscribe(new FingerprintRetryCallback(presenter));
            }
        }
    }

    @Override
    public
    void onDestroyView() {
        super.onDestroyView();
        this.releaseDialogResources();
    }

    /**
     * Empty hook, called from onDestroyView after the superclass has run; a subclass holding
     * dialogs can dismiss them here.
     */
    public
    void releaseDialogResources() {
    }

    @Override
    public
    void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Skipped when the fragment has no activity. The cipher manager must be assigned before
        // navigate, because FingerprintStatusCallback may call resetFingerprint, which throws
        // while the presenter's manager is unset.
        if (this.getActivity() != null) {
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            final FingerprintCipherManager fingerprintCipherManager = new FingerprintCipherManager(activity);
            final P presenter = this.getPresenter();
            Context context = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            // The status is read fresh on each view creation, so a biometric enrolled or removed
            // meanwhile is picked up.
            final FingerprintCipherManager.AvailabilityStatus availabilityStatus = BiometricHelper.getAuthenticatorStatus(context);
            Intrinsics.checkParameterIsNotNull(availabilityStatus, "fingerprintStatus");
            Intrinsics.checkParameterIsNotNull(fingerprintCipherManager, "fingerprintCipherManager");
            presenter.fingerprintCipherManager = fingerprintCipherManager;
            presenter.navigate(new FingerprintStatusCallback(presenter, availabilityStatus));
        }

    }

    /**
     * Asks for the account password; the username comes from stored preferences. Called after
     * consent succeeds and from the bad-password dialog's button. Submit stores the password on
     * the presenter, shows loading and logs in, handing the reply to PasswordSubmitCallback; a
     * null password or cancel just stops loading.
     */
    @Override
    public
    void showPasswordDialog() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");

        final class PasswordCancelAction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                MelnoLioFragment.this.getPresenter().stopLoading();
                return Unit.INSTANCE;
            }

            PasswordCancelAction() {
                super(2);
            }
        }

        final class PasswordSubmitAction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                // The second argument carries the entered password as a char array.
                char[] password = (char[]) p2;
                P presenter = MelnoLioFragment.this.getPresenter();
                if (password != null) {
                    // Kept on the presenter so that handlePassword, the device-trust retry and the
                    // code 1 activity result can reuse it.
                    presenter.password = password;
                    V view = presenter.getView();
                    if (view != null) {
                        view.showLoading();
                    }
                    String username = presenter.sharedPreferences.getUsername();
                    // If subscribe returns no disposable, loading is stopped here.
                    if (presenter.loginInteractor.login(username, password, true, true).subscribe(new PasswordSubmitCallback(presenter, password)) == null) {
                        presenter.stopLoading();
                    }
                } else {
                    presenter.stopLoading();
                }
                return Unit.INSTANCE;
            }

            PasswordSubmitAction() {
                super(2);
            }
        }

        PasswordSubmitAction submitAction = new PasswordSubmitAction();
        PasswordCancelAction cancelAction = new PasswordCancelAction();
        Intrinsics.checkParameterIsNotNull(context, "context");
        String header = context.getString(R.string.instant_signin_password_header);
        Intrinsics.checkExpressionValueIsNotNull(header, "context.getString(R.stri\u2026t_signin_password_header)");
        String body = context.getString(R.string.instant_signin_password_body);
        Intrinsics.checkExpressionValueIsNotNull(body, "context.getString(R.stri\u2026ant_signin_password_body)");
        String submitCta = context.getString(R.string.instant_signin_password_submit_cta);
        Intrinsics.checkExpressionValueIsNotNull(submitCta, "context.getString(R.stri\u2026gnin_password_submit_cta)");
        String cancelCta = context.getString(R.string.instant_signin_password_cancel_cta);
        Intrinsics.checkExpressionValueIsNotNull(cancelCta, "context.getString(R.stri\u2026gnin_password_cancel_cta)");
        String passwordLabel = context.getString(R.string.password_label);
        Intrinsics.checkExpressionValueIsNotNull(passwordLabel, "context.getString(R.string.password_label)");
        SingleInputView passwordInput = new SingleInputView(context, null, 0, 6);
        passwordInput.setInputType(129);
        passwordInput.setHint(passwordLabel);
        // The same input view is passed to both listeners and as the dialog's content.
        AlertDialog dialog = DialogHelper.buildDialog$default(dialogHelper, context, header, body, submitCta, cancelCta,
                R.font.averta_regular, R.font.averta_semibold, R.font.averta_bold, R.color.color_dialog_positive,
                R.color.color_dialog_negative, R.style.AlertDialogTheme,
                new PasswordDialogClickListener(1, submitAction, passwordInput),
                new PasswordDialogClickListener(0, cancelAction, passwordInput), null, false, passwordInput, false, 65536);
        dialog.show();
        // Fetched after show(); the button starts disabled and is toggled by ButtonToggleWatcher
        // on each change to the password text.
        Button button = dialog.getButton(-1);
        Intrinsics.checkExpressionValueIsNotNull(button, "button");
        button.setEnabled(false);
        passwordInput.getEditText().addTextChangedListener(new ButtonToggleWatcher(button));
    }

    /**
     * The presenter bound to this screen (the one the binder is given first).
     */
    @Override
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        // Falls back to createPresenter() while the field is still null; the result is not stored
        // here.
        return presenter != null ? presenter : (P) createPresenter();
    }

    /**
     * Clears the screen's cache of looked-up views (the More screen keeps one). It is not on
     * BaseFragment: the Kotlin fragments get their own from the view-binding plugin, and an
     * inherited one with the same signature would clash with it.
     */
    public void _$_clearFindViewByIdCache() {
    }
}
