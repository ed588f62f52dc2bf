/*
 * Navigation routes for the account verification flow, each a nested subclass of
 * VerifyAccountRoute. Routes without data expose a shared INSTANCE but keep public constructors
 * and inherit reference equality, so VerifyAccountPresenter matches them with instanceof. Routes
 * with data compare, hash and print by their fields. Some add a mask constructor in which a set
 * bit replaces one argument with its default.
 */
package app.accountverify;

import app.mvp.view.NoOpMarker;
import app.util.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyAccountRoute extends NoOpMarker {

    public VerifyAccountRoute() {
    }

    /**
     * The marker is ignored; subclasses pass null here to reach the no-argument constructor.
     */
    public VerifyAccountRoute(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * VerifyAccountPresenter answers this route with a modal locked-attempts error.
     */
    public static final class CallUsRoute extends VerifyAccountRoute {

        /**
         * A separately constructed CallUsRoute is not equal to INSTANCE, since no equals override
         * exists. The same holds for MethodListRoute and HelpRoute.
         */
        public static final CallUsRoute INSTANCE = new CallUsRoute();

        public CallUsRoute() {
            super(null);
        }
    }

    public static final class MethodListRoute extends VerifyAccountRoute {

        public static final MethodListRoute INSTANCE = new MethodListRoute();

        public MethodListRoute() {
            super(null);
        }
    }

    /**
     * VerifyAccountPresenter shows help for this route without resolving the two-factor challenge.
     */
    public static final class HelpRoute extends VerifyAccountRoute {

        public static final HelpRoute INSTANCE = new HelpRoute();

        public HelpRoute() {
            super(null);
        }
    }

    /**
     * VerifyCodePresenter sends this with isBlocked false after a successful validation and true
     * when the server reports AuthBlocked.
     */
    public static final class InputCodeRoute extends VerifyAccountRoute {

        public final boolean isBlocked;

        /**
         * Equal to itself, or to another InputCodeRoute with the same isBlocked value.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InputCodeRoute) {
                    InputCodeRoute inputCodeRoute = (InputCodeRoute) other;
                    if (this.isBlocked == inputCodeRoute.isBlocked) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Hashes true to 1 and false to 0, matching equals; both return statements give the same
         * value for true.
         */
        @Override
        public int hashCode() {
            boolean blocked = this.isBlocked;
            if (blocked) {
                return 1;
            }
            return blocked ? 1 : 0;
        }

        /**
         * Prints, for example, InputCode(isBlocked=true), a label that differs from the class
         * name.
         */
        @Override
        public String toString() {
            StringBuilder builder = AppUtils.builderOf("InputCode(isBlocked=");
            return AppUtils.appendAndBuild(builder, this.isBlocked, ")");
        }

        public InputCodeRoute(boolean isBlocked) {
            super(null);
            this.isBlocked = isBlocked;
        }

        /**
         * Defaults isBlocked to false.
         */
        public InputCodeRoute() {
            this(false);
        }

        // Bit 1 of the mask selects the default for isBlocked.
        public InputCodeRoute(boolean z, int mask) {
            // Example: new InputCodeRoute(true, 1) gives isBlocked false, while new
            // InputCodeRoute(true, 0) keeps true. Bits other than 1 have no effect.
            this((mask & 1) != 0 ? false : z);
        }
    }

    /**
     * Carries the chosen send method and item plus the double opt-in flag. The main constructor
     * rejects a null sendMethod or methodItem.
     */
    public static final class SendMethodSelectedRoute extends VerifyAccountRoute {
        public final VerificationMethodItem methodItem;
        public final String sendMethod;
        public final boolean isDoubleOptIn;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendMethodSelectedRoute) {
                    SendMethodSelectedRoute sendMethodSelectedRoute = (SendMethodSelectedRoute) other;
                    // sendMethod and methodItem are compared with null-safe areEqual, and
                    // isDoubleOptIn by value.
                    if (Intrinsics.areEqual((Object) this.sendMethod, (Object) sendMethodSelectedRoute.sendMethod) && Intrinsics.areEqual(this.methodItem, sendMethodSelectedRoute.methodItem) && this.isDoubleOptIn == sendMethodSelectedRoute.isDoubleOptIn) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Computes (sendMethodHash * 31 + methodItemHash) * 31 + (isDoubleOptIn ? 1 : 0) with int
         * overflow wrapping; null fields count as 0. Example: hashes 2 and 3 with isDoubleOptIn
         * true give (62 + 3) * 31 + 1 = 2016.
         */
        @Override
        public int hashCode() {
            int sendMethodHash;
            String sendMethod = this.sendMethod;
            int methodItemHash = 0;
            if (sendMethod != null) {
                sendMethodHash = sendMethod.hashCode();
            } else {
                sendMethodHash = 0;
            }
            int partial = sendMethodHash * 31;
            VerificationMethodItem verificationMethodItem = this.methodItem;
            if (verificationMethodItem != null) {
                methodItemHash = verificationMethodItem.hashCode();
            }
            int combined = (partial + methodItemHash) * 31;
            boolean doubleOptIn = this.isDoubleOptIn;
            if (doubleOptIn) {
                return combined + 1;
            }
            return combined + (doubleOptIn ? 1 : 0);
        }

        @Override
        public String toString() {
            // Prints VerifyMethodSelection(sendMethod=..., methodItem=..., isDoubleOptIn=...), a
            // label that differs from the class name.
            StringBuilder builder = AppUtils.builderOf("VerifyMethodSelection(sendMethod=");
            builder.append(this.sendMethod);
            builder.append(", methodItem=");
            builder.append(this.methodItem);
            builder.append(", isDoubleOptIn=");
            return AppUtils.appendAndBuild(builder, this.isDoubleOptIn, ")");
        }

        public SendMethodSelectedRoute(String sendMethod, VerificationMethodItem methodItem, boolean isDoubleOptIn) {
            super(null);
            Intrinsics.checkNotNullParameter(sendMethod, "sendMethod");
            Intrinsics.checkNotNullParameter(methodItem, "methodItem");
            this.sendMethod = sendMethod;
            this.methodItem = methodItem;
            this.isDoubleOptIn = isDoubleOptIn;
        }

        // Bit 4 of the mask selects the default for isDoubleOptIn.
        public SendMethodSelectedRoute(String sendMethod, VerificationMethodItem methodItem, boolean isDoubleOptIn, int mask) {
            // Example: mask 4 forces isDoubleOptIn false, mask 0 keeps the argument, and other
            // bits are ignored. The other two arguments pass through unchanged.
            this(sendMethod, methodItem, (mask & 4) != 0 ? false : isDoubleOptIn);
        }
    }

    /**
     * VerifyAccountPresenter sends this first, with isDoubleOptIn taken from the view's
     * isAccountVerified.
     */
    public static final class StartRoute extends VerifyAccountRoute {
        public final boolean isDoubleOptIn;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof StartRoute) {
                    StartRoute startRoute = (StartRoute) other;
                    if (this.isDoubleOptIn == startRoute.isDoubleOptIn) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Hashes true to 1 and false to 0, consistent with equals.
         */
        @Override
        public int hashCode() {
            boolean doubleOptIn = this.isDoubleOptIn;
            if (doubleOptIn) {
                return 1;
            }
            return doubleOptIn ? 1 : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = AppUtils.builderOf("Start(isDoubleOptIn=");
            return AppUtils.appendAndBuild(builder, this.isDoubleOptIn, ")");
        }

        /**
         * Defaults isDoubleOptIn to false.
         */
        public StartRoute() {
            this(false);
        }

        public StartRoute(boolean isDoubleOptIn) {
            super(null);
            this.isDoubleOptIn = isDoubleOptIn;
        }
    }
}
