/*
 * Set-password screen used in the reset flow. It reads the username from its arguments and builds
 * its presenter from the app component, with a submitter wrapping a reset request. It shows the
 * error and fingerprint dialogs the presenter asks for through the view interface. Views are
 * looked up through a per-instance cache that is emptied when the view is destroyed.
 */
package app.login.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.ui.BiometricHelper;
import app.common.ui.DialogHelper;
import app.common.ui.FingerprintCipherManager;
import app.di.markers.AppComponent;
import app.setpassword.SetPasswordFragment;
import app.network.request.ResetPasswordRequest;
import app.ui.common.ButtonState;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;

import java.util.HashMap;

public final class ResetPasswordFragment extends SetPasswordFragment<SetPasswordView, SetPasswordPresenter> implements SetPasswordView {
    /**
     * Maps view id to the found View. It is created lazily on first lookup and cleared in
     * onDestroyView, so views from a destroyed layout are not returned.
     */
    public HashMap _$_findViewCache;

    @Override
    public void clearFields() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            FingerprintCipherManager.AvailabilityStatus authenticatorStatus = BiometricHelper.getAuthenticatorStatus(activity);
            FingerprintCipherManager fingerprintCipherManager = new FingerprintCipherManager(activity);
            SetPasswordPresenter presenter = getPresenter();
            if (presenter != null) {
                Intrinsics.checkParameterIsNotNull(authenticatorStatus, "fingerprintStatus");
                Intrinsics.checkParameterIsNotNull(fingerprintCipherManager, "cipherManager");
                presenter.fingerprintStatus = authenticatorStatus;
                presenter.fingerprintCipherManager = fingerprintCipherManager;
                return;
            }
            throw null;
        }
    }

    @Override
    public void showError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            // The mask 6 sets bits 1 and 2, so both null arguments are replaced by the dialog
            // helper's Kotlin defaults.
            DialogHelper.showError02DialogWithDefaults$default(dialogHelper, context, null, null, 6);
        }
        // The button is reset even when there is no context and no dialog is shown, so the form
        // does not stay in a loading state.
        setButtonState(ButtonState.NORMAL);
    }

    @Override
    public void showFingerprintError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            dialogHelper.showError04Dialog(context);
        }
        setButtonState(ButtonState.NORMAL);
    }

    @Override
    public void showCipherError() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            dialogHelper.showFingerprintFailManualDialog(context);
        }
    }

    @Override
    public void showNextStep() {
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            // Mask 2 marks only the null argument for its default value.
            DialogHelper.showFingerprintDisabledDialog$default(dialogHelper, context, null, 2);
        }
    }

    @Override
    public void showProgress() {
        // Shows the fingerprint try-again dialog and, unlike showError, leaves the button state
        // unchanged.
        Context context = getContext();
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            dialogHelper.showFingerprintFailTryAgainDialog(context);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.password_reset_title;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key matches the one the navigator writes when it builds this fragment. A missing
            // key or null value leaves the inherited username untouched.
            String string = arguments.getString("username");
            if (string != null) {
                this.username = string;
            }
        }
    }

    @Override
    public SetPasswordPresenter createPresenter() {
        AppComponent.LocaleFactory localeFactory = (AppComponent.LocaleFactory) App.provideTokenVault();
        // Each dependency is fetched from the component's providers. The reset request gets
        // repository, JSON, config, clock and logger, and the submitter wrapping it is what the
        // presenter calls to change the password.
        return new SetPasswordPresenter(localeFactory.navigatorProvider.get(), new NewPasswordSubmitter(new ResetPasswordRequest(localeFactory.outer.receiptRepository.get(), localeFactory.outer.gson.get(), localeFactory.outer.appConfig.get(), localeFactory.outer.clockProvider.get(), localeFactory.outer.loggerProvider.get())), localeFactory.outer.sessionStore.get(), localeFactory.outer.applicationContextProvider.get());
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // A null from findViewById is stored but reads back as a miss, so ids absent from the
        // layout are searched again on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Before the view exists or after it is destroyed, nothing is cached and null is
                // returned.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
