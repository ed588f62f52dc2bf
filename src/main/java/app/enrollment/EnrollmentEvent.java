/*
 * Defines the enrollment steps and actions as subclasses of one abstract event. Steps without
 * arguments, such as Done, Cancel, Back, Retry or Finish, are singletons held in INSTANCE. Steps
 * that carry a username, an email or flags are value classes with field-by-field equals, hashCode
 * and toString. Every subclass constructor passes null to the marker-taking base constructor,
 * which only delegates to the no-argument one. Kotlin's parameter checks throw when a required
 * string is null; the optional strings may be null and count as 0 in hash codes.
 */
package app.enrollment;

import app.mvp.view.NoOpMarker;
import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnrollmentEvent extends NoOpMarker {

    /**
     * The singletons define no equals, so they compare by identity: a check against INSTANCE
     * matches only that object, never one made with the public constructor.
     */
    public static final class Done extends EnrollmentEvent {
        public static final Done INSTANCE = new Done();

        public Done() {
            // super(null) resolves to the base constructor taking a DefaultConstructorMarker,
            // which ignores the marker and calls the no-argument constructor.
            super(null);
        }
    }

    public static final class Cancel extends EnrollmentEvent {
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class Close extends EnrollmentEvent {
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    public static final class Back extends EnrollmentEvent {
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    public static final class Retry extends EnrollmentEvent {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    /**
     * Carries the entered email, which must be non-null, the username, which may be null, and
     * whether the address counts as validated.
     */
    public static final class EnterEmail extends EnrollmentEvent {
        public final String username;
        public final String email;
        public final boolean isValidated;

        public EnterEmail(String username, String email, boolean isValidated) {
            super(null);
            // Only email is checked here; a null username is accepted and is handled by both
            // equals and hashCode.
            Intrinsics.checkParameterIsNotNull(email, "email");
            this.username = username;
            this.email = email;
            this.isValidated = isValidated;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity returns true at once; otherwise the other object must be an EnterEmail with
            // an equal username, email and flag, and Intrinsics.areEqual treats two nulls as
            // equal.
            if (this != obj) {
                if (obj instanceof EnterEmail) {
                    EnterEmail enterEmail = (EnterEmail) obj;
                    if (Intrinsics.areEqual(this.username, enterEmail.username) && Intrinsics.areEqual(this.email, enterEmail.email) && this.isValidated == enterEmail.isValidated) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String username = this.username;
            int i = 0;
            // Standard 31-multiplier fold over the three fields. For example, username null, email
            // "a" and isValidated true give 0*31 = 0, then (0+97)*31 = 3007, then 3007+1 = 3008.
            int hashCode = (username != null ? username.hashCode() : 0) * 31;
            String email = this.email;
            if (email != null) {
                i = email.hashCode();
            }
            int i2 = (hashCode + i) * 31;
            int i3 = this.isValidated ? 1 : 0;
            return i2 + i3;
        }

        @Override
        public String toString() {
            StringBuilder sb = AppUtils.startBuilder("EnterEmail(username=");
            sb.append(this.username);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", isValidated=");
            // The result reads like EnterEmail(username=u, email=e, isValidated=true); AppUtils
            // receives the last value and the closing parenthesis.
            return AppUtils.appendFlagAndBuild(sb, this.isValidated, ")");
        }
    }

    /**
     * Has the same shape as EnterEmail but without the flag. Its hash is 31 times the username
     * hash plus the email hash, so "a" and "b" give 97*31+98 = 3105.
     */
    public static final class ConfirmNotVerifyEmail extends EnrollmentEvent {
        public final String username;
        public final String email;

        public ConfirmNotVerifyEmail(String username, String email) {
            super(null);
            Intrinsics.checkParameterIsNotNull(email, "email");
            this.username = username;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ConfirmNotVerifyEmail) {
                    ConfirmNotVerifyEmail confirmNotVerifyEmail = (ConfirmNotVerifyEmail) obj;
                    if (Intrinsics.areEqual(this.username, confirmNotVerifyEmail.username) && Intrinsics.areEqual(this.email, confirmNotVerifyEmail.email)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String username = this.username;
            int i = 0;
            int hashCode = (username != null ? username.hashCode() : 0) * 31;
            String email = this.email;
            if (email != null) {
                i = email.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = AppUtils.startBuilder("ConfirmNotVerifyEmail(username=");
            sb.append(this.username);
            sb.append(", email=");
            return AppUtils.appendAndBuild(sb, this.email, ")");
        }
    }

    /**
     * The username is required here; the three flags are kept exactly as passed unless the mask
     * constructor below clears them.
     */
    public static final class VerifyQuestions extends EnrollmentEvent {
        public final String username;
        public final boolean hasEmail;
        public final boolean alreadyEnrolled;
        public final boolean blocked;

        public VerifyQuestions(String username, boolean hasEmail, boolean alreadyEnrolled, boolean blocked) {
            super(null);
            Intrinsics.checkParameterIsNotNull(username, "username");
            this.username = username;
            this.hasEmail = hasEmail;
            this.alreadyEnrolled = alreadyEnrolled;
            this.blocked = blocked;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof VerifyQuestions) {
                    VerifyQuestions verifyQuestions = (VerifyQuestions) obj;
                    if (Intrinsics.areEqual(this.username, verifyQuestions.username) && this.hasEmail == verifyQuestions.hasEmail && this.alreadyEnrolled == verifyQuestions.alreadyEnrolled && this.blocked == verifyQuestions.blocked) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String username = this.username;
            int i = 0;
            // Folds the username hash and the three flags with 31. For example, "a", true, false,
            // true gives 97*31 = 3007, (3007+1)*31 = 93248, (93248+0)*31 = 2890688, and then
            // 2890689.
            int hashCode = (username != null ? username.hashCode() : 0) * 31;
            int i2 = this.hasEmail ? 1 : 0;
            int i3 = (hashCode + i2) * 31;
            int i4 = this.alreadyEnrolled ? 1 : 0;
            int i5 = (i3 + i4) * 31;
            boolean blocked = this.blocked;
            if (blocked) {
                i = 1;
            }
            return i5 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = AppUtils.startBuilder("VerifyQuestions(username=");
            sb.append(this.username);
            sb.append(", hasEmail=");
            sb.append(this.hasEmail);
            sb.append(", alreadyEnrolled=");
            sb.append(this.alreadyEnrolled);
            sb.append(", blocked=");
            return AppUtils.appendFlagAndBuild(sb, this.blocked, ")");
        }

        // Bits 4 and 8 of the mask fall back to false for alreadyEnrolled and blocked.
        public VerifyQuestions(String username, boolean hasEmail, boolean alreadyEnrolled, boolean blocked, int defaultsMask) {
            // No other bit of defaultsMask has any effect. A mask of 12 forces both
            // alreadyEnrolled and blocked to false whatever was passed, and hasEmail is always
            // taken as given.
            this(username, hasEmail, (defaultsMask & 4) != 0 ? false : alreadyEnrolled, (defaultsMask & 8) != 0 ? false : blocked);
        }
    }

    public static final class Continue extends EnrollmentEvent {
        public static final Continue INSTANCE = new Continue();

        public Continue() {
            super(null);
        }
    }

    public static final class Reload extends EnrollmentEvent {
        public static final Reload INSTANCE = new Reload();

        public Reload() {
            super(null);
        }
    }

    public static final class Skip extends EnrollmentEvent {
        public static final Skip INSTANCE = new Skip();

        public Skip() {
            super(null);
        }
    }

    /**
     * Here the username is required and the email is optional, the reverse of EnterEmail and
     * ConfirmNotVerifyEmail.
     */
    public static final class SetPassword extends EnrollmentEvent {
        public final String username;
        public final String email;

        public SetPassword(String username, String email) {
            super(null);
            Intrinsics.checkParameterIsNotNull(username, "username");
            this.username = username;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SetPassword) {
                    SetPassword setPassword = (SetPassword) obj;
                    if (Intrinsics.areEqual(this.username, setPassword.username) && Intrinsics.areEqual(this.email, setPassword.email)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String username = this.username;
            int i = 0;
            int hashCode = (username != null ? username.hashCode() : 0) * 31;
            String email = this.email;
            if (email != null) {
                i = email.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = AppUtils.startBuilder("SetPassword(username=");
            sb.append(this.username);
            sb.append(", email=");
            return AppUtils.appendAndBuild(sb, this.email, ")");
        }
    }

    /**
     * UsernameResultHandler routes this event with the presenter's current username and email
     * after a successful enrollment call.
     */
    public static final class GetUsername extends EnrollmentEvent {
        public final String username;
        public final String email;

        public GetUsername(String username, String email) {
            super(null);
            Intrinsics.checkParameterIsNotNull(username, "username");
            this.username = username;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GetUsername) {
                    GetUsername getUsername = (GetUsername) obj;
                    if (Intrinsics.areEqual(this.username, getUsername.username) && Intrinsics.areEqual(this.email, getUsername.email)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String username = this.username;
            int i = 0;
            int hashCode = (username != null ? username.hashCode() : 0) * 31;
            String email = this.email;
            if (email != null) {
                i = email.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = AppUtils.startBuilder("GetUsername(username=");
            sb.append(this.username);
            sb.append(", email=");
            return AppUtils.appendAndBuild(sb, this.email, ")");
        }
    }

    /**
     * Holds only a username, so its hash is just that string's own hash, with no multiplier
     * applied.
     */
    public static final class TwoFA extends EnrollmentEvent {
        public final String username;

        public TwoFA(String str) {
            super(null);
            Intrinsics.checkParameterIsNotNull(str, "username");
            this.username = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof TwoFA) && Intrinsics.areEqual(this.username, ((TwoFA) obj).username);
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
            StringBuilder sb = AppUtils.startBuilder("TwoFA(username=");
            return AppUtils.appendAndBuild(sb, this.username, ")");
        }
    }

    public static final class Finish extends EnrollmentEvent {
        public static final Finish INSTANCE = new Finish();

        public Finish() {
            super(null);
        }
    }

    public static final class Dismiss extends EnrollmentEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    /**
     * The marker-taking variant below only delegates here, so both paths build the base object the
     * same way.
     */
    public EnrollmentEvent() {
    }

    public EnrollmentEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
