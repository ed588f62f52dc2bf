/*
 * Routes the enrollment flow. Each incoming event picks the next fragment, which is pushed with
 * its arguments in a Bundle under an event class used as the route key, and each key names a later
 * branch of handleRoute. The order runs account check, email entry or confirm, username, password,
 * terms, and then the path stored on the chain processor. Closing outcomes are emitted on
 * stateEvents with the back stack cleared, using the event kinds EnrollmentFlowPresenter maps to
 * view calls.
 */
package app.enrollment;

import android.content.Context;
import android.os.Bundle;

import app.mvp.view.Navigator;
import app.secure.prefs.SecurePreferencesStore;
import terms.consent.TermsAndConditionsData;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.ConsentJO;

public final class EnrollmentNavigator extends Navigator<EnrollmentEvent> {
    public final Context appContext;
    /**
     * Shared with the presenters; it holds the stored path, the post-login call, the password and
     * the offers repository that this class and the consumers read.
     */
    public final EnrollResponsibilityChainProcessor responsibilityChainProcessor;
    public final SecurePreferencesStore sharedPreferences;
    /**
     * Empty means there is no pending email; one unvalidated EnterEmail uses it, and it is then
     * reset to empty.
     */
    public String pendingEmail;

    public EnrollmentNavigator(EnrollResponsibilityChainProcessor enrollResponsibilityChainProcessor, Context context, SecurePreferencesStore securePreferencesStore) {
        Intrinsics.checkParameterIsNotNull(enrollResponsibilityChainProcessor, "enrollResponsibilityChainProcessor");
        Intrinsics.checkParameterIsNotNull(context, "appContext");
        Intrinsics.checkParameterIsNotNull(securePreferencesStore, "sharedPreferences");
        this.responsibilityChainProcessor = enrollResponsibilityChainProcessor;
        this.appContext = context;
        this.sharedPreferences = securePreferencesStore;
        this.pendingEmail = "";
    }

    /**
     * Events not listed, such as Back or Close, are ignored. Dismiss is the only push that passes
     * true as the third argument.
     */
    public void handleRoute(EnrollmentEvent enrollmentEvent) {
        if (enrollmentEvent instanceof EnrollmentEvent.Dismiss) {
            // Dismiss starts the flow with the account-check fragment, keyed by VerifyQuestions.
            Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(EnrollmentEvent.VerifyQuestions.class), new EnrollmentFragment(), true, null, null, null, 56, null);
        } else if (enrollmentEvent instanceof EnrollmentEvent.VerifyQuestions) {
            EnrollmentEvent.VerifyQuestions verifyQuestions = (EnrollmentEvent.VerifyQuestions) enrollmentEvent;
            // Checks run in order. An enrolled account goes to the existing-user screen, a blocked
            // one closes the flow, one without an email is asked for one, and one with an email
            // goes straight to the username screen with a null email. Example: with
            // alreadyEnrolled and blocked both true, the existing-user screen still wins.
            if (verifyQuestions.alreadyEnrolled) {
                Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(EnrollmentEvent.Skip.class), new EnrollExistingUserFragment(), false, null, null, null, 60, null);
            } else if (verifyQuestions.blocked) {
                EnrollmentEvent.Close close = EnrollmentEvent.Close.INSTANCE;
                stateEvents.onNext(close);
                backStack.clear();
            } else if (!verifyQuestions.hasEmail) {
                KClass emailRoute = Reflection.getOrCreateKotlinClass(EnrollmentEvent.EnterEmail.class);
                String str = verifyQuestions.username;
                Intrinsics.checkParameterIsNotNull(str, "username");
                EnrollEmailFragment emailFragment = new EnrollEmailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("username", str);
                emailFragment.setArguments(bundle);
                Navigator.navigateTo$default(this, emailRoute, emailFragment, false, null, null, null, 60, null);
            } else {
                Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(EnrollmentEvent.GetUsername.class), UsernameFragment.newInstance(verifyQuestions.username, null), false, null, null, null, 60, null);
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.EnterEmail) {
            EnrollmentEvent.EnterEmail enterEmail = (EnrollmentEvent.EnterEmail) enrollmentEvent;
            // Three cases. A validated email moves on to the username screen with that email.
            // Failing that, a pending email reopens the email screen prefilled once. Otherwise the
            // user is asked to confirm going on with an unverified email.
            if (enterEmail.isValidated) {
                Navigator.navigateTo$default(this, Reflection.getOrCreateKotlinClass(EnrollmentEvent.GetUsername.class), UsernameFragment.newInstance(enterEmail.username, enterEmail.email), false, null, null, null, 60, null);
            } else if (!this.pendingEmail.isEmpty()) {
                KClass emailRoute = Reflection.getOrCreateKotlinClass(EnrollmentEvent.EnterEmail.class);
                String str2 = enterEmail.username;
                // A null username becomes empty here because the check below rejects null; the
                // confirm branch passes the username without that check.
                if (str2 == null) {
                    str2 = "";
                }
                String email = this.pendingEmail;
                Intrinsics.checkParameterIsNotNull(str2, "username");
                Intrinsics.checkParameterIsNotNull(email, "email");
                EnrollEmailFragment emailFragment = new EnrollEmailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("username", str2);
                bundle.putString("email", email);
                emailFragment.setArguments(bundle);
                Navigator.navigateTo$default(this, emailRoute, emailFragment, false, null, null, null, 60, null);
                // The pending email is cleared after the push, so a second unvalidated EnterEmail
                // goes to the confirm screen instead.
                this.pendingEmail = "";
            } else {
                KClass confirmRoute = Reflection.getOrCreateKotlinClass(EnrollmentEvent.ConfirmNotVerifyEmail.class);
                String email = enterEmail.email;
                String username = enterEmail.username;
                Intrinsics.checkParameterIsNotNull(email, "email");
                ConfirmNotVerifyEmailFragment confirmFragment = new ConfirmNotVerifyEmailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("intent_extra_key_email", email);
                bundle.putString("username", username);
                confirmFragment.setArguments(bundle);
                Navigator.navigateTo$default(this, confirmRoute, confirmFragment, false, null, null, null, 60, null);
            }
        } else if (enrollmentEvent instanceof EnrollmentEvent.ConfirmNotVerifyEmail) {
            KClass usernameRoute = Reflection.getOrCreateKotlinClass(EnrollmentEvent.GetUsername.class);
            EnrollmentEvent.ConfirmNotVerifyEmail confirmNotVerifyEmail = (EnrollmentEvent.ConfirmNotVerifyEmail) enrollmentEvent;
            // Confirming skips validation and carries the entered email on to the username screen.
            Navigator.navigateTo$default(this, usernameRoute, UsernameFragment.newInstance(confirmNotVerifyEmail.username, confirmNotVerifyEmail.email), false, null, null, null, 60, null);
        } else if (enrollmentEvent instanceof EnrollmentEvent.GetUsername) {
            KClass passwordRoute = Reflection.getOrCreateKotlinClass(EnrollmentEvent.SetPassword.class);
            EnrollmentEvent.GetUsername getUsername = (EnrollmentEvent.GetUsername) enrollmentEvent;
            String username = getUsername.username;
            String email = getUsername.email;
            EnrollPasswordFragment passwordFragment = new EnrollPasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            bundle.putString("intent_extra_key_email", email);
            passwordFragment.setArguments(bundle);
            Navigator.navigateTo$default(this, passwordRoute, passwordFragment, false, null, null, null, 60, null);
        } else if (enrollmentEvent instanceof EnrollmentEvent.SetPassword) {
            // The data holds the terms screen's title, header, download and continue labels, one
            // checkbox label and the ENROLL_TO_DGTL consent code; it goes into the Bundle as a
            // Parcelable.
            TermsAndConditionsData termsAndConditionsData = new TermsAndConditionsData(R.string.enroll_terms_title, R.string.enroll_terms_header, Integer.valueOf(R.string.enroll_terms_download_cta), Integer.valueOf(R.string.enroll_terms_checkbox_label1), R.string.enroll_terms_continue_cta, null, ConsentJO.CodeEnum.ENROLL_TO_DGTL, null, false, 416);
            KClass retryRoute = Reflection.getOrCreateKotlinClass(EnrollmentEvent.Retry.class);
            EnrollmentEvent.SetPassword setPassword = (EnrollmentEvent.SetPassword) enrollmentEvent;
            String username = setPassword.username;
            String email = setPassword.email;
            Intrinsics.checkParameterIsNotNull(username, "username");
            Intrinsics.checkParameterIsNotNull(termsAndConditionsData, "data");
            TermsFragment termsFragment = new TermsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("username", username);
            bundle.putString("intent_extra_key_email", email);
            bundle.putParcelable("intent_extra_key_terms_consent", termsAndConditionsData);
            termsFragment.setArguments(bundle);
            Navigator.navigateTo$default(this, retryRoute, termsFragment, false, null, null, null, 60, null);
        } else if (enrollmentEvent instanceof EnrollmentEvent.Retry) {
            // Retry acts on the path the chain processor stored; if none was stored, this throws
            // instead of routing.
            EnrollmentNavigatorPath enrollNavigatorPath = this.responsibilityChainProcessor.enrollNavigatorPath;
            if (enrollNavigatorPath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enrollNavigatorPath");
                throw null;
            }
            handleNavigatorPath(enrollNavigatorPath);
        } else if (enrollmentEvent instanceof EnrollmentEvent.Skip) {
            // Skip ends the flow the same way as a Close path.
            finish();
        }
    }

    /**
     * Emits Back, then clears the back stack; the flow presenter turns Back into handleBackRoute.
     * It is used for Skip, the Close path, a failed post-login call and the terms screen's close.
     */
    public final void finish() {
        EnrollmentEvent.Back back = EnrollmentEvent.Back.INSTANCE;
        stateEvents.onNext(back);
        backStack.clear();
    }

    /**
     * Completed closes the flow. Close finishes it as Back. TwoFa emits a TwoFA event whose
     * username the flow presenter stores and shows. LoginSuccess saves the username and then
     * fetches post-login info. Any other subclass does nothing.
     */
    public final void handleNavigatorPath(EnrollmentNavigatorPath enrollmentNavigatorPath) {
        Intrinsics.checkParameterIsNotNull(enrollmentNavigatorPath, "enrollNavigatorPath");
        if (enrollmentNavigatorPath instanceof EnrollmentNavigatorPath.Completed) {
            EnrollmentEvent.Close close = EnrollmentEvent.Close.INSTANCE;
            stateEvents.onNext(close);
            backStack.clear();
        } else if (enrollmentNavigatorPath instanceof EnrollmentNavigatorPath.LoginSuccess) {
            this.sharedPreferences.setUsername(((EnrollmentNavigatorPath.LoginSuccess) enrollmentNavigatorPath).username);
            // LoginResultConsumer takes the result: a failure finishes the flow, and a success
            // loads the offers before LoginResponseConsumer picks the final event.
            this.responsibilityChainProcessor.postLoginInfoCommand.toSingle().subscribe(new LoginResultConsumer(this));
        } else if (enrollmentNavigatorPath instanceof EnrollmentNavigatorPath.Close) {
            finish();
        } else if (enrollmentNavigatorPath instanceof EnrollmentNavigatorPath.TwoFa) {
            // Unlike the other closing paths, this one leaves the back stack in place.
            EnrollmentEvent.TwoFA twoFA = new EnrollmentEvent.TwoFA(((EnrollmentNavigatorPath.TwoFa) enrollmentNavigatorPath).username);
            stateEvents.onNext(twoFA);
        }
    }

    /**
     * Removing the confirm-unverified-email route returns true and does nothing else. Removing any
     * other route emits Continue, clears the stack and returns false. The flow presenter has no
     * Continue branch, so that event reaches the view's cancel().
     */
    @Override
    public boolean removeRoute(KClass<?> kClass) {
        Intrinsics.checkParameterIsNotNull(kClass, "routeClass");
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(EnrollmentEvent.ConfirmNotVerifyEmail.class))) {
            return true;
        }
        EnrollmentEvent.Continue continueR = EnrollmentEvent.Continue.INSTANCE;
        stateEvents.onNext(continueR);
        backStack.clear();
        return false;
    }

    /**
     * Outcomes routed by handleNavigatorPath. Close is a singleton, LoginSuccess and TwoFa compare
     * by username, and Completed has a protected constructor and no shared instance.
     */
    public static abstract class EnrollmentNavigatorPath {

        public static final class Close extends EnrollmentNavigatorPath {
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class LoginSuccess extends EnrollmentNavigatorPath {
            public final String username;

            public LoginSuccess(String str) {
                super(null);
                Intrinsics.checkParameterIsNotNull(str, "username");
                this.username = str;
            }

            /**
             * Equal to itself, or to another LoginSuccess with an equal username; hashCode agrees
             * by hashing the username, with 0 for null.
             */
            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof LoginSuccess) && Intrinsics.areEqual((Object) this.username, (Object) ((LoginSuccess) obj).username);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.username;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return GeneratedOutlineSupport.a(GeneratedOutlineSupport.outline65("LoginSuccess(username="), this.username, ")");
            }
        }

        public static final class TwoFa extends EnrollmentNavigatorPath {
            public final String username;

            public TwoFa(String str) {
                super(null);
                Intrinsics.checkParameterIsNotNull(str, "username");
                this.username = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof TwoFa) && Intrinsics.areEqual((Object) this.username, (Object) ((TwoFa) obj).username);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.username;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return GeneratedOutlineSupport.a(GeneratedOutlineSupport.outline65("TwoFA(username="), this.username, ")");
            }
        }

        public static final class Completed extends EnrollmentNavigatorPath {
            protected Completed() {
                super(null);
            }
        }

        /**
         * The marker argument is ignored; every subclass passes null.
         */
        public EnrollmentNavigatorPath(DefaultConstructorMarker constructorMarker) {
        }
    }
}
