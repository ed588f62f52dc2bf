/*
 * Navigation routes for the reset-password flow, passed between the presenters and the navigator.
 * Routes with no data are singletons reached through INSTANCE and define no equals of their own.
 * Routes that carry a username or flags define value equality, hash codes and readable toString
 * output, so two routes with the same fields are equal. Each username-carrying constructor rejects
 * a null username.
 */
package app.login.resetpassword;

import app.mvp.view.NoOpMarker;
import app.util.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses pass null to the marker constructor, which ignores it.
 */
public abstract class ResetPasswordRoute extends NoOpMarker {

    /**
     * Emitted when 2FA fails or the help screen is popped; the presenter answers by cancelling the
     * dialog.
     */
    public static final class CancelRoute extends ResetPasswordRoute {
        public static final CancelRoute INSTANCE = new CancelRoute();

        public CancelRoute() {
            super(null);
        }
    }

    /**
     * Emitted after the success screen; the presenter finishes the dialog with a null result.
     */
    public static final class CloseRoute extends ResetPasswordRoute {
        public static final CloseRoute INSTANCE = new CloseRoute();

        public CloseRoute() {
            super(null);
        }
    }

    /**
     * Carries the 2FA outcome from the dialog presenter to the navigator, with the username needed
     * to build the next screen.
     */
    public static final class Completed2FARoute extends ResetPasswordRoute {
        public final boolean success;
        public final String username;

        public Completed2FARoute(boolean z, String str) {
            super(null);
            Intrinsics.checkParameterIsNotNull(str, "username");
            this.success = z;
            this.username = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Completed2FARoute) {
                    Completed2FARoute completed2FARoute = (Completed2FARoute) obj;
                    if (this.success != completed2FARoute.success || !Intrinsics.areEqual(this.username, completed2FARoute.username)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // success=true with username "a" gives 1*31 + 97 = 128; with success=false the same
            // name gives 97.
            int i = (this.success ? 1 : 0) * 31;
            String str = this.username;
            return i + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder m = AppUtils.newStringBuilder("Completed2FA(success=");
            m.append(this.success);
            m.append(", username=");
            m.append(this.username);
            m.append(")");
            return m.toString();
        }
    }

    public static final class DismissRoute extends ResetPasswordRoute {
        public static final DismissRoute INSTANCE = new DismissRoute();

        public DismissRoute() {
            super(null);
        }
    }

    public static final class EnterUsernameRoute extends ResetPasswordRoute {
        /**
         * Checked before skipTwoFA in the navigator, so an enrolling user gets the enrol screen
         * even when 2FA would be skipped.
         */
        public final boolean shouldEnrol;
        /**
         * When true, the navigator opens the new-password screen directly instead of emitting
         * Start2FARoute.
         */
        public final boolean skipTwoFA;
        public final String username;

        public EnterUsernameRoute(String str, boolean z, boolean z2) {
            super(null);
            Intrinsics.checkParameterIsNotNull(str, "username");
            this.username = str;
            this.shouldEnrol = z;
            this.skipTwoFA = z2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EnterUsernameRoute) {
                    EnterUsernameRoute enterUsernameRoute = (EnterUsernameRoute) obj;
                    if (!Intrinsics.areEqual(this.username, enterUsernameRoute.username) || this.shouldEnrol != enterUsernameRoute.shouldEnrol || this.skipTwoFA != enterUsernameRoute.skipTwoFA) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.username;
            // Folds the fields with multiplier 31. For example, username "a", shouldEnrol true and
            // skipTwoFA false give ((97*31)+1)*31+0 = 93248. Field order matters, so swapping the
            // two flags changes the hash.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            int i = (hashCode + (this.shouldEnrol ? 1 : 0)) * 31;
            return i + (this.skipTwoFA ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder m = AppUtils.newStringBuilder("EnterUsername(username=");
            m.append(this.username);
            m.append(", shouldEnrol=");
            m.append(this.shouldEnrol);
            m.append(", skipTwoFA=");
            m.append(this.skipTwoFA);
            m.append(")");
            return m.toString();
        }
    }

    /**
     * Keys the enrol screen. Navigating to it dismisses the dialog, and popping it cancels the
     * flow.
     */
    public static final class HelpRoute extends ResetPasswordRoute {
        public static final HelpRoute INSTANCE = new HelpRoute();

        public HelpRoute() {
            super(null);
        }
    }

    /**
     * Keys the new-password screen; navigating to it pushes the success screen.
     */
    public static final class ShowPasswordRoute extends ResetPasswordRoute {
        public static final ShowPasswordRoute INSTANCE = new ShowPasswordRoute();

        public ShowPasswordRoute() {
            super(null);
        }
    }

    /**
     * Emitted by the navigator so the dialog presenter can begin 2FA for this username.
     */
    public static final class Start2FARoute extends ResetPasswordRoute {
        public final String username;

        public Start2FARoute(String str) {
            super(null);
            Intrinsics.checkParameterIsNotNull(str, "username");
            this.username = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another Start2FARoute with the same username; a StartRoute with
                // that name is a different class and compares unequal.
                return (obj instanceof Start2FARoute) && Intrinsics.areEqual(this.username, ((Start2FARoute) obj).username);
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
            StringBuilder m = AppUtils.newStringBuilder("Start2FA(username=");
            m.append(this.username);
            m.append(")");
            return m.toString();
        }
    }

    /**
     * Entry route built by the dialog presenter on attach; the navigator answers it with the
     * username screen.
     */
    public static final class StartRoute extends ResetPasswordRoute {
        public final String username;

        public StartRoute(String str) {
            super(null);
            Intrinsics.checkParameterIsNotNull(str, "username");
            this.username = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StartRoute) && Intrinsics.areEqual(this.username, ((StartRoute) obj).username);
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
            StringBuilder m = AppUtils.newStringBuilder("Start(username=");
            m.append(this.username);
            m.append(")");
            return m.toString();
        }
    }

    /**
     * Keys the success screen; navigating to it, or popping that screen, closes the flow.
     */
    public static final class SuccessRoute extends ResetPasswordRoute {
        public static final SuccessRoute INSTANCE = new SuccessRoute();

        public SuccessRoute() {
            super(null);
        }
    }

    public ResetPasswordRoute() {
    }

    public ResetPasswordRoute(DefaultConstructorMarker constructorMarker) {
    }
}
