/*
 * Runs the screen where the user types, or lets the phone fill in, a verification code.
 * onViewCreated copies the username, send method, double opt-in flag and chosen method from the
 * arguments onto VerifyCodePresenter. Typing only turns the verify button on or off; the keyboard
 * Done action and the verify button pass the code to submitCode. For SMS methods, onResume
 * registers smsReceiver and starts the consent flow, the receiver opens the consent screen, and
 * onActivityResult takes the code from the message and submits it; onPause unregisters the
 * receiver. Views are looked up through a cache that onDestroyView empties.
 */
package app.accountverify;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ca.pcfinancial.bank.R;

import app.ids.ViewIds;
import app.common.ui.DialogHelper;
import app.common.ui.TextWatcherAdapter;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.presenter.BaseFragment;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputEditText;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.GenerateOTPRequest;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.NumberInput;

import java.util.HashMap;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/* Screen for entering the verification code */
public final class VerifyAccountInputCodeFragment extends BaseFragment<VerifyCodePresenter> implements VerifyCodeView, TextView.OnEditorActionListener {
    /**
     * Maps view ids to views for findCachedViewById; onDestroyView empties it so a recreated view
     * hierarchy is looked up afresh.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_account_input_code;
    }

    @Override
    public void hideLoading() {
        ((LoadingSpinner) findCachedViewById(ViewIds.loadingSpinner)).hide();
    }

    @Override
    public void clearInput() {
        ((NumberInput) findCachedViewById(ViewIds.numberInput)).clearText();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        VerificationMethodItem verificationMethodItem;
        super.onViewCreated(view, bundle);
        // Missing arguments fall back to a null username, an empty send method, false for double
        // opt-in and a null method item; all four reach the presenter before any listener is
        // attached.
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("bundle_args_username") : null;
        Bundle arguments2 = getArguments();
        String str;
        if (arguments2 == null || (str = arguments2.getString("bundle_args_send_method")) == null) {
            str = "";
        }
        Bundle arguments3 = getArguments();
        boolean z = arguments3 != null ? arguments3.getBoolean("bundle_args_is_double_opt_in") : false;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            verificationMethodItem = arguments4.getParcelable("bundle_args_verification_method_item");
        } else {
            verificationMethodItem = null;
        }
        VerifyCodePresenter verifyPresenter = getPresenter();
        verifyPresenter.username = string;
        verifyPresenter.isDoubleOptIn = z;
        verifyPresenter.selectedItem = verificationMethodItem;
        // The verify-button rule in the text watcher compares input length with this resource
        // value, so it must be set before any text can change.
        getPresenter().minCodeLength = getResources().getInteger(R.integer.account_verify_code_length);
        ((NumberInput) findCachedViewById(ViewIds.numberInput)).setActionListener(this);
        TextView textView = (TextView) findCachedViewById(ViewIds.textViewSupporting);
        String string2 = getString(R.string.enroll_code_supporting);
        // Puts the send method into the braces placeholder of the supporting text.
        textView.setText(ExtensionsKt.replaceBraces(string2, new String[]{str}));
        ((CTAButton) findCachedViewById(ViewIds.ctaButtonVerify)).setOnClickListener(new VerifyCodeClickListener(0, this));
        ((Button) findCachedViewById(ViewIds.buttonResendCode)).setOnClickListener(new VerifyCodeClickListener(1, this));
        ((NumberInput) findCachedViewById(ViewIds.numberInput)).setTextWatcher(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The button state goes through the presenter's view, so nothing changes while the
                // presenter has no view. With minCodeLength 6, " 123456 " trims to six characters
                // and enables the button, while "12345" disables it.
                VerifyCodePresenter presenter = VerifyAccountInputCodeFragment.this.getPresenter();
                String code = text.toString();
                // The verify button is enabled only once the full code has been typed
                if (StringsKt.trim(code).toString().length() == presenter.minCodeLength) {
                    VerifyCodeView verifyCodeView = presenter.getView();
                    if (verifyCodeView != null) {
                        verifyCodeView.setVerifyButtonState(ButtonState.NORMAL);
                    }
                } else {
                    VerifyCodeView verifyCodeView = presenter.getView();
                    if (verifyCodeView != null) {
                        verifyCodeView.setVerifyButtonState(ButtonState.DISABLED);
                    }
                }
            }
        });
    }

    @Override
    public void showUnknownError() {
        // The dialog appears only while the fragment is attached to a context; otherwise the error
        // is dropped.
        Context context = getContext();
        if (context != null) {
            DialogHelper instance = DialogHelper.INSTANCE;
            DialogHelper.showError02DialogWithDefaults$default(instance, context, null, null, 6);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the Done action submits: a null value becomes an empty string for submitCode, and
        // the keyboard is hidden afterwards. Returning false leaves the action unconsumed, so the
        // editor's default handling still runs.
        if (i == EditorInfo.IME_ACTION_DONE) {
            VerifyCodePresenter verifyPresenter = getPresenter();
            String value = ((NumberInput) findCachedViewById(ViewIds.numberInput)).getValue();
            if (value == null) {
                value = "";
            }
            verifyPresenter.submitCode(value);
            NumberInput numberInput = (NumberInput) findCachedViewById(ViewIds.numberInput);
            CollectionUtils.hideKeyboard(numberInput);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ExtensionsKt.setupActionBar(this, R.string.enroll_code_title, R.drawable.ic_back_pcfred, null);
        // Starts the SMS consent flow only when the chosen method is SMS; onPause makes the same
        // check, so each registration of smsReceiver is matched by an unregistration.
        VerifyCodePresenter verifyPresenter = getPresenter();
        VerificationMethodItem verificationMethodItem = verifyPresenter.selectedItem;
        if ((verificationMethodItem != null ? verificationMethodItem.type : null) == GenerateOTPRequest.ChallengeTypeEnum.CHALLENGESMS) {
            VerifyCodeView verifyCodeView = verifyPresenter.getView();
            if (verifyCodeView != null) {
                verifyCodeView.startSmsRetriever();
            }
        }
    }

    @Override
    public void onPause() {
        ((LoadingSpinner) findCachedViewById(ViewIds.loadingSpinner)).hide();
        // The SMS flow stops before super.onPause, using the same type check as onResume;
        // unregisterReceiver throws if smsReceiver is not registered.
        VerifyCodePresenter verifyPresenter = getPresenter();
        VerificationMethodItem verificationMethodItem = verifyPresenter.selectedItem;
        if ((verificationMethodItem != null ? verificationMethodItem.type : null) == GenerateOTPRequest.ChallengeTypeEnum.CHALLENGESMS) {
            VerifyCodeView verifyCodeView = verifyPresenter.getView();
            if (verifyCodeView != null) {
                verifyCodeView.stopSmsRetriever();
            }
        }
        super.onPause();
    }

    /**
     * Returns the cached view for an id, or on a miss looks it up in the current hierarchy and
     * stores it. With no view hierarchy it returns null. A null lookup is stored, but because get
     * then returns null it is looked up again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void showInvalidCode() {
        // Builds the invalid-code dialog from its title, body and button strings; showExpired does
        // the same with its own three strings.
        String string = getString(R.string.er_01_0005_title);
        String string2 = getString(R.string.er_01_0005_body);
        String string3 = getString(R.string.er_01_0005_cta);
        ExtensionsKt.showDialog(this, string, string2, string3);
    }

    @Override
    public VerifyCodePresenter createPresenter() {
        // Builds the presenter from the app-wide factory in App.configStore, taking its location,
        // application context and clock providers and its network repository.
        AppComponent.NetworkFactory factory = App.configStore;
        return new VerifyCodePresenter(factory.this$0.locationProvider.get(), factory.getNetworkRepository(), factory.this$0.applicationContextProvider.get(), factory.this$0.clockProvider.get());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references into the destroyed hierarchy, so findCachedViewById cannot
        // return them once the view is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void startSmsRetriever() {
        // Registers smsReceiver for the retrieved-message broadcast first, then asks the SMS
        // Retriever client to start the user-consent flow; stopSmsRetriever removes the
        // registration.
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Only Play services may deliver the consent broadcast
        requireContext().registerReceiver(this.smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        Context requireContext = requireContext();
        SmsRetrieverClient client = SmsRetriever.getClient(requireContext);
        client.startSmsUserConsent("55500");
    }

    @Override
    public void showVerificationSent() {
        // Shows the sent notice on the root layout; showUnavailable also ends here.
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedViewById(ViewIds.root);
        String string = getString(R.string.enroll_verification_sent_label);
        CollectionUtils.showMessage(constraintLayout, string, 0, 2);
    }

    @Override
    public void stopSmsRetriever() {
        requireContext().unregisterReceiver(this.smsReceiver);
    }

    @Override
    public void setInputEnabled(boolean z) {
        // Makes the resend button unclickable and the code field read-only, or undoes both. The
        // resend click disables them while its request runs, and resetInputs enables them again.
        Button button = (Button) findCachedViewById(ViewIds.buttonResendCode);
        button.setClickable(z);
        ((NumberInput) findCachedViewById(ViewIds.numberInput)).setEditable(z);
    }

    @Override
    public void setVerifyButtonState(ButtonState buttonState) {
        ((CTAButton) findCachedViewById(ViewIds.ctaButtonVerify)).setState(buttonState);
    }

    @Override
    public void showLoading() {
        ((LoadingSpinner) findCachedViewById(ViewIds.loadingSpinner)).show();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 118 is the request code of the SMS consent screen
        if (i == 118 && i2 == Activity.RESULT_OK && intent != null) {
            // The consent screen returns the whole message text; if it is missing, nothing
            // happens.
            String stringExtra = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (stringExtra != null) {
                // Takes the first six-digit number in the message as the code
                Regex regex = new Regex("([0-9]{6})");
                // find returns the first run of six digits anywhere in the message: "Your code is
                // 482913." gives 482913, and "1234567" gives 123456. A message with no such run
                // leaves the field untouched.
                MatchResult match = regex.find(stringExtra, 0);
                String str = null;
                if (match != null) {
                    str = match.getValue();
                }
                if (str != null) {
                    NumberInput numberInput = (NumberInput) findCachedViewById(ViewIds.numberInput);
                    ((TextInputEditText) numberInput._$_findCachedViewById(ViewIds.editText)).setText(str);
                    getPresenter().submitCode(str);
                }
            }
        }
    }

    @Override
    public void showExpired() {
        String string = getString(R.string.er_01_0006_title);
        String string2 = getString(R.string.er_01_0006_body);
        String string3 = getString(R.string.er_01_0006_cta);
        ExtensionsKt.showDialog(this, string, string2, string3);
    }

    /**
     * Handles the retrieved-message broadcast. On status code 0, the success status, it opens the
     * consent intent with request code 118, so the reply reaches onActivityResult.
     */
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Intent consentIntent = null;
                Status status = (Status) (extras != null
                        ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null);
                if (status != null && status.getStatusCode() == 0) {
                    if (extras != null) {
                        consentIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                    }
                    try {
                        // Nothing is opened once the fragment is no longer added, and a missing
                        // handler activity is ignored, leaving the user to type the code by hand.
                        if (VerifyAccountInputCodeFragment.this.isAdded()) {
                            VerifyAccountInputCodeFragment.this.startActivityForResult(consentIntent, 118);
                        }
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        }
    };

    @Override
    public void hideKeyboard() {
        CollectionUtils.hideKeyboard((NumberInput) findCachedViewById(ViewIds.numberInput));
    }

    @Override
    public void resetInputs() {
        // Reverses the resend click's setup: the field is emptied here and is made editable again
        // below, together with the resend button.
        clearInput();
        // the spinner a resend showed goes once its answer has come
        hideLoading();
        setInputEnabled(true);
    }

    @Override
    public void setButtonState(ButtonState buttonState) {
        // Hands off to setVerifyButtonState, so both contract methods set the same button.
        setVerifyButtonState(buttonState);
    }

    @Override
    public void showLoaded() {
        // The loaded state only means the spinner goes away.
        hideLoading();
    }

    @Override
    public void showResend() {
        // Changes only visibility; whether the button can be clicked is set separately by
        // setInputEnabled.
        findCachedViewById(ViewIds.buttonResendCode).setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnavailable() {
        // a resent code's answer: the code is on its way
        showVerificationSent();
    }

    /**
     * The presenter bound to this screen (the one the binder is given first).
     */
    @Override
    public VerifyCodePresenter getPresenter() {
        return presenter != null ? presenter : createPresenter();
    }
}
