/*
 * Runs the sign-in screen as the view half of a presenter pair. It wires the username and password
 * inputs, the sign-in button, the account card and the sign-up link, passes typed credentials and
 * activity results to LoginPresenter, and carries out the presenter's display and navigation
 * calls. Intents built by Companion.createIntent are read in handleIntent, which copies their
 * extras into presenter fields before any timeout, maintenance or banner handling runs. Every view
 * lookup goes through findCachedView, which memoizes views by id in viewCache. Input listeners are
 * attached in onResume and removed in onPause, and several navigation methods end in
 * resetAndFinish.
 */
package com.garvolia.phoenix.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.ChannelBannerJO;
import com.garvolia.phoenix.api.swagger.models.LoginRequest;
import com.garvolia.phoenix.api.swagger.models.LoginRequestAuthentication;
import com.garvolia.phoenix.biometrics.MelnoLioContainerActivity;
import com.garvolia.phoenix.enrollment.CarouselStartActivity;
import com.garvolia.phoenix.enrollment.EnrollmentActivity;
import com.garvolia.phoenix.forgot_password.ForgotPasswordActivity;
import com.garvolia.phoenix.forgot_username.ForgotUsernameActivity;
import com.garvolia.phoenix.main.MainActivity;
import com.garvolia.phoenix.reset_access.ResetAccessActivity;
import com.garvolia.phoenix.tin.TinActivity;
import com.garvolia.phoenix.ui.AccountImageAndDataView;
import com.garvolia.phoenix.ui.CTAButton;
import com.garvolia.phoenix.ui.InputFieldWithCTA;
import com.garvolia.phoenix.ui.LoadingSpinner;
import com.garvolia.phoenix.ui.LoadingSpinnerFullWhite;

import app.ids.ViewIds;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.BiometricHelper;
import app.common.ui.DialogHelper;
import app.common.ui.FingerprintCipherManager;
import app.common.ui.Logger2;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates;
import app.login.ClickableLinkSpan;
import app.login.LocationResultListener;
import app.login.LoginPresenter;
import app.login.LoginSuccessHandler;
import app.login.LoginTextWatcher;
import app.login.LoginView2;
import app.login.ProceedCallback;
import app.network.request.LoginCall;
import app.network.result.ApiResult;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.mvp.lifecycle.Presenter;
import app.ui.common.ButtonState;
import app.ui.common.ToggleListener;

import app.util2.d;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;

import app.validation.NotBlankValidator;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import unnamed.CtaClickListener;
import unnamed.FontLoader;
import unnamed.ViewClickListener;
import kotlin.text.StringsKt;

/**
 * Implements LoginView2 so the presenter can call back into the screen, and ToggleListener so
 * field changes reach onToggled while listeners are attached.
 */
public final class LoginActivity
    extends BaseActivity<LoginView2, LoginPresenter>
    implements LoginView2, ToggleListener {

  /**
   * Order matters because handleLoginResult switches on ordinal(): USER_LIST must stay 0 and
   * FIRST_SIGN_IN must stay 1, or each state would show the other's layout.
   */
  public enum LoginViewState {
    USER_LIST,
    FIRST_SIGN_IN;
  }

  public static final Companion Companion = new Companion(null);

  /**
   * Lazily created map from view id to the View found for it; only findCachedView creates and
   * fills it.
   */
  public HashMap viewCache;

  /**
   * Builds the intents that open this screen; handleIntent reads back every extra written here
   * under the same key.
   */
  public static final class Companion {
    // Bits in mask mark the arguments that fall back to their defaults
    public static Intent createIntentWithDefaults$default(
        Companion companion,
        Context context,
        boolean z,
        ChannelBannerJO channelBannerJO,
        String str,
        boolean z2,
        int mask)
    {
      // Example: mask 6 (bits 2 and 4) replaces the timeout flag with false and the banner with
      // null, while the deep link and splash flag pass through as given. Bit 1 is never tested, so
      // the context is always used as passed.
      return companion.createIntent(
          context,
          (mask & 2) != 0 ? false : z,
          (mask & 4) != 0 ? null : channelBannerJO,
          (mask & 8) != 0 ? null : str,
          (mask & 16) != 0 ? false : z2);
    }

    /**
     * The key strings here must match those in handleIntent, where the splash flag becomes the
     * presenter's autoFingerprintEnabled and the deep link becomes its pendingRedirect.
     */
    public final Intent createIntent(
        Context context,
        boolean shouldShowTimeOutDialog,
        ChannelBannerJO channelBanner,
        String deepLink,
        boolean fromSplashScreen)
    {
      Intent intent = new Intent(context, LoginActivity.class);
      intent.putExtra("intent_extra_key_should_show_time_out_dialog", shouldShowTimeOutDialog);
      intent.putExtra("intent_extra_key_from_splash_screen", fromSplashScreen);
      // handleIntent reads this back with getSerializableExtra; a null banner is allowed and skips
      // all banner handling.
      intent.putExtra("intent_extra_key_channel_banner_jo", channelBanner);
      intent.putExtra("deep link key", deepLink);
      // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if this screen is already in the task, the
      // activities above it are cleared when it is started.
      intent.setFlags(67108864);
      return intent;
    }

    /**
     * The marker argument is ignored; the static Companion field passes null.
     */
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
  }

  /**
   * Static sign-in entry that takes the activity explicitly. It sends a login request only when
   * both fields hold text, and otherwise returns without feedback of its own.
   */
  public static final void submitLogin(LoginActivity activity) {
    d.a(activity);

    // The username is read as a String from the input field's current text.
    String username = ((InputFieldWithCTA) activity.findCachedView(ViewIds.login_username_input_view)).getInputField().toString();
    // The password stays a CharSequence and is copied below into a char array, so this method
    // never builds a String of it.
    CharSequence passwordInput = ((InputFieldWithCTA) activity.findCachedView(ViewIds.login_password_input_view)).getInputField();

    // Copy the password characters into a char array
    char[] password = new char[passwordInput.length()];
    for (int index = 0; index < password.length; index++) {
      password[index] = passwordInput.charAt(index);
    }

    // Both values must be non-empty: username "ann" with an empty password skips the request.
    // Whitespace-only text counts as non-empty here.
    if (!username.isEmpty() && (password.length != 0)) {
      ((LoginPresenter) activity.presenterHost.presenter).requestLogin(
          new LoginPresenter.LoginRequestData(username, password));
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // Each validator gets its own field's blank-input error string resource.
    NotBlankValidator usernameValidator = new NotBlankValidator(R.string.er_01_0017);
    NotBlankValidator passwordValidator = new NotBlankValidator(R.string.er_01_0018);

    // These lookups fill viewCache, so later calls for the same ids reuse these views.
    InputFieldWithCTA usernameView = (InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view);
    InputFieldWithCTA passwordView = (InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view);

    usernameView.addValidator(usernameValidator);
    passwordView.addValidator(passwordValidator);

    // Each listener instance gets its own index (0, 1, 2) along with this activity, and one class
    // serves several views.
    usernameView.setCtaClickListener(new CtaClickListener(0, this));
    passwordView.setCtaClickListener(new CtaClickListener(1, this));

    ((CTAButton)            findCachedView(ViewIds.login_sign_in_button)            ).setOnClickListener(new ViewClickListener(0, this));
    ((AccountImageAndDataView)  findCachedView(ViewIds.login_account_image_and_data_view)).setOnClickListener(new ViewClickListener(1, this));
    ((AccountImageAndDataView)  findCachedView(ViewIds.login_account_image_and_data_view)).setRightImageOnClickListener(new CtaClickListener(2, this));
    ((TextView)             findCachedView(ViewIds.login_sign_up_button)            ).setOnClickListener(new ViewClickListener(2, this));
  }

  @Override
  public void onPostCreate(Bundle bundle) {
    // Runs after onCreate has wired the views and validators, so the launch intent is handled only
    // once the screen is set up.
    super.onPostCreate(bundle);

    Intent intent = getIntent();
    handleIntent(intent);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A later intent takes the same path, so its extras overwrite the presenter fields the earlier
    // intent set.
    handleIntent(intent);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Listeners stay detached while the screen is paused, and the password is wiped each time it
    // leaves the foreground; the username is kept.
    setInputListeners(false);
    ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).clearInput();
  }

  @Override
  public void onResume() {
    super.onResume();

    InputFieldWithCTA usernameView = (InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view);
    // CTA labels, hints and the password toggle are reapplied on every resume, not only on first
    // creation.
    usernameView.setCtaButtonText(R.string.alt_forgot_username_label, R.string.alt_forgot_username_label);
    usernameView.setHintText(R.string.username_label);

    InputFieldWithCTA passwordView = (InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view);
    passwordView.setCtaButtonText(R.string.alt_forgot_password_label, R.string.alt_forgot_password_label);
    passwordView.enablePasswordToggle();
    passwordView.setHintText(R.string.password_label);

    LoginTextWatcher textWatcher = new LoginTextWatcher(this);
    ((TextInputEditText) passwordView.findCachedViewById(ViewIds.text_input_layout_edit_text)).addTextChangedListener(textWatcher);

    // Reattaches this screen as the fields' toggle listener, so each edit recomputes the sign-in
    // button through onToggled.
    setInputListeners(true);
  }

  /**
   * Copies the intent's extras and the device's biometric state into the presenter, then picks one
   * path. The timeout flag wins and skips the banner entirely; otherwise a non-null banner drives
   * maintenance handling and, independently of that, the blocked-sign-in label.
   */
  public final void handleIntent(Intent intent) {
    FingerprintCipherManager.AvailabilityStatus biometricAuthenticatorStatus = BiometricHelper.getAuthenticatorStatus(this);

    FingerprintCipherManager fingerprintCipherManager =
        new FingerprintCipherManager(this);

    // presenterHost.presenter is cast to LoginPresenter, the type createPresenter builds.
    LoginPresenter presenter = (LoginPresenter) presenterHost.presenter;

    boolean shouldShowTimeOutDialog =
        intent.getBooleanExtra("intent_extra_key_should_show_time_out_dialog", false);

    ChannelBannerJO channelBannerJO =
        (ChannelBannerJO) intent.getSerializableExtra("intent_extra_key_channel_banner_jo");

    // The value stored as firstTimeLogin is the result of the biometric-availability check.
    boolean firstTime =
        BiometricHelper.isBiometricAvailable(this);

    String deepLink =
        intent.getStringExtra("deep link key");

    // The splash-screen flag is what the presenter receives as autoFingerprintEnabled; it defaults
    // to false when the extra is absent.
    boolean autoFingerPrintEnabled =
        intent.getBooleanExtra("intent_extra_key_from_splash_screen", false);

    // Saving for later use
    presenter.fingerprintStatus = biometricAuthenticatorStatus;
    // All five fields are assigned before any of the branches below runs, so each branch starts
    // from this intent's values.
    presenter.fingerprintCipherManager = fingerprintCipherManager;
    presenter.firstTimeLogin = firstTime;
    presenter.autoFingerprintEnabled = autoFingerPrintEnabled;
    presenter.pendingRedirect = deepLink;

    // check state by bannerVO
    if (shouldShowTimeOutDialog) {
      // Timeout takes precedence: when this flag is set, the banner is not examined at all, even
      // if one was passed.
      presenter.handleState(ProceedCallback.instance);
    } else if (channelBannerJO != null) {
      Boolean isMaintenanceStatus = channelBannerJO.isMaintenanceStatus();
      // Maintenance status alone does not block sign-in. Only when isBlockLogin is also true does
      // the presenter enter maintenance mode; otherwise the copy is passed on with a retry flag.
      if (isMaintenanceStatus) {
        Boolean isBlockLogin = channelBannerJO.isBlockLogin();
        if (isBlockLogin) {
          String copy = channelBannerJO.getMaintenanceCopy();
          presenter.maintenanceMessage = copy;
          // The message and mode flag are both stored on the presenter before handleMaintenance is
          // called.
          presenter.maintenanceMode = true;
          presenter.handleMaintenance();
        } else {
          String copy = channelBannerJO.getMaintenanceCopy();
          // Inside this else isBlockLogin is false, so the second argument is always true.
          presenter.showMessageOrRetry(copy, !channelBannerJO.isBlockLogin().booleanValue());
        }
      }

      // This check is independent of maintenance handling, so a blocking maintenance banner can
      // also put its copy in the blocked-sign-in label.
      Boolean isVisible = channelBannerJO.isIsVisible();
      if (isVisible) {
        LoginView2 view = presenter.getView();
        // When getView() returns null, the banner copy is dropped.
        if (view != null) {
          String copy       = channelBannerJO.getCopy();
          String linkCopy   = channelBannerJO.getLinkCopy();
          String linkDest   = channelBannerJO.getLinkDestination();

          view.showCredentialsError(copy, linkCopy, linkDest);
        }
      }
    }
  }

  /**
   * Replaces the login command's request and authentication objects with new empty ones, so the
   * instances filled for this sign-in are no longer held there, then finishes the screen.
   * Navigation methods call it after starting their next activity.
   */
  public final void resetAndFinish() {
    LoginPresenter  mPresenter = (LoginPresenter) presenterHost.presenter;

    LoginCall loginCall = mPresenter.loginInteractor.loginCommand;

    loginCall.loginRequest = new LoginRequest();
    loginCall.authentication = new LoginRequestAuthentication();

    // Asks the runtime to run any pending finalizers before the screen finishes.
    Runtime.getRuntime().runFinalization();
    finish();
  }

  @Override
  public Presenter createPresenter() {
    // Every collaborator comes from the application-wide component, and each provider's get() is
    // called once per presenter creation.
    AppComponent component = (AppComponent) App.component;

    return new LoginPresenter(component.createSessionFlow(), component.httpClientProvider.get(),
        component.sessionStore.get(), component.applicationContextProvider.get(),
        component.clockProvider.get(), component.sessionTracker.get(), component.networkConfig.get(),
        component.userRepository.get(), component.accountSummaryRepository.get(),
        component.dashboardPresenter.get(), component.settingsUseCase.get());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
  }

  /**
   * true registers this activity on both fields and false clears both; onResume and onPause keep
   * the two calls paired.
   */
  public final void setInputListeners(boolean set) {
    if (set) {
      ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).setInputFieldListener(this);
      ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).setInputFieldListener(this);
    } else {
      ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).setInputFieldListener(null);
      ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).setInputFieldListener(null);
    }
  }

  /**
   * showHelp runs this on the IO scheduler because Geocoder.getFromLocation blocks. It always
   * returns a Value holding the first address, or null when the list is null or empty or the
   * lookup throws IOException, so callers cannot tell a failure from an empty result.
   */
  public static final ApiResult reverseGeocode(LoginActivity activity, Location location) {
    ApiResult.Value result;
    try {
      Geocoder geocoder = new Geocoder(activity);
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();
      // Requests at most one address for the coordinates.
      List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
      Object obj = addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
      result = new ApiResult.Value<>(obj);
    } catch (IOException exception) {
      result = new ApiResult.Value<>(null);
    }
    return result;
  }

  @Override
  @SuppressLint({"CheckResult", "MissingPermission"})
  public void showHelp() {
    com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient =
        LocationServices.getFusedLocationProviderClient(this);

    Task task =
        fusedLocationClient.getLastLocation();

    OnSuccessListener onSuccess = new LocationCallback() {
      @Override
      public void onSuccess(Object result) {
        // getLastLocation can succeed with a null result when no fix is cached; that case skips
        // geocoding and goes straight to showLoginScreen.
        final Location location = (Location) result;
        if (location != null) {
          io.reactivex.Single geocodeSource = io.reactivex.Single.fromCallable(new java.util.concurrent.Callable<ApiResult>() {
            @Override
            public ApiResult call() {
              return LoginActivity.reverseGeocode(LoginActivity.this, location);
            }
          });
          io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
          io.reactivex.internal.functions.ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
          // Equivalent to subscribeOn(Schedulers.io()), so reverseGeocode runs on the IO pool
          // rather than the main thread.
          io.reactivex.internal.operators.single.SingleSubscribeOn subscribedSource = new io.reactivex.internal.operators.single.SingleSubscribeOn<>(geocodeSource, ioScheduler);
          io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
          if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
          }
          io.reactivex.internal.functions.ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
          // Equivalent to observeOn(mainThread), so the listener gets the geocode result on the
          // main thread along with this callback and the raw location. A non-null subscribe result
          // returns here and skips the showLoginScreen fallback.
          if (new io.reactivex.internal.operators.single.SingleObserveOn<>(subscribedSource, mainScheduler).subscribe(new LocationResultListener(this, location)) != null) {
            return;
          }
        }
        ((LoginPresenter) LoginActivity.this.presenterHost.presenter).showLoginScreen();
      }
    };

    Task resultTask = task;
    // Both task listeners run on the main-thread executor, so the presenter calls in them happen
    // on the UI thread.
    resultTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccess);

    OnFailureListener onFailure = new OnFailureListener() {
      @Override
      public final void onFailure(Exception exception) {
        // Failure is logged and then ends on the same showLoginScreen path as a null location.
        Logger2.logException(exception);
        ((LoginPresenter) LoginActivity.this.presenterHost.presenter).showLoginScreen();
      }
    };

    resultTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailure);
  }

  @Override
  public void showFingerprintFailDialog() {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;

    String fingerprint_fail_manual_header = getString(R.string.fingerprint_fail_manual_header);

    String fingerprint_fail_manual_body = getString(R.string.fingerprint_fail_manual_body);

    String fingerprint_fail_manual_cta = getString(R.string.fingerprint_fail_manual_cta);

    // The dialog's only button asks the presenter to reset the fingerprint login.
    DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int i) {
        ((LoginPresenter) LoginActivity.this.presenterHost.presenter).resetFingerprintLogin();
      }
    };

    DialogHelper.showDialogWithDefaults(
        dialogHelper, this,
        fingerprint_fail_manual_header,
        fingerprint_fail_manual_body,
        fingerprint_fail_manual_cta,
        onClick,
        false, null, false, 224);
  }

  @Override
  public void handleLoginResult(LoginViewState loginViewState) {
    // Switches on ordinal. 0 (USER_LIST) hides the username input and shows the account card with
    // a change-account description; 1 (FIRST_SIGN_IN) does the reverse. 0 and 8 are View.VISIBLE
    // and View.GONE.
    int ordinal = loginViewState.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        View usernameView = (InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view);
        usernameView.setVisibility(0);

        View imageAndDataView = (AccountImageAndDataView) findCachedView(ViewIds.login_account_image_and_data_view);
        imageAndDataView.setVisibility(8);
      }
      return;
    }

    View usernameView = (InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view);
    usernameView.setVisibility(8);

    View imageAndDataView = (AccountImageAndDataView) findCachedView(ViewIds.login_account_image_and_data_view);
    imageAndDataView.setVisibility(0);

    CharSequence string =
        getText(R.string.login_change_account_label);

    AccountImageAndDataView imageAndDataView2 =
        (AccountImageAndDataView) findCachedView(ViewIds.login_account_image_and_data_view);
    // The account card's description is set only in the USER_LIST case, from a string resource.
    imageAndDataView2.setDescription(string.toString());
  }

  @Override
  public void setLoading(boolean state) {
    // Showing is skipped when the animation is already running, so repeated true calls do not
    // reset the size, resource or field state.
    if (state) {
      LottieAnimationView animationView =
          (LottieAnimationView) ((LoadingSpinnerFullWhite) findCachedView(ViewIds.login_loading_view)).findCachedViewById(ViewIds.animationView);

      if (!animationView.isAnimating()) {
        // The spinner size comes from a dimension resource and is applied to both the width and
        // the height of the animation view.
        int spinnerSize = getResources().getDimensionPixelSize(R.dimen.loading_spinner_size_login);
        LoadingSpinner spinnerView = (LoadingSpinnerFullWhite) findCachedView(ViewIds.login_loading_view);

        ImageView imageView = (LottieAnimationView) spinnerView.findCachedViewById(ViewIds.animationView);
        imageView.getLayoutParams().width = spinnerSize;

        ImageView imageView2 = (LottieAnimationView) spinnerView.findCachedViewById(ViewIds.animationView);
        imageView2.getLayoutParams().height = spinnerSize;

        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.login_loading_view)).setLottieResource(R.raw.login_loading_shield);

        ((LoadingSpinnerFullWhite) findCachedView(ViewIds.login_loading_view)).show();

        EditText editText = ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).getEditText();
        // An edit text that is null is skipped, not treated as an error.
        if (editText != null) {
          editText.setEnabled(false);
        }

        EditText editText2 = ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).getEditText();
        if (editText2 != null) {
          editText2.setEnabled(false);
        }
        return;
      }
      return;
    }

    ((LoadingSpinnerFullWhite) findCachedView(ViewIds.login_loading_view)).hide();

    EditText editText3 = ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).getEditText();
    if (editText3 != null) {
      editText3.setEnabled(true);
    }

    EditText editText4 = ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).getEditText();
    if (editText4 != null) {
      editText4.setEnabled(true);
    }

    // Hiding always ends by recomputing the sign-in button, so the button reflects the current
    // fields and fingerprint state rather than its pre-loading state.
    updateSignInButtonState();
  }

  /**
   * The username input and the account card title both receive the same value.
   */
  @Override
  public void setUsername(String username) {
    ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).setInputField(username);
    ((AccountImageAndDataView) findCachedView(ViewIds.login_account_image_and_data_view)).setTitle(username);

    com.garvolia.phoenix.ui.CompositeAccountImageView profileImageView =
        ((AccountImageAndDataView) findCachedView(ViewIds.login_account_image_and_data_view)).getProfileImageView();

    d.a(profileImageView, username, null, 2, null);

    d.a(this);
  }

  @Override
  public void setButtonState(ButtonState state) {
    ((CTAButton) findCachedView(ViewIds.login_sign_in_button)).setState(state);
  }

  @Override
  public void setProfileImage(Bitmap image) {
    ((AccountImageAndDataView) findCachedView(ViewIds.login_account_image_and_data_view)).setImageFromBitmap(image);
  }

  @Override
  public void setButtonEnabled(boolean set) {
    // true shows the fingerprint sign-in label and forces NORMAL; false only restores the plain
    // login label and leaves the button state as it was.
    if (set) {
      ((CTAButton) findCachedView(ViewIds.login_sign_in_button)).setText(getString(R.string.sign_in_with_fingerprint_cta));
      ((CTAButton) findCachedView(ViewIds.login_sign_in_button)).setState(ButtonState.NORMAL);
      return;
    }
    ((CTAButton) findCachedView(ViewIds.login_sign_in_button)).setText(getString(R.string.login_login_cta));
  }

  @Override
  public void hideSignUpButton() {
    View signUpButton = (TextView) findCachedView(ViewIds.login_sign_up_button);
    // 8 is View.GONE, so the sign-up link also gives up its layout space.
    signUpButton.setVisibility(8);
  }

  @Override
  public void navigateToTin() {
    // Starts the next screen without finishing this one.
    startActivity(new Intent(this, TinActivity.class));
  }

  @Override
  public void showSignUp() {
    // onActivityResult answers request code 52 by opening enrollment on RESULT_OK.
    startActivityForResult(new Intent(this, CarouselStartActivity.class), 52);
  }

  @Override
  public void showTermsDialog() {
    DialogHelper.showFingerprintDisabledDialog$default(DialogHelper.INSTANCE, this, null, 2);
  }

  @Override
  public void proceedToNext() {
    // Shows the er_16_016 dialog, whose button only closes it through CloseDialogListener.
    DialogHelper dialogHelper = DialogHelper.INSTANCE;

    String er_16_016_header = getString(R.string.er_16_016_header);

    String er_16_016_body = getString(R.string.er_16_016_body);

    String er_16_016_cta = getString(R.string.er_16_016_cta);

    DialogHelper.showDialogWithDefaults(
        dialogHelper, this,
        er_16_016_header,
        er_16_016_body,
        er_16_016_cta,
        CloseDialogListener.instance,
        true, null, false, 192);
  }

  @Override
  public void showErrorType(ErrorStates.ErrorState errorType, boolean hideBack) {
    ErrorStates.Navigator.startErrorActivity(
        ErrorStates.instance, this, errorType, hideBack, null, null, 24);
  }

  @Override
  public void showErrorWithDetails(ErrorStates.ErrorState errorType, ScreenAppearAnalyticsData screenAppearAnalyticsData) {
    // Passes false for hideBack along with the analytics data; showErrorWithAnalytics is the
    // variant that lets the caller choose.
    ErrorStates.Navigator.startErrorActivity(
        ErrorStates.instance, this, errorType, false, screenAppearAnalyticsData, null, 20);
  }

  @Override
  public void showErrorWithAnalytics(ErrorStates.ErrorState errorType, ScreenAppearAnalyticsData screenAppearAnalyticsData, boolean hideBack) {
    ErrorStates.Navigator.startErrorActivity(
        ErrorStates.instance, this, errorType, hideBack, screenAppearAnalyticsData, null, 16);
  }

  @Override
  public void showTimeout() {
    // Opens the main screen's tab intent, then clears the login command and finishes this screen.
    startActivity(MainActivity.IntentFactory.createTabIntentWithDefaults(MainActivity.factory, this, null, 2));
    resetAndFinish();
  }

  @Override
  public void showTwoFactorPrompt() {
    DialogHelper.INSTANCE.showFingerprintFailTryAgainDialog(this);
  }

  @Override
  public void openMainScreen() {
    MainActivity.IntentFactory factory = MainActivity.factory;
    // The first flag is false here; openMainScreenWithTravelPrompt makes the same call with both
    // flags true.
    startActivity(MainActivity.IntentFactory.createIntentWithDefaults(factory, this, false, null, false, null, 16));
    resetAndFinish();
  }

  @Override
  public void showMessage(String message) {
    DialogHelper dialogHelper = DialogHelper.INSTANCE;

    String ok_button = getString(R.string.ok_button);

    DialogInterface.OnDismissListener onDismiss = new DialogInterface.OnDismissListener() {
      @Override
      public final void onDismiss(DialogInterface dialogInterface) {
        LoginPresenter presenter = (LoginPresenter) LoginActivity.this.presenterHost.presenter;
        if (presenter == null) {
            throw null;
        }
      }
    };

    // The button only dismisses the dialog; the dismiss listener runs after the dialog closes.
    dialogHelper.showMessageDialog(
        this, "",
        message, ok_button,
        DismissDialogListener.INSTANCE, true, onDismiss, true);
  }

  @Override
  public void showPasswordError(String username) {
    Intent intent = new Intent(this, ResetAccessActivity.class);
    intent.putExtra("username", username);
    // Request code 118 is handled in onActivityResult, which sets fingerprintLoginActive from the
    // result and can start a token login.
    startActivityForResult(intent, 118);
  }

  @Override
  public void showPasswordReset() {
    // The title and body are joined with no separator, and the body and the rn text with one
    // space: "T", "B" and "R" give "TB R".
    String string = getString(R.string.er_01_0003_title);
    StringBuilder sb = new StringBuilder();
    sb.append(string);
    sb.append(getString(R.string.er_01_0003_body));
    sb.append(" ");
    sb.append(getString(R.string.er_01_0003_rn));

    String message = sb.toString();
    String cta = getString(R.string.er_01_0003_cta);

    String resetCta = getString(R.string.er_01_0003_cta_reset);

    // Index 0 resets the fingerprint login when it is active and logs the try-again click; index 1
    // hands the typed username to restoreUsername.
    DialogHelper.showDialog$default(DialogHelper.INSTANCE, this, string, message, cta, new LoginErrorDialogListener(0, this), resetCta, new LoginErrorDialogListener(1, this), false, null, 384);
  }

  @Override
  public void showInfoMessage(String username) {
    startActivity(ForgotPasswordActivity.createIntent(this, username));
  }

  @Override
  public void showUsernameError(String deepLink) {
    // Opens the main screen with the deep link, then resets the login command and finishes this
    // screen.
    startActivity(MainActivity.IntentFactory.createDeepLinkIntent(this, deepLink));
    resetAndFinish();
  }

  @Override
  public void openMainScreenWithTravelPrompt() {
    MainActivity.IntentFactory factory = MainActivity.factory;

    // Same call as openMainScreen, but with both flags set to true.
    startActivity(MainActivity.IntentFactory.createIntentWithDefaults(factory, this, true, null, true, null, 16));
    resetAndFinish();
  }

  @Override
  public void navigateToHome() {
    startActivity(new Intent(this, MelnoLioContainerActivity.class));
    resetAndFinish();
  }

  @Override
  public void clearErrors() {
    // Request code 2: on RESULT_OK, a non-blank username returned in the result is written back
    // through the presenter's view.
    startActivityForResult(new Intent(this, ForgotUsernameActivity.class), 2);
  }

  @Override
  public void showCredentialsError(
      String bannerMessage,
      String bannerLinkCopy,
      String bannerLinkUrl)
  {
    // Builds "message link" as plain text. The HTML-parsed message is turned into a String, so its
    // own styling is lost and only the spans added below style the label.
    Spanned messageText = FontLoader.fromHtml(bannerMessage, 0, null, null);

    String message =
        String.valueOf(messageText) + " " + FontLoader.fromHtml(bannerLinkCopy, 0, null, null);

    SpannableString linkDestSpannable =
        new SpannableString(message);

    ClickableLinkSpan clickLinkSpan = new ClickableLinkSpan(this, bannerLinkUrl);
    linkDestSpannable.setSpan(
        clickLinkSpan, FontLoader.fromHtml(bannerMessage, 0, null, null).length() + 1,
        linkDestSpannable.length(), 18);

    StyleSpan linkCopySpannable = new StyleSpan(1);
    // Bold (style 1 is Typeface.BOLD) starts at the space itself, one character before the link
    // span: 4..9 in the same example.
    linkDestSpannable.setSpan(
        linkCopySpannable, FontLoader.fromHtml(bannerMessage, 0, null, null).length(),
        linkDestSpannable.length(), 0);

    TextView loginSignInBlockedLabel =
        (TextView) findCachedView(ViewIds.login_sign_in_blocked_label);

    CollectionUtils.show(loginSignInBlockedLabel);
    loginSignInBlockedLabel.setText(linkDestSpannable, TextView.BufferType.SPANNABLE);
    // LinkMovementMethod lets the link span in the label respond to taps.
    loginSignInBlockedLabel.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  public void showCancelDialog() {
    ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).clearInput();
  }

  @Override
  public void clearUsername() {
    ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).clearInput();
  }

  @Override
  public void hideCtaButtons() {
    ((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view)).hideCtaButton();
    ((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view)).hideCtaButton();
  }

  @Override
  public void showGenericError() {
    DialogHelper.showError02DialogWithDefaults$default(DialogHelper.INSTANCE, this, null, null, 6);
  }

  @Override
  public void closeScreen() {
    startActivity(SetupProfileActivity.createIntent(this));
    resetAndFinish();
  }

  @Override
  public void showFingerprintFailManual() {
    DialogHelper.INSTANCE.showFingerprintFailManualDialog(this);
  }

  /**
   * && binds tighter than ||: the button is NORMAL when the presenter exists and reports
   * fingerprint available, or when both fields validate (password first), and DISABLED otherwise.
   * Example: no fingerprint, a valid username and a password that fails validation give DISABLED.
   */
  public final void updateSignInButtonState() {
    Presenter presenter = presenterHost.presenter;

    if (presenter != null && ((LoginPresenter) presenter).isFingerprintAvailable()
        || InputFieldWithCTA.validate$default((InputFieldWithCTA) findCachedView(ViewIds.login_password_input_view), false, 1)
        && InputFieldWithCTA.validate$default((InputFieldWithCTA) findCachedView(ViewIds.login_username_input_view), false, 1))
    {
      ((CTAButton) findCachedView(ViewIds.login_sign_in_button)).setState(ButtonState.NORMAL);
      return;
    }

    ((CTAButton) findCachedView(ViewIds.login_sign_in_button)).setState(ButtonState.DISABLED);
  }

  /**
   * Creates viewCache on first use, then returns the cached view for id or looks it up with
   * findViewById and stores it.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    // A stored null still counts as a miss, so an id that finds no view is searched again on every
    // call.
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onToggled(boolean state) {
    // The input fields call this while listeners are attached, and every toggle recomputes the
    // sign-in button.
    updateSignInButtonState();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Dispatches on request code: 1 resumes a login, 2 restores a username, 52 opens enrollment
    // and 118 records the reset-access outcome; any other code has no effect. result is true only
    // for RESULT_OK.
    super.onActivityResult(requestCode, resultCode, data);
    boolean result = true;

    if (resultCode != RESULT_OK) {
      result = false;
    }

    if (requestCode != 1) {
      // username starts empty and is replaced only by a non-null "username" extra in the code-2
      // branch.
      String username = "";

      if (requestCode == 2) {
        String stringExtra;
        if (data != null) {
          stringExtra = data.getStringExtra("username");
        } else {
          stringExtra = null;
        }

        if (stringExtra != null) {
          username = stringExtra;
        }

        BasePresenter presenter = (LoginPresenter) presenterHost.presenter;

        // The username is filled in only on RESULT_OK and only when StringsKt.isBlank(username) is false.
        if (result && !StringsKt.isBlank(username)) {
          LoginView2 view = (LoginView2) presenter.getView();
          if (view != null) {
            view.setUsername(username);
          }
        }

      } else if (requestCode == 52) {
        if (result) {
          // Enrollment starts only on RESULT_OK; any other result from the sign-up flow does
          // nothing.
          startActivity(EnrollmentActivity.createIntent(this));
        }

      } else if (requestCode == 118) {
        // Any non-OK result, including a cancel, marks fingerprint login inactive and stops;
        // RESULT_OK marks it active.
        if (!result) {
          ((LoginPresenter) presenterHost.presenter).fingerprintLoginActive = false;
          return;
        }
        ((LoginPresenter) presenterHost.presenter).fingerprintLoginActive = true;

        if (data != null) {
          char[] charArrayExtra = data.getCharArrayExtra("TOKEN_CHAR_ARRAY");
          // A login is requested only when the result carries a token char array; the returned
          // username extra is used when present.
          if (charArrayExtra != null) {
            LoginPresenter presenter = (LoginPresenter) presenterHost.presenter;
            String stringExtra = data.getStringExtra("username");
            String tokenUsername = stringExtra != null ? stringExtra : username;
            presenter.requestLogin(new LoginPresenter.LoginRequestData(tokenUsername, charArrayExtra));
          }
        }
      }
    } else {
      LoginPresenter presenter = (LoginPresenter) presenterHost.presenter;

      // Non-OK results do nothing here. With an active session, the presenter only observes the
      // pending result; otherwise loading is shown and the login is re-run with the password
      // already held on the command, and LoginSuccessHandler receives the outcome.
      if (result) {
        if (presenter.apiSessionManager.hasActiveSession()) {
          presenter.observeLoginResult();
        } else {
          LoginView2 loginView = presenter.getView();
          if (loginView != null) {
            loginView.setLoading(true);
          }
          presenter.loginInteractor.login(
              presenter.loginInteractor.loginCommand.password)
                  .subscribe(new LoginSuccessHandler(presenter));
        }
      }
    }
  }

  // LoginView2's calls, each handed to the method of this screen that does that step.

  /** Sent after the tax-status flag is stored: the tax questions. */
  @Override
  public void showLoginError() {
    // Starts TinActivity without finishing this screen.
    navigateToTin();
  }

  /** Part of the maintenance lock (ResetViewAction): sign-up goes away with the inputs. */
  @Override
  public void hideSignUp() {
    hideSignUpButton();
  }

  /** First sign-in with no stored username: the username input starts empty. */
  @Override
  public void clearUsernameField() {
    clearUsername();
  }

  @Override
  public void showProfileImage(Bitmap image) {
    setProfileImage(image);
  }

  @Override
  public void showErrorDialog(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData) {
    // Goes through the two-argument showErrorWithDetails, so hideBack is false.
    showErrorWithDetails(errorState, analyticsData);
  }

  @Override
  public void showErrorWithDetails(ErrorStates.ErrorState errorState, ScreenAppearAnalyticsData analyticsData, boolean dismissible) {
    // dismissible is passed on as the hideBack flag of showErrorWithAnalytics.
    showErrorWithAnalytics(errorState, analyticsData, dismissible);
  }

  /** Nothing in the tree sends it; the form is the screen's only layout. */
  @Override
  public void showLoginForm() {
  }

  /** Nothing in the tree sends it. */
  @Override
  public void onRefresh() {
  }

  /**
   * The last-location listener of showHelp; LocationResultListener reaches the screen through it.
   */
  public abstract class LocationCallback implements OnSuccessListener {
    /**
     * Returns the enclosing screen; showHelp's anonymous success listener extends this class and
     * passes itself to LocationResultListener.
     */
    public LoginActivity getActivity() {
      return LoginActivity.this;
    }
  }
}
